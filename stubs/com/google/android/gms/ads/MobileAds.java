// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

/** Entry point of the ads SDK. */
public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration(null);

    private MobileAds() {
    }

    /** The settings in force. */
    public static RequestConfiguration a() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** The rewarded video ad of this context. */
    public static com.google.android.gms.ads.e0.c_2 b(Context context) {
        return new com.google.android.gms.ads.e0.c_2();
    }

    /** Initialises the SDK; it reports at once that it has finished. */
    public static void c(Context context, com.google.android.gms.ads.b0.c_2 listener) {
        listener.a(new com.google.android.gms.ads.b0.b_2());
    }
}
