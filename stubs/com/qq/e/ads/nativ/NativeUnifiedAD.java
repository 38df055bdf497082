// Stand-in for the GDT ad SDK's NativeUnifiedAD. No network: loadData reports as many self-rendered
// ads as asked for, each a plain text ad (pattern type 1, no icon URL), posted on the main looper.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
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
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeUnifiedADData("Ad " + (i + 1), "Advertisement", "", 1));
                }
                listener.onADLoaded(ads);
            }
        });
    }
}
