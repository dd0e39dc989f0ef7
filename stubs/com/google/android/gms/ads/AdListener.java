// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads;

/** Events of a banner or an interstitial; each does nothing unless overridden. */
public abstract class AdListener {
    /** The ad was closed. */
    public void f() {
    }

    /** The ad failed to load. */
    public void h(LoadAdError error) {
    }

    /** An impression was recorded. */
    public void j() {
    }

    /** The ad loaded. */
    public void k() {
    }

    /** The ad opened. */
    public void l() {
    }

    /** The ad was clicked. */
    public void q() {
    }
}
