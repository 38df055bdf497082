package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * ARouter navigation callback for the navigations whose outcome the caller does not act on.
 */
public class NavigationCallbackAdapter extends NavCallback {
    @Override
    public void onArrival(Postcard postcard) {
    }
}
