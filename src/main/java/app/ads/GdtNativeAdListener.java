/*
 * Handles NativeExpressAD results for NativeAdControl's native slot. It renders every loaded view,
 * shows only the first in the control's container, and destroys the rest along with any earlier
 * NativeExpressADView children there. On a no-ad result it can trigger one further load through
 * the control, which reuses the activity and container the control last stored. The remaining
 * callbacks only log.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class GdtNativeAdListener implements NativeExpressAD.NativeExpressADListener {

        /**
         * Its activity and container fields are read at callback time, so they reflect the latest
         * loadNativeAd call.
         */
        public final NativeAdControl control;

       public final boolean retryOnFail;

         public GdtNativeAdListener(NativeAdControl control, boolean retryOnFail) {
            this.control = control;
            this.retryOnFail = retryOnFail;
     }

        @Override
        public void onNoAD(AdError adError) {
            NativeAdControl.logDebug("onNoAD:" + adError.getErrorMsg());
            // The retry passes false, so the listener created for it will not retry again.
            if (retryOnFail){
               control.loadNativeAd(control.activity,false,control.container);
            }
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            NativeAdControl.logDebug( "gdt onADLoaded:" +list.size());
            try {
                // An empty list changes nothing, so any ad already shown stays in place.
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        NativeExpressADView nativeExpressADView = list.get(i);
                        nativeExpressADView.render();
                    }
                    control.container.setVisibility(View.VISIBLE);
                    if( control.container.getChildCount() > 0){
                        // Iterates from the end and destroys every old ad view except the new
                        // first one, then removes all children.
                        for (int i = control.container.getChildCount() - 1; i >= 0; i--) {
                            View child = control.container.getChildAt(i);
                            if (child instanceof NativeExpressADView && child != list.get(0)) {
                                ((NativeExpressADView) child).destroy();
                            }
                        }
                        control.container.removeAllViews();
                    }
                    NativeExpressADView nativeExpressADView = list.get(0);
                    // The view is detached first because addView throws if the view still has a
                    // parent.
                    if (nativeExpressADView.getParent() != null) {
                        ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
                    }
                    control.container.addView(nativeExpressADView);
                    // Only the first ad is kept. With 3 loaded, views 1 and 2 are destroyed after
                    // rendering.
                    for (int i = 1; i < list.size(); i++) {
                        list.get(i).destroy();
                    }
                }
            }catch (Exception e){
                // Exceptions are printed and swallowed, leaving the container in whatever state it
                // had reached.
                e.printStackTrace();
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            NativeAdControl.logDebug( "onRenderFail:" + nativeExpressADView.toString());
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            NativeAdControl.logDebug( "onADExposure");
        }

     @Override
     public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
         NativeAdControl.logDebug( "onRenderSuccess: ");
     }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            NativeAdControl.logDebug( "onADClicked");
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            NativeAdControl.logDebug( "onADClosed");
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            NativeAdControl.logDebug( "onADLeftApplication");
        }

    }
