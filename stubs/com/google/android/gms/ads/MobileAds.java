// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/** Entry point of the ads SDK. */
public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration(null);

    private MobileAds() {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }

    /** Initialises the SDK; it reports at once that it has finished. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back on the calling thread before initialize returns; the SDK reports later on the
        // main thread.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
