/*
 * Single-method callback that receives a boolean state value from its caller.
 */
package app.host;

public interface OnStateChangeListener {
    void onStateChanged(boolean z);
}
