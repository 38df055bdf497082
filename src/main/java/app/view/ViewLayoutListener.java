/*
 * Callback taking a view and its new left, top, right and bottom.
 */
package app.view;

import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ViewLayoutListener {

    void onLayoutChange(View view, int left, int top, int right, int bottom);
}
