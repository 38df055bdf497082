/*
 * Registers the app's routes with ARouter: loadInto hands each route to put, which resolves the
 * class by name and stores a RouteMeta in the atlas under its path. A class that cannot be found
 * is skipped, and the rest still load. The group string in each entry is the first segment of its
 * path, for example "answer" for "/answer/challenge/record". These strings match the keys in
 * ARouter$$Root$$app, and every one of those keys points back to this class. Of the routes listed,
 * three are fragments (the "home" tab pages) and the rest are activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The app's routes: every @Route class of the tree, and the main screen's tab pages. Written by
 * hand (the processor of arouter 1.5.2 does not know androidx fragments); one table holds the
 * routes of all groups (see ARouter$$Root$$app). Classes are named, not referenced, so that a
 * class left out of the build (README) gets no route and the others still load.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Every group name maps to this class, so whichever group ARouter loads, the whole table is put.
   * Putting it again stores the same keys, and Map.put replaces each entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is the map key, so two entries with the same path would leave only the later one.
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.BeiAnActivity", "/about/beian", "about");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeRecordActivity", "/answer/challenge/record", "answer");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeDetailActivity", "/answer/challenge/record/detail", "answer");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.question.competition.AnswerCompetitionDetailActivity", "/answer/competition/detail", "answer");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.question.competition.AnswerCompetitionMatchActivity", "/answer/competition/match", "answer");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.question.competition.CompetitionRankActivity", "/answer/competition/rank", "answer");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeQuesActivity", "/answer/question/challenge", "answer");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.question.challenge.DailyQuestionActivity", "/answer/question/daily", "answer");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.SplashActivity", "/app/splash/intro", "app");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.story.ArticleHistoryActivity", "/article/history", "article");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.story.ArticleTagSearchActivity", "/article/tag/search", "article");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.index.v3.EventDetailActivity", "/event/detail", "event");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.find.foot.FootMapActivity", "/foot/map", "foot");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.test.TestActivity", "/fun/test", "fun");
    // These FRAGMENT routes make navigation() return a new fragment instance instead of starting
    // an activity; the main screen uses them for its tabs.
    put(atlas, RouteType.FRAGMENT, "com.rennotix.yuanmeng.journey.module.home.question.QuestionFragment", "/home/page/category", "home");
    // The route class can sit in any package; only the path string decides how it is looked up.
    put(atlas, RouteType.FRAGMENT, "app.journey.home.WalkMapFragment", "/home/page/index", "home");
    put(atlas, RouteType.FRAGMENT, "app.journey.MineFragment", "/home/page/mine", "home");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.MyInviteActivity", "/invite/friend", "invite");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.login.LoginActivity", "/login/login", "login");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.PermissionManageActivity", "/mine/permission/manage", "mine");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.collect.MyCollectActivity", "/mine/user/collect", "mine");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.YmPointListActivity", "/mine/ym/point/list", "mine");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.index.MuseumDetailActivity", "/museum/detail", "museum");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.MyJourneyHonorActivity", "/my/honor", "my");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity", "/my/team", "my");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.story.PosterDetailActivity", "/poster/detail", "poster");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.story.PosterHistoryActivity", "/poster/history", "poster");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.index.RankActivity", "/rank/list", "rank");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.mine.AccountSafeActivity", "/set/account/security", "set");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.story.VideoDetailActivity", "/video/detail", "video");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.story.VideoHistoryActivity", "/video/history", "video");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.story.VideoLabelActivity", "/video/label", "video");
    put(atlas, RouteType.ACTIVITY, "com.rennotix.yuanmeng.journey.module.home.index.VideoPlayActivity", "/video/play", "video");
    // The web page route's class is in the common package, while nearly all the others are under
    // the journey module.
    put(atlas, RouteType.ACTIVITY, "com.rennotix.common.webview.WebViewActivity", "/web/view", "web");
  }

  /** One route; a class that is not in the build (README: left-out files) gets none. */
  private static void put(Map<String, RouteMeta> atlas, RouteType type, String className, String path, String group) {
    // Class.forName(String) also initializes the class, so the static initializers of every route
    // class that is found run when this table loads.
    try {
      // The RouteMeta.build arguments after the group are: null parameter types (no declared
      // extras for autowiring), priority -1, and an extra of Integer.MIN_VALUE.
      atlas.put(path, RouteMeta.build(type, Class.forName(className), path, group, null, -1, Integer.MIN_VALUE));
    } catch (ClassNotFoundException e) {
      // not built
    }
  }
}
