// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads.e0;

import android.os.Handler;
import android.os.Looper;

/** A rewarded video ad: offline it never loads, and a load reports its failure to the listener. */
public class c_2 {
    /** The error code of a request that could not reach the ad server. */
    private static final int NETWORK_ERROR = 2;

    private d_2 listener;

    /** Loads an ad for the unit. */
    public void a(String adUnitId, com.google.android.gms.ads.AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.t0(NETWORK_ERROR);
            }
        });
    }

    /** Sets the listener. */
    public void b(d_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
