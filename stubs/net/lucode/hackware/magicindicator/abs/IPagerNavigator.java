// Stand-in for net.lucode.hackware.magicindicator.abs.IPagerNavigator: what a MagicIndicator
// shows and passes the pager's events to.
package net.lucode.hackware.magicindicator.abs;

import app.indicator.IndicatorListener;

public interface IPagerNavigator extends IndicatorListener {
    void onAttachToMagicIndicator();
}
