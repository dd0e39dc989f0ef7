/*
 * Starts the Audience Network SDK with an instance of this class as listener, which logs the
 * initialisation result's message.
 */
package coco.melon.tiles;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInit implements AudienceNetworkAds.InitListener {

    static void initialize(final Context context) {
        AudienceNetworkAds
                .buildInitSettings(context)
                .withInitListener(new AudienceNetworkInit())
                .initialize();

    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }

}
