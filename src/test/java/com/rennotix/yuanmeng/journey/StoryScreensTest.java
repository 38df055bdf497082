/*
 * Drives the story screens in Robolectric as user 10001, against a local StubServer whose StoryApi
 * maps hold the comments, flowers, favourites and complaints the screens send. Screens are started
 * either by explicit Intent or through ARouter paths via route, then polled with
 * AppHarness.idleUntil until views, adapters or server state match. The helpers shows, tap, rows
 * and page return or fail in forms suited to that polling, and most tests end by checking what the
 * server recorded, not just what the screen shows.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.rennotix.yuanmeng.journey.entity.CommentList;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.module.home.story.ArticleTagSearchActivity;
import com.rennotix.yuanmeng.journey.module.home.story.ComplainReasonActivity;
import com.rennotix.yuanmeng.journey.module.home.story.ComplainSubmitActivity;
import com.rennotix.yuanmeng.journey.module.home.story.ReviewStoryActivity;
import com.rennotix.yuanmeng.journey.module.home.story.StoryDetailActivity;
import com.rennotix.yuanmeng.journey.module.home.story.VideoCommentFragment;
import com.rennotix.yuanmeng.journey.module.home.story.VideoDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.common.AppPreferences;
import stubserver.StoryApi;
import stubserver.StubServer;

/** The story screens (poster, article and video pages, their lists, complaints), logged in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryScreensTest {
    /**
     * The user the served token belongs to; flowers and favourites in StoryApi are keyed by this
     * id.
     */
    private static final String USER = "10001";
    private StubServer server;
    private StoryApi story;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server and token, so the seeded stories, comments and flower
        // counts start the same every time.
        server = AppHarness.serve("demo-token-10001");
        story = StoryApi.of(server);
        // Recorded before any screen starts, so each screen finds the privacy agreement already
        // stored.
        AppPreferences.getInstance().put("user_agree_privacy", true);
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp can serve again.
        AppHarness.stopServing(server);
    }

    /** Starts the screen a route names, as ARouter does from the application. */
    private static Activity route(Postcard postcard) throws Exception {
        // ARouter posts the start, so the main looper is idled before the started Intent is read
        // from the application's shadow; a null Intent means the path matched no screen.
        postcard.navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return AppHarness.start(next);
    }

    private static Activity article(String id) throws Exception {
        // Starts the article screen directly with the extras it reads: the article id, a flower
        // value of 0 and base_mode off.
        return AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), StoryDetailActivity.class)
                .putExtra("id", id).putExtra("flower", 0).putExtra("base_mode", false));
    }

    /** A view with this id on screen says the text. */
    private static boolean shows(int id, String text) {
        // Returns false instead of throwing, so it can serve as an idleUntil condition; the text
        // only has to be contained, and the view must also pass onScreen, which throws
        // AssertionError while it is not yet visible.
        View view = AppHarness.findInWindows(id);
        if (!(view instanceof TextView) || !((TextView) view).getText().toString().contains(text)) {
            return false;
        }
        try {
            AppHarness.onScreen(view);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    private static void tap(int id) {
        // Fails unless the view is on screen and performClick reports a handled click, then idles
        // the main looper so work the click posted runs before the next step.
        assertTrue(AppHarness.onScreen(AppHarness.findInWindows(id)).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseQuickAdapter<?, ?> rows(View list, int atLeast) {
        // Polls until the list's adapter holds at least atLeast rows, for example 2 seeded
        // comments, and returns it so callers can read rows or fire its item-click listener.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
        assertTrue(AppHarness.idleUntil(() -> adapter.getData().size() >= atLeast));
        return adapter;
    }

    private static <F> F page(Activity activity, Class<F> type) {
        // Returns the first attached fragment of the given type, or fails the test if none is
        // attached.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text of the newest toast (the Toaster stand-in shows it in its own view). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet, so it is safe to compare inside idleUntil.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void comment(String words) {
        // Opens the comment box, types the words, then sends them; each tap idles the looper, so
        // the box exists before its field is looked up.
        tap(R.id.tv_comment);
        ((EditText) AppHarness.onScreen(AppHarness.findInWindows(R.id.et_content))).setText(words);
        tap(R.id.tv_send);
    }

    @Test
    public void storyDetailShowsTheArticleItWasStartedWithAndTakesAComment() throws Exception {
        Activity detail = article("101");
        // The 2 seeded comments must load first, and the new one shows at row 0, so the list is
        // newest first; the server count goes from 2 to 3.
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "井冈山的星星之火")));
        rows(detail.findViewById(R.id.comment_list), 2);
        AppHarness.screenshot("story_detail");
        comment("到此一游，致敬先辈");
        assertTrue(AppHarness.idleUntil(() -> story.comments.get("101").size() == 3));
        BaseQuickAdapter<?, ?> comments = rows(detail.findViewById(R.id.comment_list), 3);
        assertEquals("到此一游，致敬先辈", ((CommentList.CommentSubList) comments.getData().get(0)).getContent());
        tap(R.id.iv_font);
        // The font panel lists 5 sizes, and picking row 3 sets the web view's text zoom to 160.
        BaseQuickAdapter<?, ?> sizes = rows(AppHarness.onScreen(AppHarness.findInWindows(R.id.rv_level)), 5);
        AppHarness.screenshot("story_font_size");
        sizes.getOnItemClickListener().onItemClick(sizes, AppHarness.findInWindows(R.id.rv_level), 3);
        assertEquals(160, ((android.webkit.WebView) AppHarness.findInWindows(R.id.web_view)).getSettings().getTextZoom());
    }

    // A story whose background music cannot be played still opens and keeps updating (flowers sent show on it).
    @Test
    public void aStoryWithUnplayableBackgroundMusicStillOpensAndUpdates() throws Exception {
        // Points the story's background sound at a file the server does not have, then checks the
        // same flower flow as the plain flower test.
        story.stories.get("101").addProperty("bgsound", server.url() + "/story/missing.mp3");
        article("101");
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "井冈山的星星之火")));
        tap(R.id.iv_give_flower);
        // The panel shows the user's 12 flowers; after one is sent, the server holds 11 for the
        // user and the story shows one sender.
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.count_tv, "12朵")));
        tap(R.id.ll_send);
        assertTrue(AppHarness.idleUntil(() -> story.flowers.get(USER) == 11));
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.send_count_text, "共收到 1 人")));
    }

    @Test
    public void aCommentWithNoTextIsRefused() throws Exception {
        Activity detail = article("101");
        rows(detail.findViewById(R.id.comment_list), 2);
        comment("   ");
        // Whitespace-only text counts as empty: the toast appears and the server still holds 2
        // comments.
        assertTrue(AppHarness.idleUntil(() -> "请输入评论内容".equals(toast())));
        assertEquals(2, story.comments.get("101").size());
    }

    @Test
    public void aSecondFavouriteTogglesBack() throws Exception {
        article("102");
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "遵义")));
        tap(R.id.iv_fav);
        // getOrDefault covers a user with no favourites entry yet; a second tap must remove the id
        // again.
        assertTrue(AppHarness.idleUntil(() -> story.favourites.getOrDefault(USER, java.util.Set.of()).contains("102")));
        assertTrue(AppHarness.idleUntil(() -> "收藏成功".equals(toast())));
        tap(R.id.iv_fav);
        assertTrue(AppHarness.idleUntil(() -> !story.favourites.getOrDefault(USER, java.util.Set.of()).contains("102")));
    }

    @Test
    public void flowersSentComeOffTheUsersCountAndShowOnTheStory() throws Exception {
        article("101");
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "井冈山")));
        tap(R.id.iv_give_flower);
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.count_tv, "12朵")));
        AppHarness.screenshot("story_send_flower");
        tap(R.id.ll_send);
        assertTrue(AppHarness.idleUntil(() -> story.flowers.get(USER) == 11));
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.send_count_text, "共收到 1 人")));
    }

    @Test
    public void flowersTheUserLacksAreRefusedAndTheTasksShown() throws Exception {
        // With 0 flowers, sending shows the task list instead, and neither the user's count nor
        // the story's received flowers change.
        story.flowers.put(USER, 0);
        article("101");
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "井冈山")));
        tap(R.id.iv_give_flower);
        tap(R.id.ll_send);
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.tv_desc, "完成任务可获得鲜花")));
        AppHarness.screenshot("story_task_list");
        assertEquals(0, (int) story.flowers.get(USER));
        assertFalse(story.flowersReceived.containsKey("101"));
    }

    @Test
    public void posterDetailShowsThePosterAndItsComments() throws Exception {
        // Poster 301 starts with no comments, hence getOrDefault, and one comment makes its list 1
        // long; poster 302 opened with is_share shows the share panel with its WeChat and save
        // buttons.
        Activity poster = route(ARouter.getInstance().build("/poster/detail").withString("id", "301"));
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.tv_title, "星火燎原")));
        AppHarness.screenshot("story_poster_detail");
        comment("好看");
        assertTrue(AppHarness.idleUntil(() -> story.comments.getOrDefault("301", List.of()).size() == 1));
        rows(poster.findViewById(R.id.comment_list), 1);
        route(ARouter.getInstance().build("/poster/detail").withString("id", "302").withBoolean("is_share", true));
        assertTrue(AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.ll_wx_friend) != null));
        AppHarness.onScreen(AppHarness.findInWindows(R.id.ll_save));
        AppHarness.screenshot("story_poster_share");
    }

    @Test
    public void posterHistoryListsThePostersAndOpensOne() throws Exception {
        Activity history = route(ARouter.getInstance().build("/poster/history"));
        BaseQuickAdapter<?, ?> posters = rows(history.findViewById(R.id.story_list), 3);
        AppHarness.screenshot("story_poster_history");
        // Row 1 of the poster history opens its detail screen, followed from the activity history
        // started.
        posters.getOnItemClickListener().onItemClick(posters, history.findViewById(R.id.story_list), 1);
        shadowOf(Looper.getMainLooper()).idle();
        Activity poster = AppHarness.followNext(history);
        assertNotNull(poster);
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.tv_title, "万水千山")));
    }

    @Test
    public void articleHistoryListsTheArticlesAndOpensOne() throws Exception {
        Activity history = route(ARouter.getInstance().build("/article/history"));
        // Opening row 0 starts the detail screen, which is checked by the title it then shows.
        BaseQuickAdapter<?, ?> articles = rows(history.findViewById(R.id.rv_story), 2);
        assertTrue(shows(R.id.tv_title, "井冈山的星星之火"));
        AppHarness.screenshot("story_article_history");
        articles.getOnItemClickListener().onItemClick(articles, history.findViewById(R.id.rv_story), 0);
        Activity detail = AppHarness.followNext(history);
        assertNotNull(detail);
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "遵义会议的转折")));
        // the tag search opens by its route (its code lists nothing yet)
        assertTrue(route(ARouter.getInstance().build("/article/tag/search").withString("tagId", "7")) instanceof ArticleTagSearchActivity);
    }

    @Test
    public void articleSearchFindsByTitleAndOpensTheFind() throws Exception {
        Activity history = route(ARouter.getInstance().build("/article/history"));
        BaseQuickAdapter<?, ?> articles = rows(history.findViewById(R.id.rv_story), 2);
        // the list asks for a second page while it does not fill the screen: search once that has ended
        assertTrue(AppHarness.idleUntil(() -> articles.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End));
        // The search runs on an Enter key-up in the search field, and the result row's title must
        // match.
        EditText search = AppHarness.onScreen(history.findViewById(R.id.search_edit));
        search.setText("泸定");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.tv_title, "飞夺泸定桥")));
        // Tapping the found row's image opens that article's detail screen.
        tap(R.id.iv_big_image);
        assertNotNull(AppHarness.followNext(history));
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "飞夺泸定桥")));
    }

    @Test
    public void videoDetailShowsTheVideoWithRelatedVideosAndTakesAComment() throws Exception {
        // Video 201 opens with one comment, shown in its tab label; tab.get(0) fails the test if
        // no view has that text.
        Activity video = route(ARouter.getInstance().build("/video/detail").withInt("flower", 0).withString("video_id", "201"));
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.tv_title, "重走长征路·湘江")));
        ArrayList<View> tab = new ArrayList<>();
        video.getWindow().getDecorView().findViewsWithText(tab, "评论（1）", View.FIND_VIEWS_WITH_TEXT);
        AppHarness.onScreen(tab.get(0));
        VideoDetailFragment about = page(video, VideoDetailFragment.class);
        // The related list lives in the detail fragment's binding, and its first row must be video
        // 202.
        BaseQuickAdapter<?, ?> related = rows(AppHarness.onScreen(about.binding.rvData), 2);
        assertEquals("202", ((StoryReviewEntity.StoryList) related.getData().get(0)).getId());
        AppHarness.screenshot("story_video_detail");
        comment("雪山草地，不忘来路");
        // The comment raises video 201's count from 1 to 2, and the comment fragment's list must
        // show both.
        assertTrue(AppHarness.idleUntil(() -> story.comments.get("201").size() == 2));
        rows(page(video, VideoCommentFragment.class).binding.rvData, 2);
    }

    // A comment that fails to reach the server leaves the video screen working: the next one shows.
    @Test
    public void aFailedVideoCommentLeavesTheScreenTakingComments() throws Exception {
        Activity video = route(ARouter.getInstance().build("/video/detail").withInt("flower", 0).withString("video_id", "201"));
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.tv_title, "重走长征路·湘江")));
        // Pointing the API host at port 1 on loopback makes the first comment's request fail; the
        // test waits 1.5 s of wall time without asserting anything, then points the host back at
        // the server.
        System.setProperty("JOURNEY_API_HOST", "http://127.0.0.1:1");
        comment("雪山草地");
        long failed = System.currentTimeMillis() + 1500;
        AppHarness.idleUntil(() -> System.currentTimeMillis() > failed);
        System.setProperty("JOURNEY_API_HOST", server.url());
        comment("不忘来路");
        // Only the second comment arrives, so the server holds the seeded one plus it: 2.
        assertTrue(AppHarness.idleUntil(() -> story.comments.get("201").size() == 2));
        rows(page(video, VideoCommentFragment.class).binding.rvData, 2);
    }

    @Test
    public void videoHistoryAndLabelListTheVideos() throws Exception {
        Activity history = route(ARouter.getInstance().build("/video/history"));
        // The history shows at least one video, and label 9 lists exactly one, with the label name
        // as the screen title.
        rows(history.findViewById(R.id.rv_data), 1);
        AppHarness.screenshot("story_video_history");
        Activity label = route(ARouter.getInstance().build("/video/label").withString("id", "9").withString("name", "建党"));
        assertEquals(1, rows(label.findViewById(R.id.rv_data), 1).getData().size());
        assertTrue(shows(R.id.tv_title, "建党"));
        AppHarness.screenshot("story_video_label");
    }

    @Test
    public void aComplaintIsSubmittedForTheReasonPicked() throws Exception {
        Activity detail = article("101");
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "井冈山")));
        tap(R.id.ll_complain);
        Activity reasons = AppHarness.followNext(detail);
        assertTrue(reasons instanceof ComplainReasonActivity);
        // Reason row 2 is the third of at least 4, and its submission carries cat_id 3 in the
        // check below.
        BaseQuickAdapter<?, ?> list = rows(reasons.findViewById(R.id.rv_reason), 4);
        AppHarness.screenshot("story_complain_reasons");
        list.getOnItemClickListener().onItemClick(list, reasons.findViewById(R.id.rv_reason), 2);
        Activity submit = AppHarness.followNext(reasons);
        assertTrue(submit instanceof ComplainSubmitActivity);
        tap(R.id.tv_submit);
        // Submitting empty text is refused with a toast, and nothing reaches the server.
        assertTrue(AppHarness.idleUntil(() -> "请输入投诉内容".equals(toast())));
        assertTrue(story.complaints.isEmpty());
        ((EditText) AppHarness.onScreen(submit.findViewById(R.id.et_content))).setText("标题与内容不符");
        ((EditText) AppHarness.onScreen(submit.findViewById(R.id.et_phone))).setText("13800000000");
        AppHarness.screenshot("story_complain_submit");
        tap(R.id.tv_submit);
        // A successful submit finishes the form, shows the success toast and records the reason
        // and article 101; the reasons screen finishes too.
        assertTrue(AppHarness.idleUntil(submit::isFinishing));
        assertEquals("投诉成功，我们会尽快处理", toast());
        assertEquals("3", story.complaints.get(0).get("cat_id").getAsString());
        assertEquals("101", story.complaints.get(0).get("article_id").getAsString());
        assertTrue(reasons.isFinishing());
    }

    @Test
    public void reviewStoriesListThePastArticlesAndOpenOne() throws Exception {
        // Started directly; rows come from the activity's binding, and row 2 opens the matching
        // article's detail screen.
        Activity review = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), ReviewStoryActivity.class));
        BaseQuickAdapter<?, ?> list = rows(((ReviewStoryActivity) review).binding.recyclerView, 3);
        AppHarness.screenshot("story_review_stories");
        list.getOnItemClickListener().onItemClick(list, ((ReviewStoryActivity) review).binding.recyclerView, 2);
        Activity detail = AppHarness.followNext(review);
        assertNotNull(detail);
        assertTrue(AppHarness.idleUntil(() -> shows(R.id.title_text, "飞夺泸定桥")));
    }
}
