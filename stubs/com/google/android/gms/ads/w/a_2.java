// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads.w;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** An app-open ad: offline none loads, and each load reports its failure to the callback. */
public abstract class a_2 {

    /** Loads an ad for the unit in the given orientation. */
    public static void a(Context context, String adUnitId, AdRequest request, int orientation,
            a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new com.google.android.gms.ads.n()));
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity, com.google.android.gms.ads.l callback);

    /** Told how a load ended. */
    public abstract static class a_3 {
        /** Loaded. */
        public void c(a_2 ad) {
        }

        /** Failed to load. */
        public void b(com.google.android.gms.ads.n error) {
        }
    }
}
