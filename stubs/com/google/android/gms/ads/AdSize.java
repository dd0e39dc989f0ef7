// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

/** The size of a banner. */
public class AdSize {

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
