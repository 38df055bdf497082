package action;

import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;

import callback.RewardSuccessCallback;

/**
 * Reward for "不满意，重新答题": once the reward video is watched, the round starts over from the
 * first question with the score, the right count and the answer log cleared.
 */
public class RestartQuestionListener implements RewardSuccessCallback {
    public final AnswerQuestionActivity activity;

    public RestartQuestionListener(AnswerQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.currentIndex = 0;
        activity.score = 0;
        activity.correctCount = 0;
        activity.waiting = false;
        activity.answerLog.setLength(0);
        activity.viewModel.disposeAnswer();
        activity.viewModel.startTimer();
        activity.showQuestion();
    }
}
