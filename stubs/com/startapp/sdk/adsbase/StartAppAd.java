// Stand-in for the StartApp SDK, which no reachable registry serves: called members only. Offline,
// no ad ever loads.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** A full-screen ad: offline it is never ready. */
public class StartAppAd implements Ad {

    public StartAppAd(Context context) {
    }

    /**
     * Does nothing, so isReady never turns true as it would after a real ad loads.
     */
    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    /** With no ad loaded, it reports that none was displayed. */
    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
        return false;
    }
}
