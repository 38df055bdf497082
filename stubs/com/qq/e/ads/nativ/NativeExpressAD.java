// Stand-in for the GDT ad SDK's NativeExpressAD. No network: loadAD reports as many loaded ad views
// as asked for (plain views the app adds to its container), posted on the main looper.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Only stored, as these plain views play no video, unlike the SDK, which applies the option to
     * video ads.
     */
    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void loadAD(final int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (posId == null || posId.isEmpty() || count <= 0) {
                    listener.onNoAD(new AdError(4001, "posId is empty or count is not positive"));
                    return;
                }
                List<NativeExpressADView> views = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    views.add(new NativeExpressADView(context, adSize, listener));
                }
                listener.onADLoaded(views);
            }
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}
