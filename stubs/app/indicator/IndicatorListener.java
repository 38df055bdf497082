// Stand-in, under the name app.common.IndicatorPageListener reads, for MagicIndicator's navigator
// interface: the page events a MagicIndicator passes on to its navigator (MagicIndicator.a).
package app.indicator;

public interface IndicatorListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
