/*
 * Song list screen. onCreate first asks for ad consent through a local dialog. Then initSdks runs
 * a task that sets the layout, spins the logo, starts the Google consent check and builds one row
 * per public field of SongIds. The same task loads an AdMob banner that falls back to an Audience
 * Network banner on failure. A row's play button opens GameActivity with that item: after an
 * interstitial for the first row, or after a rewarded ad the user agrees to for the others. Back
 * shows a reused quit dialog, and onResume rebinds rows so best scores and stars are reread from
 * preferences.
 */
package coco.melon.tiles;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import coco.melon.tiles.anim.SpinAnimation;
import coco.melon.tiles.anim.SpinDefaults;
import coco.melon.tiles.binding.ActivityMainBinding;
import coco.melon.tiles.binding.DialogConsentBinding;
import coco.melon.tiles.binding.DialogQuitBinding;
import coco.melon.tiles.binding.HolderItemBinding;
import coco.melon.tiles.model.GameItem;
import coco.melon.tiles.support.CompositeAdapter;
import coco.melon.tiles.support.DialogHelper;
import coco.melon.tiles.support.LabelFormat;
import coco.melon.tiles.support.SlideCallback;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.makeramen.roundedimageview.RoundedImageView;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdsActivity {

    /**
     * Created inside the initSdks task; the click handler reads items back from it by position.
     */
    CompositeAdapter.ItemAdapter<GameItem, HolderItemBinding> itemAdapter;
    /**
     * Host for the Audience Network fallback banner. It must be found before loadAdMobBanner,
     * because the failure callback adds the banner here.
     */
    RelativeLayout bannerContainer;
    FrameLayout adContainer;
    CompositeAdapter concatAdapter;
    ActivityMainBinding binding;
    com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Built on the first back press and reused after that.
     */
    private DialogHelper<DialogQuitBinding> quitDialog;
    /**
     * The current fallback banner; replaced on each AdMob failure.
     */
    private AdView bannerView;
    private ConsentForm consentForm;
    /**
     * Set in initAds before the update request, and read later by requestConsent.
     */
    private ConsentInformation consentInfo;
    SpinAnimation spinAnimation;
    RoundedImageView logoImage;

    // Fan
    private void loadFanBanner() {
        // An earlier fallback banner is destroyed before a new one is made.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        AdSize adSize;
        // Phones get the 50-high banner and tablets, per the is_tablet resource, the 90-high one.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            adSize = AdSize.BANNER_HEIGHT_50;
        } else {
            adSize = AdSize.BANNER_HEIGHT_90;
        }
        bannerView = new AdView(this, getString(R.string.FAN_BANNER), adSize);
        bannerContainer.addView(bannerView);
        bannerView.loadAd();
    }

    /**
     * Once the ads_consent preference is true, the action runs right away. Otherwise a dialog asks
     * first. Accept saves the preference, so later launches skip the dialog, and runs the action.
     * Decline calls the inherited back handling, which skips the quit dialog; the action never
     * runs, so no ad SDK is set up.
     */
    private void showConsentThen(Runnable action) {
        if (!App.getBooleanPref("ads_consent", false)) {
            DialogHelper.createDialog(this, R.style.AppTheme, R.layout.dialog_consent, false,
                    new DialogHelper.DialogCallback<DialogConsentBinding>() {
                        @Override
                        public void onBind(DialogInterface dialog, DialogConsentBinding binding) {
                            binding.accept.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    App.putBooleanPref("ads_consent", true);
                                    action.run();
                                    dialog.dismiss();
                                }
                            });
                            binding.decline.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MainActivity.super.onBackPressed();
                                    dialog.dismiss();
                                }
                            });
                        }
                    }).show();
        } else {
            action.run();
        }
    }

    // Google
    private com.google.android.gms.ads.AdSize adaptiveBannerSize() {
        // Converts the screen width from pixels to dp with truncation: 1080 px at density 2.75
        // gives 392 dp. That width picks an anchored adaptive banner size for the current
        // orientation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidth);
    }

    final void loadAdMobBanner() {
        // Needs adMobBanner already created with its unit ID. The size is set before loadAd. The
        // listener is attached after the load starts and acts only on failure.
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdSize adSize = adaptiveBannerSize();
        adMobBanner.setAdSize(adSize);
        adMobBanner.loadAd(adRequest);
        adMobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to the Audience Network banner
                loadFanBanner();
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Reads each public field of SongIds by reflection. The field's value becomes musicId. Its
     * name, with underscores turned into spaces (A_B becomes A B) and then passed through
     * LabelFormat, becomes the title. Every item gets speed 8. Class.getFields returns fields in
     * no guaranteed order, yet list position decides which row gets the interstitial. A field
     * whose value can't be read is logged and skipped.
     */
    public List<GameItem> buildItems() {
        List<GameItem> items = new ArrayList<>();
        final Field[] ids = SongIds.class.getFields();
        for (int i = 0; i < ids.length; i++) {
            try {
                final String name = ids[i].getName().replace("_", " ");
                final int index = i;
                // Each item is an anonymous GameItem subclass whose instance block sets the
                // fields. An IllegalAccessException from getInt therefore escapes the constructor
                // into the catch below.
                items.add(new GameItem() {{
                    musicId = ids[index].getInt(ids[index]);
                    title = LabelFormat.format(name);
                    speed = 8f;
                }});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Loads the consent form and stores it. It shows the form only when the status check below
     * matches. When the form's callback fires, the whole load and check runs again, so the form
     * reappears while the status stays REQUIRED. A load error is ignored, and nothing is retried.
     */
    public void requestConsent() {
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public void onConsentFormLoadSuccess(ConsentForm form) {
                MainActivity.this.consentForm = form;
                if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    form.show(MainActivity.this,
                            new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    requestConsent();
                                }
                            });
                }
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(FormError formError) {
            }
        });
    }

    /**
     * Spins the logo from 0 to 360 degrees about its centre. The repeat count INFINITE keeps it
     * spinning without end. The same setup also limits AdMob content to rating G and starts the
     * consent check.
     */
    public void initAds() {
        spinAnimation = new SpinAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(SpinDefaults.DURATION);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setInterpolator(new LinearInterpolator());
        // This replaces the view that onCreate took from binding.image.
        logoImage = findViewById(R.id.image);
        logoImage.startAnimation(spinAnimation);
        // StartApp is initialised again here with the same app ID that initSdks used.
        StartAppSDK.init(this, getString(R.string.startapp), true);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // Starts from the current request configuration, so only the content rating changes.
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setMaxAdContentRating("G");
        MobileAds.setRequestConfiguration(builder.build());
        // Check Consent
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Load the consent form only when one is available
                        if (consentInfo.isConsentFormAvailable()) {
                            requestConsent();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
    }

    /**
     * A value containing pub: opens a store search for it; any other value is treated as a package
     * and opens its details page. Each branch tries the market scheme first and falls back to the
     * web store page when no app handles that scheme. The rate button passes getPackageName(), so
     * it lands on this app's page.
     */
    public void openStore(String pkg) {
        if (pkg.contains("pub:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + pkg));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + pkg));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Quit leaves through the inherited back handling, so this override doesn't reopen the
        // dialog. Rate opens this app's store page, and share goes through shareApp.
        if (quitDialog == null) {
            quitDialog = DialogHelper.create(this, R.style.AppTheme,
                    R.layout.dialog_quit, new DialogHelper.DialogCallback<DialogQuitBinding>() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            super.onDismiss(dialog);
                        }

                        @Override
                        public void onBind(DialogInterface dialog, DialogQuitBinding binding) {
                            binding.quit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MainActivity.super.onBackPressed();
                                    dialog.dismiss();
                                }
                            });
                            binding.rate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openStore(getPackageName());
                                }
                            });
                            binding.share.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    shareApp();
                                }
                            });
                        }
                    });
        }
        quitDialog.show();
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // AdsActivity.onCreate runs first to set the theme, fullscreen and Audience Network.
        // Everything else waits for consent. The layout is set inside the task given to initSdks,
        // which runs only after StartApp is initialised.
        super.onCreate(bundle);
        showConsentThen(new Runnable() {
            @Override
            public void run() {
                initSdks(bundle, new AdLoadTask() {
                    @Override
                    public void run() {
                        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
                        logoImage = binding.image;
                        initAds();
                        itemAdapter = new CompositeAdapter.ItemAdapter<GameItem, HolderItemBinding>(R.layout.holder_item, buildItems()) {

                            @Override
                            protected void onChildClick(View view, HolderItemBinding binding, final GameItem item, final int pos) {
                                // The first row goes through showInterstitialThen. Other rows
                                // first ask whether to watch a video: Yes goes through
                                // showRewardedThen, and No just closes the dialog. Either way, the
                                // task starts GameActivity and its super.run() reloads ads.
                                if (view.getId() == R.id.play) {
                                    // The item is read back by position from the adapter, and
                                    // travels under the key "music".
                                    final Intent intent = new Intent(MainActivity.this, GameActivity.class).putExtra("music", itemAdapter.getItems().get(pos));
                                    Log.i("data_list_music", Integer.toString(pos));
                                    if (pos == 0) {
                                        showInterstitialThen(new AdLoadTask() {
                                            @Override
                                            public void run() {
                                                startActivity(intent);
                                                super.run();
                                            }
                                        });
                                    } else {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                        builder.setMessage("watching video ads for continue game");
                                        builder.setIcon(R.mipmap.ic_launcher);
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                showRewardedThen(new AdLoadTask() {
                                                    @Override
                                                    public void run() {
                                                        startActivity(intent);
                                                        super.run();
                                                    }
                                                });
                                            }
                                        });
                                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });
                                        AlertDialog adDialog = builder.create();
                                        adDialog.show();
                                    }
                                }
                            }

                            @Override
                            protected void bindItem(HolderItemBinding binding, final GameItem item, int pos) {
                                // Score and stars are reread from preferences keyed by musicId on
                                // every bind, so a rebind shows new results. For example, musicId
                                // 7 reads best7 and stars7.
                                item.bestScore = App.getIntPref("best" + item.musicId, 0);
                                item.stars = App.getIntPref("stars" + item.musicId, 0);
                                binding.title.setText(item.title);
                                binding.number.setText(String.valueOf(pos + 1));
                                binding.best.setText(String.format("Best Score: %s", item.bestScore));
                                // Row views are recycled, so all three stars are reset to outlines
                                // first. Then one star is filled per level: stars 2 fills star1
                                // and star2, 3 or more fills all three, and 0 or less fills none.
                                binding.star1.setImageResource(R.drawable.ic_star_border);
                                binding.star2.setImageResource(R.drawable.ic_star_border);
                                binding.star3.setImageResource(R.drawable.ic_star_border);
                                if (item.stars >= 1) {
                                    binding.star1.setImageResource(R.drawable.ic_star_fill);
                                }
                                if (item.stars >= 2) {
                                    binding.star2.setImageResource(R.drawable.ic_star_fill);
                                }
                                if (item.stars >= 3) {
                                    binding.star3.setImageResource(R.drawable.ic_star_fill);
                                }
                            }
                        };
                        itemAdapter.addChildClickId(R.id.play);
                        concatAdapter = new CompositeAdapter();
                        concatAdapter.addAdapter(itemAdapter);
                        binding.list.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        binding.list.setHasFixedSize(true);
                        binding.list.setAdapter(concatAdapter);
                        binding.list.addOnScrollListener(new SlideCallback(binding.header, false) {
                            @Override
                            public void onSlideOffset(float slideOffset) {
                                super.onSlideOffset(slideOffset);
                                if (binding.header.getBackground() != null) {
                                    // The header background's alpha follows the slide offset,
                                    // capped at 225 and truncated. An offset of 100.7 gives 100,
                                    // and 400 gives 225.
                                    binding.header.getBackground().setAlpha((int) Math.min(slideOffset, 225));
                                }
                            }
                        });
                        // FAN BANNER ADS
                        bannerContainer = findViewById(R.id.banner_container);
                        // Google BANNER ADS
                        adContainer = findViewById(R.id.ad_view_container);
                        // The AdMob banner is created in code, given its unit ID and added before
                        // loadAdMobBanner. bannerContainer was found just above, so a failed load
                        // has a place for the fallback.
                        adMobBanner = new com.google.android.gms.ads.AdView(MainActivity.this);
                        adMobBanner.setAdUnitId(getString(R.string.admobbanner));
                        adContainer.addView(adMobBanner);
                        loadAdMobBanner();
                        // Ends with AdLoadTask.run, which loads the AdMob and StartApp ads that
                        // the play buttons use.
                        super.run();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // concatAdapter stays null until consent is given and the initSdks task runs. Refreshing
        // rebinds every row, so bindItem rereads scores and stars each time this screen resumes.
        if (concatAdapter != null) {
            concatAdapter.notifyDataSetChanged();
        }
    }

}
