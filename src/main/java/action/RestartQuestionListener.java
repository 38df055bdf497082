package action;

import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;

import java.util.ArrayList;

import callback.RewardSuccessCallback;

/**
 * Reward for "不满意，重新答题": once the reward video is watched, the questions answered wrong are
 * asked again from the first of them, with the score and the right count of this new pass cleared.
 * The answer log keeps the earlier answers; a question's new answer follows its old one.
 */
public class RestartQuestionListener implements RewardSuccessCallback {
    public final AnswerQuestionActivity activity;

    public RestartQuestionListener(AnswerQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // An all-right round has nothing to ask again: its result is offered again as it stands.
        if (activity.wrongQuestions.isEmpty()) {
            activity.showResult();
            return;
        }
        activity.questions = new ArrayList<>(activity.wrongQuestions);
        activity.wrongQuestions.clear();
        activity.currentIndex = 0;
        activity.score = 0;
        activity.correctCount = 0;
        activity.waiting = false;
        activity.viewModel.disposeAnswer();
        activity.viewModel.startTimer();
        activity.showQuestion();
    }
}
