package callback;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/** Self-rendered native ads loaded for a list, reported per network. */
public interface NativeAdCallback {
    void onBaiduAdsLoaded(List<NativeResponse> ads);

    void onTencentAdsLoaded(List<NativeUnifiedADData> ads);
}
