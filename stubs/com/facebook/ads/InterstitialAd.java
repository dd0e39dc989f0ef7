// Stand-in for Audience Network (audience-network-sdk), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.facebook.ads;

import android.content.Context;

/** An interstitial: offline it never loads. */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // Always false: loadAd here never fetches an ad.
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
