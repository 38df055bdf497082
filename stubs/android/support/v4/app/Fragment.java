// Stand-in for the support library's android.support.v4.app.Fragment, which ARouter 1.5.2 tests a
// route's fragment against (an app build's jetifier maps it to androidx.fragment.app.Fragment). The
// app's fragments are AndroidX ones, so the test is false; the class only has to load.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
