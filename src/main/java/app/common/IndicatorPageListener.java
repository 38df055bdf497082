/*
 * Bridges ViewPager2 page-change callbacks to a MagicIndicator. Each of the three overridden
 * callbacks runs the superclass version, then passes the same arguments on to the
 * IndicatorListener found in the indicator's a field. Nothing is forwarded while that field is
 * null.
 */
package app.common;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.indicator.IndicatorListener;

public class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
	public final MagicIndicator indicator;

	public IndicatorPageListener(MagicIndicator magicIndicator) {
		this.indicator = magicIndicator;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		super.onPageScrollStateChanged(state);
		// The listener is read again on every callback instead of being cached, so a listener set
		// on the indicator after this object is built is still reached.
		IndicatorListener iOnPageChangeCallback = indicator.a;
		if (iOnPageChangeCallback != null) {
			iOnPageChangeCallback.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		IndicatorListener iOnPageChangeCallback = indicator.a;
		if (iOnPageChangeCallback != null) {
			iOnPageChangeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
		IndicatorListener iOnPageChangeCallback = indicator.a;
		if (iOnPageChangeCallback != null) {
			iOnPageChangeCallback.onPageSelected(position);
		}
	}
}
