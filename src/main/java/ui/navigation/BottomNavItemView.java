/*
 * Supplies its own item layout and default margin resources to Material's NavigationBarItemView.
 * After the normal measure, it keeps the measured height at least as large as the size in an
 * UNSPECIFIED height spec.
 */
package ui.navigation;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class BottomNavItemView
        extends NavigationBarItemView
{
    public BottomNavItemView(@NonNull Context context) {
        super(context);
    }

    @LayoutRes
    @Override
    public int getItemLayoutResId() {
        return R.layout.layout_bottom_nav_item;
    }

    @DimenRes
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.bottom_nav_item_margin;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED; EXACTLY and AT_MOST specs keep the superclass result
        // unchanged.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            // Takes the larger of the measured height and the spec size. For example, measured 56
            // with spec size 0 gives 56. Under UNSPECIFIED, resolveSizeAndState returns that value
            // as is.
            int heightSpec = View.resolveSizeAndState(Math.max(getMeasuredHeight(), height), heightMeasureSpec, 0);
            // Width keeps its measured size and state; only the height is replaced.
            setMeasuredDimension(getMeasuredWidthAndState(), heightSpec);
        }
    }
}
