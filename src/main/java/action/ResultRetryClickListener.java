package action;

import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;

/**
 * Runs 1.5 s after a wrong or timed-out answer: the wait ends, the next question shows and the
 * round's clock goes on.
 */
public class ResultRetryClickListener implements Runnable {
    public final AnswerQuestionActivity activity;

    public ResultRetryClickListener(AnswerQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.waiting = false;
        activity.showQuestion();
        activity.viewModel.startTimer();
    }
}
