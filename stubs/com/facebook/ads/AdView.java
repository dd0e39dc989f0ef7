// Stand-in for Audience Network (audience-network-sdk), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner: offline it stays empty and takes no room. */
public class AdView extends RelativeLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing; the SDK requests and shows a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
