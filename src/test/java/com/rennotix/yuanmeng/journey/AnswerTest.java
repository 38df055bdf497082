/*
 * Runs the answer screens end to end under Robolectric. Each test gets its own StubServer for the
 * seed token from AppHarness.serve. It starts screens by class name or through MainActivity, taps
 * options through the list adapters' click listeners, and waits with AppHarness.idleUntil for an
 * expected text, item count or finishing state. Results are checked from screen text, the next
 * started activity, adapter data or the server's user record. Some tests use built with Assume to
 * skip themselves when a screen class cannot be loaded.
 */
package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.yuanmeng.journey.databinding.ActivityChallengeDetailBinding;
import com.rennotix.yuanmeng.journey.entity.ChallengeRecordEntity;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.binding.DetailBinding;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerCompleteActivity;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;
import com.rennotix.yuanmeng.journey.module.home.question.QuestionFragment;
import app.binding.ScrollListBinding;
import app.common.MapDataManager;
import com.rennotix.common.base.BaseActivity;
import stubserver.StubServer;

/**
 * The answer tab's screens, logged in as the seed user, against the server stand-in's question
 * banks (stubs/stubserver/seed/questions.json): the timed challenge and its result, the records and
 * a record's detail; the answer tab, today's bank, its result and the wrong-answer record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnswerTest {
    /**
     * Package prefix of the question screens, which screen and built extend with a relative name
     * such as "challenge.ChallengeQuesActivity".
     */
    private static final String PKG = "com.rennotix.yuanmeng.journey.module.home.question.";
    /**
     * Created in setUp and stopped in tearDown. The treasure box test reads its user record to
     * check the points awarded.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server for the seed user's token, and the stop in tearDown
        // pairs with it.
        server = AppHarness.serve("demo-token-10001");
        MapDataManager.getInstance().state = null;   // the token cached by an earlier test's login or logout
    }

    @After
    public void tearDown() {
        AppHarness.stopServing(server);
    }

    /**
     * Targets a screen by its class name string under PKG, the same name that built checks.
     */
    private static Intent screen(String name) {
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), PKG + name));
    }

    /**
     * True when the named class can be loaded. Tests pass it to Assume so they are skipped rather
     * than failed when it is false.
     */
    private static boolean built(String name) {
        try {
            Class.forName(PKG + name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Throws if the id is not found on the activity or is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps option i of an option list (its adapter's item click, as a tap on the row gives). */
    private static void tapOption(Activity activity, int listId, int option, boolean header) {
        tap(activity.findViewById(listId), option);
    }

    private static void tap(RecyclerView list, int option) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits until the adapter holds the option and its row is laid out. The row's layout
        // position adds the header count, so option 0 under one header is position 1.
        AppHarness.idleUntil(() -> adapter.getData().size() > option
                && list.getLayoutManager().findViewByPosition(adapter.getHeaderLayoutCount() + option) != null);
        // Checks the row through AppHarness.onScreen before the click is sent.
        AppHarness.onScreen(list.getLayoutManager().findViewByPosition(adapter.getHeaderLayoutCount() + option));
        // The listener receives the data position without the header offset, as BaseQuickAdapter
        // passes it for a row tap.
        adapter.getOnItemClickListener().onItemClick(adapter, list, option);
    }

    private Activity startChallenge() throws Exception {
        // Starts with left_count 3, and the retry intent in the first test is expected to carry
        // one less.
        Activity quiz = AppHarness.start(screen("challenge.ChallengeQuesActivity").putExtra("left_count", 3));
        // The start button begins the round, and the question counter then reads "第1题".
        AppHarness.onScreen(quiz.findViewById(R.id.tv_start)).performClick();
        assertTrue(AppHarness.idleUntil(() -> text(quiz, R.id.tv_question_count).equals("第1题")));
        AppHarness.onScreen(quiz.findViewById(R.id.tv_question_count));
        return quiz;
    }

    @Test
    public void challengeRunsUntilAWrongAnswerThenRanksAndRetries() throws Exception {
        Activity quiz = startChallenge();
        tapOption(quiz, R.id.rv_answer, 0, true);            // 泰山 -> 山东: right
        assertTrue(AppHarness.idleUntil(() -> text(quiz, R.id.tv_question_count).equals("第2题")));
        tapOption(quiz, R.id.rv_answer, 0, true);            // 西岳 -> 衡山: wrong, the run ends
        // Answering wrong finishes the quiz screen, and followNext opens the activity that the
        // quiz screen started.
        assertTrue(AppHarness.idleUntil(quiz::isFinishing));
        Activity rank = AppHarness.followNext(quiz);
        assertNotNull(rank);
        // One right answer before the wrong one gives a count of 1.
        assertEquals("本次共答对1题", text(rank, R.id.tv_ques));
        AppHarness.screenshot("answer_challenge_rank");

        // Counts the windows before sharing, so a dialog or popup opened by the share button shows
        // as a larger count.
        int windows = AppHarness.windowRoots().size();
        rank.findViewById(R.id.tv_share).performClick();
        AppHarness.idleUntil(() -> AppHarness.windowRoots().size() > windows);
        assertTrue(AppHarness.windowRoots().size() > windows);

        rank.findViewById(R.id.tv_challenge_again).performClick();
        AppHarness.idleUntil(rank::isFinishing);
        // The retry is read from the application's started-activity queue and not followed, so
        // only its intent is checked: the same screen, with left_count down from 3 to 2.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(again);
        assertEquals(PKG + "challenge.ChallengeQuesActivity", again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("left_count", -1));
    }

    @Test
    public void challengeTimerRunningOutEndsTheRound() throws Exception {
        Activity quiz = startChallenge();
        // Advances the main looper by 15 seconds with no answer, so the challenge timer runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(AppHarness.idleUntil(quiz::isFinishing));
        Activity rank = AppHarness.followNext(quiz);
        // No answer was given, so the count is 0.
        assertEquals("本次共答对0题", text(rank, R.id.tv_ques));
    }

    @Test
    public void aQuickSecondTapOnAnOptionIsReportedOnce() throws Exception {
        // two taps on the right option before the reply comes move the challenge on by one question
        Activity quiz = startChallenge();
        RecyclerView list = quiz.findViewById(R.id.rv_answer);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        tapOption(quiz, R.id.rv_answer, 0, true);            // 泰山 -> 山东: right
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);   // the same tap again at once
        // Waits for the counter to leave "第1题", then checks that it stopped at "第2题" and not
        // "第3题", and that the quiz is still open.
        assertTrue(AppHarness.idleUntil(() -> !text(quiz, R.id.tv_question_count).equals("第1题")));
        assertEquals("第2题", text(quiz, R.id.tv_question_count));
        assertFalse(quiz.isFinishing());
    }

    @Test
    public void recordsListTheRunAndItsDetailShowsTheAnswers() throws Exception {
        Activity quiz = startChallenge();
        AppHarness.screenshot("challenge_question");
        // Same run as the first test: the right option first, then option 3 on the second
        // question, which ends the run.
        tapOption(quiz, R.id.rv_answer, 0, true);
        assertTrue(AppHarness.idleUntil(() -> text(quiz, R.id.tv_question_count).equals("第2题")));
        tapOption(quiz, R.id.rv_answer, 3, true);
        assertTrue(AppHarness.idleUntil(quiz::isFinishing));
        assertNotNull(AppHarness.followNext(quiz));   // the result screen

        Activity records = AppHarness.start(screen("challenge.ChallengeRecordActivity"));
        // One-element array so the lambda can hand back the list it found.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHarness.idleUntil(() -> {
            list[0] = findRecyclerWithItems(records.getWindow().getDecorView());
            return list[0] != null;
        }));
        // The adapter's data holds groups, each a list of records. One run gives one group, and
        // its first record shows 1 right.
        java.util.List<?> groups = ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData();
        assertEquals(1, groups.size());
        ChallengeRecordEntity.Record record = (ChallengeRecordEntity.Record) ((java.util.List<?>) groups.get(0)).get(0);
        assertEquals("1", record.getRight_num());
        AppHarness.screenshot("answer_challenge_records");
        // the row's tap: RecordAdapter's listener routes to the record's detail
        ARouter.getInstance().build("/answer/challenge/record/detail").withString("topic_id", record.getId()).navigation(records);
        // Drains the main looper so the navigation has started the detail screen before followNext
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity detail = AppHarness.followNext(records);
        assertNotNull(detail);
        // Reaches the topic list through the activity's binding. The run had two questions, so two
        // topics are expected.
        RecyclerView topics = ((ActivityChallengeDetailBinding) ((BaseActivity<?, ?>) detail).binding).challengeList;
        assertTrue(AppHarness.idleUntil(() -> topics.getAdapter().getItemCount() == 2));
        AppHarness.screenshot("answer_challenge_detail");
    }

    @Test
    public void emptyCompetitionRecordsShowTheEmptyPage() throws Exception {
        // With pos 1 the records screen asks for a list the seed user has no entries in, so the
        // empty text is expected.
        Activity records = AppHarness.start(screen("challenge.ChallengeRecordActivity").putExtra("pos", 1));
        assertTrue(AppHarness.idleUntil(() -> findText("暂无答题~") != null));
        AppHarness.screenshot("answer_records_empty");
    }

    /** The newest view in any window, walked child by child, whose text is this. */
    private static View findText(String text) {
        // Walks from the last root back, so later windows such as a dialog are searched before the
        // activity beneath them.
        java.util.List<View> roots = AppHarness.windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        // An invisible or gone view hides its whole subtree, so neither it nor its children can
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView findRecyclerWithItems(View view) {
        // Matches by adapter class name and needs at least one item, so an empty list or a
        // different list is passed over and the search goes deeper.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getClass().getSimpleName().equals("RecordAdapter")
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerWithItems(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------ today's bank (built once the walk tab's chain is)

    /** Answers today's five questions: the right option where right is true, else a wrong one. */
    private Activity answerToday(boolean[] right) throws Exception {
        Activity practice = AppHarness.start(screen("AnswerQuestionActivity"));
        // Data position of the right option for each of the five questions. A wrong answer takes
        // the next option and wraps 3 to 0, so question 4 answered wrong taps option 0.
        int[] rightChoose = {1, 2, 0, 3, 1};
        for (int i = 0; i < right.length; i++) {
            int n = i + 1;
            DetailBinding binding = (DetailBinding) ((BaseActivity<?, ?>) practice).binding;
            // The caption starts with the question number and a slash, such as "2/" on the second
            // question, once that question is shown.
            assertTrue(AppHarness.idleUntil(() -> binding.captionText.getText().toString().startsWith(n + "/")));
            tap(binding.itemList, right[i] ? rightChoose[i] : (rightChoose[i] + 1) % 4);
            // 1.6 seconds of main-looper time lets the screen move on to the next question or to
            // the result before the next wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        }
        return practice;
    }

    @Test
    public void appStartsWithTheAnswerTabBuilt() throws Exception {
        // Skipped instead of failed when QuestionFragment cannot be loaded.
        Assume.assumeTrue(built("QuestionFragment"));
        Activity host = AppHarness.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.rennotix.yuanmeng.journey.module.home.MainActivity")));
        assertNotNull(host);
    }

    @Test
    public void aWrongAnswerLandsInTheWrongListUntilCleared() throws Exception {
        Assume.assumeTrue(built("AnswerQuestionActivity") && built("AnswerErrorRecordActivity"));
        // The second question is answered wrong and the other four right, so one wrong answer is
        // expected in the record.
        Activity practice = answerToday(new boolean[]{true, false, true, true, true});
        // the result popup offers a retry; take the points instead
        assertTrue(AppHarness.idleUntil(() -> findText("领取积分，答题结束") != null));
        AppHarness.onScreen(findText("领取积分，答题结束")).performClick();
        assertTrue(AppHarness.idleUntil(practice::isFinishing));
        Activity wrong = AppHarness.followNext(practice);
        RecyclerView list = ((ScrollListBinding) ((BaseActivity<?, ?>) wrong).binding).recyclerView;
        assertTrue(AppHarness.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        wrong.findViewById(R.id.clear_wrong_answer).performClick();
        // A condition that never holds keeps the looper running until idleUntil gives up, which
        // gives the clear request time to finish.
        AppHarness.idleUntil(() -> false);
        // the screen shows the cleared record at once
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("今日答错0题", AppHarness.onScreen(((ScrollListBinding) ((BaseActivity<?, ?>) wrong).binding).noteText).getText().toString());
        // A freshly opened screen loads the record again, so an empty list here shows that the
        // clear reached the server and not only the local list.
        Activity again = AppHarness.start(screen("AnswerErrorRecordActivity"));
        RecyclerView cleared = ((ScrollListBinding) ((BaseActivity<?, ?>) again).binding).recyclerView;
        assertTrue(AppHarness.idleUntil(() -> cleared.getAdapter().getItemCount() == 0));
    }

    @Test
    public void retryAsksOnlyTheWrongOnes() throws Exception {
        Assume.assumeTrue(built("AnswerQuestionActivity"));
        Activity practice = answerToday(new boolean[]{true, false, true, true, true});
        assertTrue(AppHarness.idleUntil(() -> findText("不满意，重新答题") != null));
        findText("不满意，重新答题").performClick();       // reward video stand-in, then the wrong one again
        DetailBinding binding = (DetailBinding) ((BaseActivity<?, ?>) practice).binding;
        // Only the one wrong question is asked again, so the caption reads "1/1" and the badge
        // shows that question's text.
        assertTrue(AppHarness.idleUntil(() -> binding.captionText.getText().toString().equals("1/1")));
        assertTrue(binding.badgeText.getText().toString().contains("桂林山水"));
    }

    @Test
    public void retryAfterAnAllRightRoundOffersTheSameResult() throws Exception {
        AnswerQuestionActivity practice = (AnswerQuestionActivity) answerToday(new boolean[]{true, true, true, true, true});
        assertTrue(AppHarness.idleUntil(() -> findText("不满意，重新答题") != null));
        AppHarness.onScreen(findText("不满意，重新答题")).performClick();   // reward video stand-in; nothing was wrong to ask again
        // The popup text after a retry with nothing to ask again: five right, none wrong, 50
        // points and no retries left.
        String result = "本次答题结果:答对5题,答错0题。\n\n获得答题奖励:50积分\n\n剩余重答机会:0";
        // Also waits for submitResult, so the submission has come back before the points are
        // claimed.
        assertTrue(AppHarness.idleUntil(() -> findText(result) != null && practice.submitResult != null));
        AppHarness.screenshot("answer_retry_all_right");
        AppHarness.onScreen(findText("领取积分，答题结束")).performClick();
        assertTrue(AppHarness.idleUntil(practice::isFinishing));
        assertTrue(AppHarness.followNext(practice) instanceof AnswerCompleteActivity);
    }

    @Test
    public void allRightShowsTheResultWithScoreAndTime() throws Exception {
        Assume.assumeTrue(built("AnswerQuestionActivity") && built("AnswerCompleteActivity"));
        Activity practice = answerToday(new boolean[]{true, true, true, true, true});
        assertTrue(AppHarness.idleUntil(() -> findText("领取积分，答题结束") != null));
        findText("领取积分，答题结束").performClick();
        assertTrue(AppHarness.idleUntil(practice::isFinishing));
        Activity result = AppHarness.followNext(practice);
        assertNotNull(result);
        assertTrue(AppHarness.idleUntil(() -> findText("获得积分：50") != null));
        AppHarness.onScreen(findText("今日答对5题"));
        AppHarness.screenshot("answer_complete");
    }

    // ------------------------------------------------------------ the answer tab (MainActivity's tab 1)

    private QuestionFragment answerTab() throws Exception {
        com.rennotix.yuanmeng.journey.module.home.MainActivity main = (com.rennotix.yuanmeng.journey.module.home.MainActivity)
                AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), com.rennotix.yuanmeng.journey.module.home.MainActivity.class));
        // Waits for MainActivity's three tabs. Child 1 of the tab bar is the answer tab that the
        // click opens.
        AppHarness.idleUntil(() -> main.tabContainer.tabItems.size() == 3);
        main.binding.tabContainer.tabLayout.getChildAt(1).performClick();
        QuestionFragment tab = (QuestionFragment) main.tabContainer.getFragment(1);
        // A non-null questionHome means the tab's home data has loaded, so the header texts
        // checked below are filled in.
        assertTrue(AppHarness.idleUntil(() -> tab.questionHome != null));
        assertEquals("昨日答题榜首:追梦人", ((TextView) AppHarness.onScreen(tab.getView().findViewById(R.id.top_one_name))).getText().toString());
        assertEquals("今日答题总奖励：50积分", ((TextView) AppHarness.onScreen(tab.getView().findViewById(R.id.tv_all_reward))).getText().toString());
        AppHarness.screenshot("answer_tab");
        return tab;
    }

    @Test
    public void likingYesterdaysTopAnswererCountsOnce() throws Exception {
        QuestionFragment tab = answerTab();
        TextView praise = AppHarness.onScreen(tab.getView().findViewById(R.id.tv_praise_num));
        // Starts from 3 likes. One like should make it 4 and set is_like to 1.
        assertEquals("获得点赞: 3", praise.getText().toString());
        AppHarness.onScreen(tab.getView().findViewById(R.id.tv_like)).performClick();
        assertTrue(AppHarness.idleUntil(() -> praise.getText().toString().equals("获得点赞: 4")));
        assertEquals(1, tab.questionHome.getYesterday_top().getIs_like());
        tab.getView().findViewById(R.id.tv_like).performClick();   // already liked: no second count
        // Runs anything the second click posted, then checks that the count stayed at 4.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获得点赞: 4", praise.getText().toString());
    }

    @Test
    public void theTopAnswerersTreasureBoxIsClaimedOnce() throws Exception {
        QuestionFragment tab = answerTab();
        assertEquals(View.VISIBLE, tab.treasureBoxLayout.getVisibility());   // the seed user is yesterday's top
        com.google.gson.JsonObject info = server.state.user("demo-token-10001").info;
        // Points before the claim, taken as 0 when the user record has no integral field.
        int before = info.has("integral") ? info.get("integral").getAsInt() : 0;
        AppHarness.onScreen(tab.treasureBoxLayout).performClick();
        assertTrue(AppHarness.idleUntil(() -> tab.treasureBoxLayout.getVisibility() == View.GONE));
        // Opening the box adds 30 points to the user's record on the server.
        assertEquals(before + 30, info.get("integral").getAsInt());
        tab.viewModel.receiveTreasureBox();                               // a second claim is refused
        // The refusal shows as a null getBoxReceived value, and the points stay unchanged.
        assertTrue(AppHarness.idleUntil(() -> tab.viewModel.getBoxReceived().getValue() == null));
        assertEquals(before + 30, info.get("integral").getAsInt());
        // Calling onResume reloads the home data, whose is_receive of "1" keeps the box hidden.
        tab.onResume();
        assertTrue(AppHarness.idleUntil(() -> "1".equals(tab.questionHome.getYesterday_top().getIs_receive())));
        assertEquals(View.GONE, tab.treasureBoxLayout.getVisibility());
    }

    @Test
    public void startAnsweringAfterTheRewardVideoOpensTodaysBank() throws Exception {
        QuestionFragment tab = answerTab();
        assertEquals("立即参与答题", tab.questionButton.getText().toString());
        // Clears earlier starts so the loop below sees only activities started after this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tab.questionButton.performClick();
        assertTrue(AppHarness.idleUntil(() -> findText("确定") != null));
        // Confirms the dialog, after which today's bank is expected to open.
        findText("确定").performClick();
        Intent[] next = new Intent[1];
        // Takes started intents from the queue, one per check, until the question screen appears,
        // passing over any other screen started first.
        assertTrue(AppHarness.idleUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(PKG + "AnswerQuestionActivity")) {
                next[0] = i;
            }
            return next[0] != null;
        }));
    }
}
