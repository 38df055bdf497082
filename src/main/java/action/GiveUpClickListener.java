/*
 * One click dismisses the popup and then finishes the answer activity, which leaves the practice
 * round; the activity field is kept only so it can be finished here.
 */
package action;

import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

/** "放弃" in the leave-practice popup: closes the popup and leaves today's practice. */
public class GiveUpClickListener implements View.OnClickListener {
    public final AnswerQuestionActivity activity;
    public final SystemMessageCommonPopup popup;

    public GiveUpClickListener(AnswerQuestionActivity activity, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed first, while its host activity is still running.
        popup.dismiss();
        activity.finish();
    }
}
