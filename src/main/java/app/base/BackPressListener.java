/*
 * Click listener that forwards any click to the held activity's back handling, so a view can act
 * like the system back key.
 */
package app.base;

import android.view.View;

import com.rennotix.common.base.BaseActivity;

/** Handles back navigation button clicks. */
public class BackPressListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackPressListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
