/*
 * Base activity that holds AdMob, Audience Network and StartApp ads and shows them in a fixed
 * fallback order before running a caller's action. Subclasses call initSdks, which initialises
 * StartApp, runs the given AdLoadTask, then creates the Audience Network interstitial and rewarded
 * ads. Each AdLoadTask's run ends in loadAds, which lazily creates and tops up the StartApp and
 * AdMob ads. A task passed to showInterstitialThen or showRewardedThen therefore also queues the
 * next ads. The show methods try AdMob first, then Audience Network, then StartApp, and otherwise
 * run the action at once.
 */
package coco.melon.tiles;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.ump.ConsentRequestParameters;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public abstract class AdsActivity extends AppCompatActivity {

    /**
     * Created on the first loadAds call and reused; while null, the show methods skip it.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Fetched from MobileAds on every loadAds call; null before the first one.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd adMobRewarded;
    private StartAppAd startAppAd;
    /**
     * Created by initSdks, and destroyed with this activity.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created by initSdks, which destroys any earlier instance before replacing it.
     */
    private RewardedVideoAd rewardedVideoAd;

    /**
     * Sends plain text through the system chooser, with the app name as subject and a message
     * holding a store link built from this package name.
     */
    public void shareApp() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareMessage = "Hai, let's play " + getString(R.string.app_name) + ". Download now on Google Play! https://play.google.com/store/apps/details?id=" + getPackageName();
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * StartApp is initialised and given consent before the task runs, and the Audience Network ads
     * are created only after it. Until those load, the show methods can pick only the AdMob and
     * StartApp ads that the task's loadAds requested.
     */
    protected void initSdks(Bundle bundle, AdLoadTask startApp) {
        StartAppSDK.init(this, getString(R.string.startapp), true);
        StartAppSDK.setUserConsent(this,
                "pas",
                System.currentTimeMillis(),
                true);
        startApp.run();
        interstitialAd = new InterstitialAd(this, getString(R.string.FAN_INTER));
        interstitialAd.loadAd();
        // FAN AD Release
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new RewardedVideoAd(this, getString(R.string.FAN_REWARD));
        rewardedVideoAd.loadAd();
    }

    /**
     * Returns at once for a finishing activity. StartApp loads only when it is not ready, and the
     * AdMob interstitial only when it is neither loading nor loaded, so repeated tasks don't stack
     * requests. The AdMob rewarded ad is requested on every call.
     */
    private void loadAds() {
        if (isFinishing()) {
            return;
        }
        if (startAppAd == null) {
            startAppAd = new StartAppAd(this);
        }
        if (!startAppAd.isReady()) {
            startAppAd.loadAd();
        }
        if (adMobInterstitial == null) {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.admobinter));
        }
        if (!adMobInterstitial.isLoading() && !adMobInterstitial.isLoaded()) {
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            Log.e("ADS", getClass().getSimpleName() + " admob loading");
        }
        adMobRewarded = MobileAds.getRewardedVideoAdInstance(this);
        loadAdMobRewarded();
    }

    /**
     * Needs adMobRewarded from loadAds. It is also called when a rewarded ad closes, so the next
     * one starts loading.
     */
    public void loadAdMobRewarded() {
        adMobRewarded.loadAd(getString(R.string.reward_video), new AdRequest.Builder().build());
    }

    /**
     * The AdMob branch runs the action only from the close callback set below. The Audience
     * Network branch runs it before showing, without waiting for the ad. The StartApp branch runs
     * it once the ad is hidden or fails to display.
     */
    public void showRewardedThen(final AdLoadTask action) {
        if (adMobRewarded != null && adMobRewarded.isLoaded()) {
            adMobRewarded.show();
        } else if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            action.run();
            rewardedVideoAd.show();
        } else if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(new AdDisplayListener() {
                                  @Override
                                  public void adHidden(Ad ad) {
                                      action.run();
                                  }

                                  @Override
                                  public void adDisplayed(Ad ad) {

                                  }

                                  @Override
                                  public void adNotDisplayed(Ad ad) {
                                      action.run();
                                  }

                                  @Override
                                  public void adClicked(Ad ad) {

                                  }
                              }
            );
        } else {
            action.run();
        }
        // Replaced on every call, so an AdMob close asks for the next rewarded ad and then runs
        // the action of the latest call.
        adMobRewarded.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdClosed() {
                loadAdMobRewarded();
                action.run();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }
        });

    }

    /**
     * Only the AdMob branch waits for the ad to close before running the action; its listener is
     * set before show so that close is caught.
     */
    public void showInterstitialThen(final AdLoadTask action) {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("ADS", AdsActivity.this.getClass().getSimpleName() + " admob closed");
                    action.run();
                }
            });
            adMobInterstitial.show();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // FAN
            action.run();
            interstitialAd.show();
        } else {
            // With no interstitial ready, the Audience Network one is asked to load again and the
            // action runs now. A ready StartApp ad is shown afterwards, with nothing tied to its
            // events.
            interstitialAd.loadAd();
            action.run();
            if (startAppAd != null && startAppAd.isReady()) {
                startAppAd.showAd(new AdDisplayListener() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and window features are set before super.onCreate, because requestWindowFeature
        // must come before any content is set. Every subclass gets Audience Network initialised
        // here, in non-test mode.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FAN
        AudienceNetworkInit.initialize(this);
        AdSettings.setTestMode(false);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        new ConsentRequestParameters.Builder().build();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Only an activity that ran initSdks holds the interstitial.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Non-static inner class, so each task is bound to this activity. Subclasses override run, do
     * their work, then call super.run() to reload ads through loadAds.
     */
    public class AdLoadTask implements Runnable {
        @Override
        public void run() {
            loadAds();
        }
    }
}
