package bridge;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rennotix.yuanmeng.journey.event.DoTaskEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Carries out what an H5 page hands back to the app: the path "/empty/sign" asks for the sign-in
 * task (DoTaskEvent, as in MallWebShowH5Activity), any other path opens that route. An empty result
 * does nothing.
 */
public final class JsResultDispatcher {

    private static final JsResultDispatcher INSTANCE = new JsResultDispatcher();

    private JsResultDispatcher() {
    }

    public static JsResultDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if ("/empty/sign".equals(result)) {
            EventBus.getDefault().post(new DoTaskEvent());
        } else {
            ARouter.getInstance().build(result).navigation();
        }
    }
}
