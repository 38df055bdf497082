package action;

import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

/** "继续答题" in the leave-practice popup: closes the popup and the round goes on. */
public class ContinueAnswerClickListener implements View.OnClickListener {
    public final AnswerQuestionActivity activity;
    public final SystemMessageCommonPopup popup;

    public ContinueAnswerClickListener(AnswerQuestionActivity activity, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
