package callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.rennotix.yuanmeng.journey.R;

/**
 * LoadSir page for a request that timed out: it shows the error page, and a tap on it runs the
 * page's reload listener.
 */
public class TimeoutCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loadsir_error;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
