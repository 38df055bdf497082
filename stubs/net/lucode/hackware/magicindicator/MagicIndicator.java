// Stand-in for net.lucode.hackware.magicindicator.MagicIndicator: a FrameLayout that shows its
// navigator (field a) and passes the pager's events on to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    public IPagerNavigator a;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The old navigator is not told it is being replaced here, unlike MagicIndicator, which calls
     * onDetachFromMagicIndicator on it before the swap.
     */
    public void setNavigator(IPagerNavigator navigator) {
        if (a == navigator) {
            return;
        }
        removeAllViews();
        a = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (a != null) {
            a.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (a != null) {
            a.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (a != null) {
            a.onPageScrollStateChanged(state);
        }
    }
}
