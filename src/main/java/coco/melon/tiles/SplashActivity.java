/*
 * Start screen that loads an Audience Network interstitial and a StartApp ad as soon as it is
 * created, so one may be ready by the time Start is tapped. It inherits AdsActivity's onCreate
 * setup but never calls initSdks. The inherited interstitial therefore stays null, and only the
 * ads held here are shown.
 */
package coco.melon.tiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Start screen. Tapping Start opens MainActivity and finishes this one, then shows the Audience
 * Network interstitial if it has loaded, else a ready StartApp ad.
 */
public class SplashActivity extends AdsActivity {

    private StartAppAd startAppInterstitial;

    /**
     * Created and loaded in onCreate, and destroyed with this activity.
     */
    private InterstitialAd splashInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashInterstitial = new InterstitialAd(this, getString(R.string.FAN_INTER));

        splashInterstitial.loadAd();
        startAppInterstitial = new StartAppAd(this);
        startAppInterstitial.loadAd();

        Button start = findViewById(R.id.bt_start);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(intent);
                finish();
                // MainActivity is started and this activity finished before any ad shows. A loaded
                // Audience Network ad is shown and then asked to load again. Otherwise it is
                // reloaded, and a ready StartApp ad is shown instead, with nothing tied to its
                // events.
                if (splashInterstitial != null && splashInterstitial.isAdLoaded()) {
                    splashInterstitial.show();
                    splashInterstitial.loadAd();
                } else {
                    splashInterstitial.loadAd();
                    if (startAppInterstitial != null && startAppInterstitial.isReady()) {
                        startAppInterstitial.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {

                            }

                            @Override
                            public void adDisplayed(Ad ad) {

                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {

                            }

                            @Override
                            public void adClicked(Ad ad) {

                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, which then checks only the inherited interstitial that
        // initSdks would have set.
        splashInterstitial.destroy();
        super.onDestroy();
    }
}
