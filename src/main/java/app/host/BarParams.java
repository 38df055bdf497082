package app.host;

/** Padding that ImmersionBar.init() gives the activity's content view, in pixels. */
public class BarParams {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
}
