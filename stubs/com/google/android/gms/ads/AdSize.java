// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

/** The size of a banner. */
public class AdSize {

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context,
            int width) {
        // Ignores the width; the SDK returns a size of that width.
        return new AdSize();
    }
}
