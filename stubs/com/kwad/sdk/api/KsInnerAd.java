// Stand-in for the Kuaishou ad SDK's KsInnerAd: an ad shown inside a reward video page (none are
// shown by this stand-in) and its listener.
package com.kwad.sdk.api;

public class KsInnerAd {
    private final int type;

    KsInnerAd(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ad);

        void onAdShow(KsInnerAd ad);
    }
}
