// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads.e0;

/** Events of a rewarded video ad. */
public interface d_2 {
    /** Closed. */
    void z0();

    void onRewardedVideoCompleted();

    /** Loaded. */
    void J();

    /** Opened. */
    void I0();

    /** Started. */
    void D0();

    /** Rewarded. */
    void J0(b_2 reward);

    /** Failed to load, with an error code. */
    void t0(int errorCode);

    /** Left the application. */
    void C0();
}
