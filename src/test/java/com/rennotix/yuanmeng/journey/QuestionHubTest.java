/*
 * Checks the question-hub and account screens against the stub server, logged in as user 10001.
 * Most screens are opened through their ARouter path by route(); the rest come from an explicit
 * Intent. Each binding is read through the BaseActivity binding field. setUp installs a
 * TestScheduler in place of RxJava's computation scheduler, so the competition's intervals only
 * move when advanceUntil or the test moves the clock. Results are read back both from the views
 * and from the server's state, such as the user's integral or ymRecords. Screenshots are taken
 * along the way.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionMatchBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionRankBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivityBeianBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivityDailyQuestionBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivityInviteCardBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivityPermissionManageBinding;
import com.rennotix.yuanmeng.journey.databinding.ActivityYmPointListBinding;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.InviteCardActivity;
import com.rennotix.yuanmeng.journey.module.home.question.competition.adapter.CompetitionUserProcessAdapter;
import com.rennotix.yuanmeng.journey.module.test.SimpleActivity;
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.binding.ThreeTextBinding;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.QuestionHubApi;
import stubserver.State;
import stubserver.StubServer;

/**
 * The question hub's other screens (daily question, competition, its rank and detail, the invite
 * card) and the other account screens (the other points list, account and security with its rows,
 * filing info, permissions, the test screen), each started by its route or Intent, logged in as
 * the seed user, against the server stand-in (stubserver.QuestionHubApi, seed/questionhub.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionHubTest {
    /**
     * Token of the seed user. setUp serves the stub with it and looks up the same user in the
     * server state, whose info the check-in tests read back.
     */
    private static final String TOKEN = "demo-token-10001";
    private StubServer server;
    private State.User user;
    /** The competition's timers (Observable.interval on the computation scheduler), moved by hand. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        server = AppHarness.serve(TOKEN);
        user = server.state.user(TOKEN);
        // The id must be the token's user 10001, because the ymRecords entry cleared below and the
        // debug footer's u:10001 are keyed on it.
        UserManager.getInstance().setUserId("10001");   // as the login keeps it
        // Every lookup of the computation scheduler now returns this one TestScheduler, so
        // interval timers never tick on their own; tearDown's reset undoes this for the tests that
        // follow.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers, which setUp replaced globally.
        RxJavaPlugins.reset();
        AppHarness.stopServing(server);
    }

    /** The screen a route opens, built and resumed. */
    private static Activity route(String path) throws Exception {
        // Under Robolectric, navigation only records the started Intent, and no activity is
        // created; the lines below read that Intent back and build the screen from it.
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        // Idles the main looper so that a start posted by the navigation is recorded before the
        // shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHarness.idleUntil(() -> true);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(Activity activity) {
        // The cast is unchecked: the type the caller asks for must match the activity's binding,
        // or a ClassCastException is thrown when the result is assigned.
        return (B) ((BaseActivity<?, ?>) activity).binding;
    }

    private static String text(View view) {
        // Passes the view through AppHarness.onScreen first, then casts it, so only TextViews may
        // be given.
        return ((TextView) AppHarness.onScreen(view)).getText().toString();
    }

    /** The latest toast's words (Toaster's stand-in shows them in its own view). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet. Otherwise the text is read from the
        // android.R.id.message view inside the toast's custom view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertToast(String text) {
        // Waits for the toast before asserting, so that on a timeout the failure message shows the
        // latest toast's actual text.
        AppHarness.idleUntil(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    private static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Gives the class name for an explicit Intent, the action for an implicit one, and null
        // when nothing was started. Each call consumes one recorded Intent.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    // ------------------------------------------------------------------ daily question

    @Test
    public void dailyQuestionShowsTheDayAndItsBoxChecksIn() throws Exception {
        Activity daily = route("/answer/question/daily");
        ActivityDailyQuestionBinding b = binding(daily);
        // The user's name comes from the server's reply, so its arrival marks the moment the
        // screen's data has loaded.
        assertTrue(AppHarness.idleUntil(() -> "追梦人".equals(b.tvName.getText().toString())));
        assertEquals("5题", text(b.tvRightNum));
        AppHarness.idleUntil(() -> b.rvRecord.getAdapter().getItemCount() > 0);
        AppHarness.screenshot("question_daily");
        AppHarness.onScreen(b.lottieTreasureBox).performClick();   // yesterday's top answerer's box
        // 30 points for the box, so the integral becomes 150, which means the seed held 120.
        assertToast("领取成功，获得30积分");
        assertEquals(View.GONE, b.lottieTreasureBox.getVisibility());
        // Read from the server's state rather than the screen, so this proves the server credited
        // the points.
        assertEquals("150", user.info.get("integral").getAsString());
    }

    @Test
    public void checkInOnlyOnceADay() throws Exception {
        Activity daily = route("/answer/question/daily");
        ActivityDailyQuestionBinding b = binding(daily);
        // Waits for the box to be shown before clicking, because the click only counts once the
        // box is visible.
        assertTrue(AppHarness.idleUntil(() -> b.lottieTreasureBox.isShown()));
        b.lottieTreasureBox.performClick();
        assertToast("领取成功，获得30积分");
        ActivityDailyQuestionBinding again = binding(route("/answer/question/daily"));   // shown again, as received
        assertTrue(AppHarness.idleUntil(() -> again.lottieTreasureBox.isShown()));
        again.lottieTreasureBox.performClick();
        // The second claim on the same day is refused, and the integral stays at 150, so the 30
        // points were not added again.
        assertToast("宝箱已领取");
        assertEquals("150", user.info.get("integral").getAsString());
    }

    // ------------------------------------------------------------------ competition

    /** Titles of the challenge bank's questions and their right options (seed/questions.json). */
    private static Map<String, Integer> rightAnswers() throws Exception {
        Map<String, Integer> right = new HashMap<>();
        // The path is relative to the working directory, so the tests must run from the directory
        // that holds stubs/.
        try (FileReader reader = new FileReader("stubs/stubserver/seed/questions.json")) {
            for (JsonElement q : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("challenge").getAsJsonArray("questions")) {
                // Keyed by title, so two questions with the same title would keep only the last
                // right_answer. The value is used later as the option's position in the adapter.
                right.put(q.getAsJsonObject().get("title").getAsString(), q.getAsJsonObject().get("right_answer").getAsInt());
            }
        }
        return right;
    }

    /** Moves the timers and the main looper on in 100 ms steps until the condition holds (at most 20 s). */
    private boolean advanceUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 200 steps of 100 ms make the 20 s ceiling. The condition is checked before each step, so
        // a condition that already holds returns without moving any time.
        for (int step = 0; step < 200 && !condition.getAsBoolean(); step++) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);   // the server's answers come on their own threads
        }
        // Checks once more after the loop, so a condition that first holds after the 200th step
        // still returns true.
        return condition.getAsBoolean();
    }

    /** Starts matching and runs the match-up, the loading and the countdown up to the first question. */
    private ActivityAnswerCompetitionMatchBinding matchUp(Activity match) throws Exception {
        ActivityAnswerCompetitionMatchBinding b = binding(match);
        // The user's own name is filled in from the server before matching starts, so it marks the
        // screen as loaded.
        assertTrue(AppHarness.idleUntil(() -> "追梦人".equals(b.tvUserName.getText().toString())));
        AppHarness.screenshot("question_competition_waiting");
        AppHarness.onScreen(b.tvStartMatch).performClick();
        // The opponent's name only appears once a match is found. The adapter check keeps the
        // condition from reading a list that has no adapter yet.
        assertTrue(AppHarness.idleUntil(() -> b.rvUserProcess.getAdapter() != null && !b.tvOpponentFirst.getText().toString().isEmpty()));
        assertEquals("阿福", b.tvOpponentFirst.getText().toString());
        advanceUntil(() -> b.ivReady.isShown());
        AppHarness.screenshot("question_competition_matched");
        // The options are the list's items and the question sits in its header, so more than one
        // item means the first question is on screen after the countdown.
        assertTrue(advanceUntil(() -> b.rvQuestion.getAdapter().getItemCount() > 1));
        return b;
    }

    private static String question(Activity match) {
        // Looks the list up by id from the activity so that the wait conditions, which hold only
        // the activity, can read the current question.
        BaseQuickAdapter<?, ?> qa = (BaseQuickAdapter<?, ?>) ((RecyclerView) match.findViewById(R.id.rv_question)).getAdapter();
        return ((TextView) qa.getHeaderLayout().findViewById(R.id.tv_question)).getText().toString();
    }

    @Test
    public void competitionRunsToTheResultPopup() throws Exception {
        Activity match = route("/answer/competition/match");
        ActivityAnswerCompetitionMatchBinding b = matchUp(match);
        Map<String, Integer> right = rightAnswers();
        // Five rounds at 20 points each: after round n the score reads n*20, for example 60 after
        // round 3 and 100 after round 5.
        for (int round = 1; round <= 5; round++) {
            RecyclerView list = b.rvQuestion;
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            AppHarness.onScreen(list);
            if (round == 1) {
                AppHarness.screenshot("question_competition_question");
            }
            String asked = question(match);
            // Clicks the position that rightAnswers maps the shown title to, that is, the right
            // option.
            adapter.getOnItemClickListener().onItemClick(adapter, list, right.get(asked));
            // After the score check, the loop waits until either the next question replaces this
            // one or the result popup with tv_my_name appears, which ends the last round.
            assertEquals(String.valueOf(round * 20), text(b.tvMyScore));
            // the answers go in when the time is up
            assertTrue(advanceUntil(() -> !question(match).equals(asked) || AppHarness.findInWindows(R.id.tv_my_name) != null));
        }
        // The result popup is its own window, so it is found with findInWindows and not in the
        // activity's view tree.
        assertTrue(AppHarness.idleUntil(() -> AppHarness.findInWindows(R.id.tv_my_name) != null));
        AppHarness.screenshot("question_competition_result");
        // startsWith, because the hint goes on after the day's win count, which is 1 after this
        // single win.
        assertTrue(text(AppHarness.findInWindows(R.id.tv_win_count_hint)).startsWith("今日胜1局"));

        Activity rank = route("/answer/competition/rank");   // the win moved the user onto the ladder
        ActivityAnswerCompetitionRankBinding r = binding(rank);
        // Five entries here, against four in competitionRankRanksTheCompetitors. The added entry
        // is this user, who is then shown with rank 1.
        assertTrue(AppHarness.idleUntil(() -> r.rvRank.getAdapter().getItemCount() == 5));
        assertEquals("追梦人", text(r.tvName));
        assertEquals("1", text(r.tvScoreNumber));
    }

    @Test
    public void aCompetitionAnswerAfterTimeOutScoresNothing() throws Exception {
        Activity match = route("/answer/competition/match");
        ActivityAnswerCompetitionMatchBinding b = matchUp(match);
        // Keeps the first question so that the wait below can tell when the round has moved on.
        String first = question(match);
        assertTrue(advanceUntil(() -> !question(match).equals(first)));   // no option chosen before the time is up
        // No option was clicked, so the score stays at 0 even though the opponent answered.
        assertEquals("0", text(b.tvMyScore));
        CompetitionUserProcessAdapter players = (CompetitionUserProcessAdapter) b.rvUserProcess.getAdapter();
        assertEquals(0, players.getData().get(0).getCur_count());   // the user: no answer, nothing scored
        assertEquals(1, players.getData().get(1).getCur_count());   // 行者阿福 answered that round right
    }

    @Test
    public void aCompetitionTapRightAfterTheTimeRanOutScoresNothing() throws Exception {
        // the right option tapped once the countdown shows 0, before the next question comes, scores nothing
        Activity match = route("/answer/competition/match");
        ActivityAnswerCompetitionMatchBinding b = matchUp(match);
        // Looks up the right option while the first question is still showing.
        int right = rightAnswers().get(question(match));
        // Lets the countdown run down to 1, then moves the clock one more second without idling,
        // so the tick that shows 0 is queued but has not run yet.
        assertTrue(advanceUntil(() -> "1".equals(b.tvTimer.getText().toString())));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // Runs the main looper's tasks one at a time and stops as soon as 0 is shown, before a
        // later task can bring in the next question.
        while (!"0".equals(b.tvTimer.getText().toString())) {
            shadowOf(Looper.getMainLooper()).runOneTask();   // the main looper's tasks one by one, up to the time-out
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) b.rvQuestion.getAdapter();
        // This click falls in the gap between the time-out and the next question; the score must
        // stay 0.
        adapter.getOnItemClickListener().onItemClick(adapter, b.rvQuestion, right);
        assertEquals("0", text(b.tvMyScore));
    }

    @Test
    public void competitionRankRanksTheCompetitors() throws Exception {
        Activity rank = route("/answer/competition/rank");
        ActivityAnswerCompetitionRankBinding r = binding(rank);
        // Four entries before any win. The user is not among them, so the user's rank field shows
        // the not-on-the-list text.
        assertTrue(AppHarness.idleUntil(() -> r.rvRank.getAdapter().getItemCount() == 4));
        AppHarness.onScreen(r.rvRank);
        assertEquals("追梦人", text(r.tvName));
        assertEquals("未上榜", text(r.tvRank));
        AppHarness.screenshot("question_competition_rank");
        // The join button leads to the match screen; the class name is read from the Intent it
        // recorded.
        AppHarness.onScreen(rank.findViewById(R.id.tv_join)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // nextStarted consumes the recorded Intent, so this check can only be made once.
        assertEquals("com.rennotix.yuanmeng.journey.module.home.question.competition.AnswerCompetitionMatchActivity", nextStarted(rank));
    }

    @Test
    public void competitionDetailOpens() throws Exception {
        Activity detail = route("/answer/competition/detail");
        // Only checks that the window is shown; this screen is not checked against any server
        // state.
        assertTrue(detail.getWindow().getDecorView().isShown());
        AppHarness.screenshot("question_competition_detail");
    }

    @Test
    public void inviteCardShowsTheQrCodeOfTheUrl() throws Exception {
        // Started with an explicit Intent rather than a route, with an empty logo.
        Activity card = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), InviteCardActivity.class)
                .putExtra("name", "追梦人").putExtra("title", "邀你一起答题").putExtra("url", "https://example.invalid/invite/YM10001")
                .putExtra("logo", "").putExtra("description", "圆梦之旅"));
        // The card's binding is bound to layout_card, so it is fetched with DataBindingUtil and
        // not from the BaseActivity field.
        ActivityInviteCardBinding b = ((ActivityInviteCardBinding) androidx.databinding.DataBindingUtil.findBinding(
                card.findViewById(R.id.layout_card)));
        assertEquals("邀你一起答题", text(b.tvTitle));
        // The QR view must hold a BitmapDrawable for its pixels to be read back.
        Bitmap qr = ((BitmapDrawable) AppHarness.onScreen(b.ivQrCode).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills ARGB ints row by row, which is the layout RGBLuminanceSource takes.
        // Decoding them with ZXing proves the drawn code carries the url extra.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("https://example.invalid/invite/YM10001", decoded);
        AppHarness.screenshot("question_invite_card");
        AppHarness.onScreen(b.tvCancel).performClick();
        // Cancel finishes the card activity.
        assertTrue(card.isFinishing());
    }

    // ------------------------------------------------------------------ account screens

    @Test
    public void ymPointListPagesTheRecords() throws Exception {
        Activity list = route("/mine/ym/point/list");
        ActivityYmPointListBinding b = binding(list);
        // At least 20 means the first page has loaded. The check below expects 23 after one more
        // load, so the second page adds 3.
        assertTrue(AppHarness.idleUntil(() -> b.recordList.getAdapter().getItemCount() >= 20));
        assertEquals("100", text(b.pointText));
        AppHarness.screenshot("account_ym_points");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) b.recordList.getAdapter();
        // Puts the load-more module into loading, as reaching the end of the list would, which
        // requests the next page.
        adapter.getLoadMoreModule().loadMoreToLoading();
        assertTrue(AppHarness.idleUntil(() -> adapter.getData().size() == 23));
    }

    @Test
    public void anEmptyYmPointListShowsTheEmptyPage() throws Exception {
        // Empties this user's records in the stub before the screen opens, so the very first
        // request gets none back, and the balance reads 0.
        QuestionHubApi.of(server).ymRecords.get("10001").clear();
        Activity list = route("/mine/ym/point/list");
        ActivityYmPointListBinding b = binding(list);
        assertTrue(AppHarness.idleUntil(() -> "0".equals(b.pointText.getText().toString())));
        assertEquals(0, b.recordList.getAdapter().getItemCount());
        android.widget.FrameLayout pages = ((BaseActivity<?, ?>) list).getLoadService().getLoadLayout();
        View shown = null;
        // Keeps the last visible child of the load layout. If none is visible, shown stays null
        // and the cast below throws.
        for (int i = 0; i < pages.getChildCount(); i++) {
            shown = pages.getChildAt(i).getVisibility() == View.VISIBLE ? pages.getChildAt(i) : shown;
        }
        AppHarness.screenshot("account_ym_points_empty");
        // The empty page's text is its second child.
        assertEquals("暂无记录~", text(((android.view.ViewGroup) shown).getChildAt(1)));   // the empty page
        AppHarness.onScreen(list.findViewById(R.id.ll_tip)).performClick();   // the way to walk for more
        // Tapping the tip finishes the list screen.
        assertTrue(list.isFinishing());
    }

    @Test
    public void accountSafeRowsOpenTheirScreens() throws Exception {
        Activity safe = route("/set/account/security");
        AppHarness.screenshot("account_safe");
        AppHarness.onScreen(safe.findViewById(R.id.rl_info_check)).performClick();
        // The info-check row opens a screen whose footer includes u:10001, the id set in setUp.
        Activity debug = AppHarness.followNext(safe);
        ThreeTextBinding d = binding(debug);
        assertTrue(text(d.footerText).contains("u:10001"));
        AppHarness.screenshot("account_debug");

        AppHarness.onScreen(safe.findViewById(R.id.rl_recommend)).performClick();
        Activity recommend = AppHarness.followNext(safe);
        AppHarness.onScreen(recommend.findViewById(R.id.iv_toggle)).performClick();
        // The toggle sets close_ad_limit to 1 both in SpUtils and in the application's field, and
        // both are checked.
        assertEquals(1, (int) SpUtils.getInstance().getInt("close_ad_limit", 0));
        assertEquals(1, BaseApplication.instance.closeAdLimit);
        AppHarness.screenshot("account_recommend");

        AppHarness.onScreen(safe.findViewById(R.id.rl_delete_account)).performClick();
        // Delete account starts DeleteAccountActivity and also finishes the security screen.
        assertEquals("com.rennotix.yuanmeng.journey.module.login.DeleteAccountActivity", nextStarted(safe));
        assertTrue(safe.isFinishing());
    }

    @Test
    public void beiAnShowsTheFilingAndOpensItsPage() throws Exception {
        Activity beian = route("/about/beian");
        ActivityBeianBinding b = binding(beian);
        // The title arrives with the screen's data, so waiting for it makes sure the link text
        // below is filled in.
        assertTrue(AppHarness.idleUntil(() -> "ICP备案号".equals(b.titleText.getText().toString())));
        assertEquals("赣ICP备00000000号-1A", text(b.beianLink));
        AppHarness.screenshot("account_beian");
        AppHarness.onScreen(beian.findViewById(R.id.tv_content)).performClick();
        // Tapping the content starts an Intent whose data is the filing page's address.
        assertEquals("https://example.invalid/beian", shadowOf(beian).getNextStartedActivity().getDataString());
    }

    @Test
    public void permissionManageShowsEachStateAndOpensTheSettings() throws Exception {
        Activity manage = route("/mine/permission/manage");
        ActivityPermissionManageBinding b = binding(manage);
        RecyclerView list = AppHarness.onScreen(b.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());   // two permissions and the clipboard switch
        AppHarness.screenshot("account_permissions");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Position 0 is the first permission row; it opens the app's details page in Settings.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(manage).getNextStartedActivity().getAction());
        // The clipboard switch sits in the adapter's footer and not in its rows. Turning it on
        // stores clip_board_p_deny as true.
        AppHarness.onScreen(adapter.getFooterLayout().findViewById(R.id.iv_toggle)).performClick();
        assertTrue(SpUtils.getInstance().getBoolean("clip_board_p_deny"));
    }

    @Test
    public void testScreenAsksItsPermissionAndLogsIn() throws Exception {
        Activity test = route("/fun/test");
        // The storage permission is requested as the screen starts, before any tap.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(test).getLastRequestedPermission().requestedPermissions[0]);
        AppHarness.onScreen(test.findViewById(R.id.login_box)).performClick();
        TestViewModel vm = (TestViewModel) ((BaseActivity<?, ?>) test).viewModel;
        // The login result stays null until the server replies; an error code of 0 is the success
        // this test expects.
        assertTrue(AppHarness.idleUntil(() -> vm.getLoginResult().getValue() != null));
        assertEquals(0, vm.getLoginResult().getValue().getErrorCode());
        AppHarness.screenshot("account_test");
        // SimpleActivity is started on its own, and the test only checks that its login box is
        // laid out.
        Activity simple = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), SimpleActivity.class));
        AppHarness.onScreen(simple.findViewById(R.id.login_box));
    }
}
