// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads.b0;

/** Told when initialisation has finished. */
public interface c_2 {
    void a(b_2 status);
}
