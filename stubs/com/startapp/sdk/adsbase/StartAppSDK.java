// Stand-in for the StartApp SDK, which no reachable registry serves: called members only. Offline,
// no ad ever loads.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** Entry point of the SDK. */
public class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }

    /**
     * Discards the consent choice, which the real SDK takes into account.
     */
    public static void setUserConsent(Context context, String consentType, long timestamp,
            boolean enabled) {
    }
}
