package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The app's routes: every @Route class of the tree, and the main screen's tab pages. Written by
 * hand in the form arouter-compiler gives its tables (the processor of arouter 1.5.2 does not know
 * androidx fragments); one table holds the routes of all groups (see ARouter$$Root$$app).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/about/beian", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.BeiAnActivity.class, "/about/beian", "about", null, -1, -2147483648));
    atlas.put("/answer/challenge/record", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeRecordActivity.class, "/answer/challenge/record", "answer", null, -1, -2147483648));
    atlas.put("/answer/challenge/record/detail", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeDetailActivity.class, "/answer/challenge/record/detail", "answer", null, -1, -2147483648));
    atlas.put("/answer/competition/detail", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.question.competition.AnswerCompetitionDetailActivity.class, "/answer/competition/detail", "answer", null, -1, -2147483648));
    atlas.put("/answer/competition/match", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.question.competition.AnswerCompetitionMatchActivity.class, "/answer/competition/match", "answer", null, -1, -2147483648));
    atlas.put("/answer/competition/rank", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.question.competition.CompetitionRankActivity.class, "/answer/competition/rank", "answer", null, -1, -2147483648));
    atlas.put("/answer/question/challenge", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeQuesActivity.class, "/answer/question/challenge", "answer", null, -1, -2147483648));
    atlas.put("/answer/question/daily", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.question.challenge.DailyQuestionActivity.class, "/answer/question/daily", "answer", null, -1, -2147483648));
    atlas.put("/app/splash/intro", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.SplashActivity.class, "/app/splash/intro", "app", null, -1, -2147483648));
    atlas.put("/article/history", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.story.ArticleHistoryActivity.class, "/article/history", "article", null, -1, -2147483648));
    atlas.put("/article/tag/search", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.story.ArticleTagSearchActivity.class, "/article/tag/search", "article", null, -1, -2147483648));
    atlas.put("/event/detail", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.index.v3.EventDetailActivity.class, "/event/detail", "event", null, -1, -2147483648));
    atlas.put("/foot/map", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.find.foot.FootMapActivity.class, "/foot/map", "foot", null, -1, -2147483648));
    atlas.put("/fun/test", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.test.TestActivity.class, "/fun/test", "fun", null, -1, -2147483648));
    atlas.put("/home/page/category", RouteMeta.build(RouteType.FRAGMENT, com.rennotix.yuanmeng.journey.module.home.question.QuestionFragment.class, "/home/page/category", "home", null, -1, -2147483648));
    atlas.put("/home/page/index", RouteMeta.build(RouteType.FRAGMENT, app.journey.home.WalkMapFragment.class, "/home/page/index", "home", null, -1, -2147483648));
    atlas.put("/home/page/mine", RouteMeta.build(RouteType.FRAGMENT, app.journey.MineFragment.class, "/home/page/mine", "home", null, -1, -2147483648));
    atlas.put("/invite/friend", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.MyInviteActivity.class, "/invite/friend", "invite", null, -1, -2147483648));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.login.LoginActivity.class, "/login/login", "login", null, -1, -2147483648));
    atlas.put("/mine/permission/manage", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.PermissionManageActivity.class, "/mine/permission/manage", "mine", null, -1, -2147483648));
    atlas.put("/mine/user/collect", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.collect.MyCollectActivity.class, "/mine/user/collect", "mine", null, -1, -2147483648));
    atlas.put("/mine/ym/point/list", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.YmPointListActivity.class, "/mine/ym/point/list", "mine", null, -1, -2147483648));
    atlas.put("/museum/detail", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.index.MuseumDetailActivity.class, "/museum/detail", "museum", null, -1, -2147483648));
    atlas.put("/my/honor", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.MyJourneyHonorActivity.class, "/my/honor", "my", null, -1, -2147483648));
    atlas.put("/my/team", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity.class, "/my/team", "my", null, -1, -2147483648));
    atlas.put("/poster/detail", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.story.PosterDetailActivity.class, "/poster/detail", "poster", null, -1, -2147483648));
    atlas.put("/poster/history", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.story.PosterHistoryActivity.class, "/poster/history", "poster", null, -1, -2147483648));
    atlas.put("/rank/list", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.index.RankActivity.class, "/rank/list", "rank", null, -1, -2147483648));
    atlas.put("/set/account/security", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.mine.AccountSafeActivity.class, "/set/account/security", "set", null, -1, -2147483648));
    atlas.put("/video/detail", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.story.VideoDetailActivity.class, "/video/detail", "video", null, -1, -2147483648));
    atlas.put("/video/history", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.story.VideoHistoryActivity.class, "/video/history", "video", null, -1, -2147483648));
    atlas.put("/video/label", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.story.VideoLabelActivity.class, "/video/label", "video", null, -1, -2147483648));
    atlas.put("/video/play", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.yuanmeng.journey.module.home.index.VideoPlayActivity.class, "/video/play", "video", null, -1, -2147483648));
    atlas.put("/web/view", RouteMeta.build(RouteType.ACTIVITY, com.rennotix.common.webview.WebViewActivity.class, "/web/view", "web", null, -1, -2147483648));
  }
}
