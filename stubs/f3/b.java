// Stand-in for GSYVideoPlayer's GSYSampleCallBack (shrunk name f3.b): a video callback whose
// methods do nothing until overridden.
package f3;

public class b {
    public void c(String url, Object... objects) {
    }

    public void f(String url, Object... objects) {
    }

    public void i(String url, Object... objects) {
    }

    public void v(String url, Object... objects) {
    }
}
