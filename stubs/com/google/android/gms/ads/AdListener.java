// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.google.android.gms.ads;

/** Events of a banner or an interstitial; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
