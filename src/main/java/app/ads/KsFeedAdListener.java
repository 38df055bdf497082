/*
 * Receives feed-ad results for the KsAdSDK request that NativeAdControl makes, and shows the first
 * ad's view in the control's container. On error it can request one more load through the control,
 * using the activity and container the control last stored.
 */
package app.ads;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class KsFeedAdListener implements KsLoadManager.FeedAdListener {
        public final NativeAdControl control;
         public final boolean retryOnFail;

        public KsFeedAdListener(NativeAdControl control, boolean retryOnFail) {
            this.control = control;
            this.retryOnFail = retryOnFail;
        }

        @Override
        public void onError(int i, String s) {
            NativeAdControl.logDebug( "ks onError:" + i+"..."+ s);
            // The retry passes false, so a failure of that second request, handled by a new
            // listener of this class, does not retry again.
            if (retryOnFail){
                 control.loadNativeAd(control.activity,false,control.container);
            }
        }

        @Override
        public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAdList) {
            NativeAdControl.logDebug( "ks onNativeLoad:" + (feedAdList != null ?(feedAdList.size()+"") :"0")  );
            try {
                // A null or empty list leaves the container untouched, including its visibility.
                if (feedAdList != null && feedAdList.size() != 0) {
                    control.container.setVisibility(View.VISIBLE);
                    KsAdVideoPlayConfig ksAdVideoPlayConfig = new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .dataFlowAutoStart(true)
                            .videoAutoPlayType(2)
                            .build();
                    feedAdList.get(0).setVideoPlayConfig(ksAdVideoPlayConfig);
                    View itemView = feedAdList.get(0).getFeedView(control.activity) ;
                    // Old content is replaced only when the feed view exists and is not already
                    // attached. Otherwise the container keeps its current children but is still
                    // made visible.
                    if(itemView !=null && itemView.getParent()==null) {
                        control.container.removeAllViews();
                        control.container.addView(itemView);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
