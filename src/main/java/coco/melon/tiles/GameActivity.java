/*
 * Runs one round of the tile game for the song passed in the intent. onCreate starts loading
 * interstitials from three ad networks, binds the layout, reads the GameItem and starts the tile
 * view with its musicId and speed, passing itself as the TileView.TileListener. On game over the
 * activity shows at most one interstitial and plays the end label animation. It then opens a
 * finish dialog that awards stars and stores the best score and stars for each musicId. resetGame
 * reads those values back, and pause and resume are passed on to the tile view.
 */
package coco.melon.tiles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import coco.melon.tiles.binding.ActivityGameBinding;
import coco.melon.tiles.binding.DialogFinishBinding;
import coco.melon.tiles.model.GameItem;
import coco.melon.tiles.support.DialogHelper;
import coco.melon.tiles.support.TileView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class GameActivity extends AdsActivity implements TileView.TileListener {

    //admob rewarded
    private RewardedVideoAd rewardedAd;

    @Override
    public void loadAdMobRewarded() {
        // Requests a rewarded ad using the reward_video unit id and a default request.
        rewardedAd.loadAd(getString(R.string.reward_video), new AdRequest.Builder().build());

    }

    // startapp
    private StartAppAd startAppInterstitial;
    //admob
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    //facebook
    private InterstitialAd facebookInterstitial;

    private ActivityGameBinding binding;
    private ScaleAnimation scaleAnimation;
    private DialogHelper<DialogFinishBinding> finishDialog;
    private GameItem gameState;

    @Override
    public void hideMenu() {

        // Slides the start view down by its own height over 500 ms; resetGame makes the opposite
        // move to bring it back.
        binding.startView.animate().translationYBy(binding.startView.getHeight())
                .setDuration(500).start();
    }

    @Override
    public void onScoreUpdated(int score, int progress) {
        binding.score.setText(String.valueOf(score));
        // Reuses the one ScaleAnimation built in onCreate, so each score change restarts its 500
        // ms shrink from 1.5x to 1x around the centre.
        binding.score.startAnimation(scaleAnimation);
        binding.progress.setProgress(progress);
        binding.tileView.playEffect(0.5f, 9);
    }

    @Override
    public void resetGame() {
        // Values are keyed by song: musicId 7 gives "best7" and "stars7", the same keys the finish
        // dialog writes. A song with nothing saved reads 0.
        gameState.bestScore = App.getIntPref("best" + gameState.musicId, 0);
        gameState.stars = App.getIntPref("stars" + gameState.musicId, 0);

        binding.title.setText(gameState.title);
        binding.best.setText(String.format("Best Score: %s", gameState.bestScore));

        //reset game over animation
        binding.progress.setProgress(0);
        // Undoes the end label animation from onGameOver, which grows the label from scale 1 to 3
        // and fades it to alpha 0. Without this, the next game over would start from that state.
        binding.end.setVisibility(View.INVISIBLE);
        binding.end.setScaleX(1);
        binding.end.setScaleY(1);
        binding.end.setAlpha(1f);

        // Puts the start view's top at the root's bottom edge, then slides it up by its height so
        // it rests against the bottom. This relies on layout having already given both views their
        // sizes.
        binding.startView.setY(binding.getRoot().getBottom());
        binding.startView.animate()
                .translationYBy(-binding.startView.getHeight())
                .setDuration(500)
                .start();

    }

    @Override
    public void onGameOver(final int score, int progress, final boolean gameOver) {
        // ADMOB
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    admobInterstitial.loadAd(new AdRequest.Builder().build());
                    Log.e("ADS", getClass().getSimpleName() + " admob closed");
                }
            });
            admobInterstitial.show();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
            facebookInterstitial.loadAd();
        } else {
            // Neither preferred ad was ready, so the Audience Network ad is reloaded before
            // StartApp is tried.
            facebookInterstitial.loadAd();
            if (startAppInterstitial != null && startAppInterstitial.isReady()) {
                startAppInterstitial.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {

                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {

                    }
                });
            }
        }

        // The dialog is built once and reused. Its callback is replaced on every game over so that
        // onBind sees this round's score, progress and gameOver.
        if (finishDialog == null) {
            finishDialog = DialogHelper.build(this, R.style.AppTheme, R.layout.dialog_finish);
        }

        finishDialog.setCallback(new DialogHelper.DialogCallback<DialogFinishBinding>() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onBackPressed();
            }

            @Override
            public void onBind(final DialogInterface dialog, DialogFinishBinding binding) {
                binding.title.setText(gameState.title);
                binding.score.setText(String.valueOf(score));
                // Shows the higher of the stored best and this score, because gameState.bestScore
                // is only refreshed in resetGame.
                binding.best.setText(String.format("Best Score: %s", Math.max(gameState.bestScore, score)));

                binding.star1.setImageResource(R.drawable.ic_star_border);
                binding.star2.setImageResource(R.drawable.ic_star_border);
                binding.star3.setImageResource(R.drawable.ic_star_border);

                // Stars by progress: above 5 gives one, above 55 gives two, and above 85 gives
                // three only if the song was finished. For example, progress 90 with gameOver true
                // earns two.
                int stars = 0;
                if (progress > 5) {
                    stars = 1;
                    binding.star1.setImageResource(R.drawable.ic_star_fill);
                }
                if (progress > 55) {
                    stars = 2;
                    binding.star2.setImageResource(R.drawable.ic_star_fill);
                }
                if (progress > 85 && !gameOver) {
                    stars = 3;
                    binding.star3.setImageResource(R.drawable.ic_star_fill);
                }
                // Writes the larger of the stored and new values, so saved stars and best score
                // never go down.
                App.putIntPref("stars" + gameState.musicId, Math.max(gameState.stars, stars));
                App.putIntPref("best" + gameState.musicId, Math.max(gameState.bestScore, score));

                //dialog button
                binding.replay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        GameActivity.this.binding.tileView.restart();
                        // The tile view restarts first, and the dialog is dismissed 50 ms later
                        // through the button's message queue.
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 50);
                    }
                });
                binding.quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels rather than dismisses, so the onCancel above applies and leaves
                        // the screen through onBackPressed.
                        dialog.cancel();
                    }
                });
                binding.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareApp();
                    }
                });
            }
        });

        // A finished song shows GOOD JOB!. A game over with progress above 70 (for example 80)
        // shows SO CLOSE!, and anything lower shows GAME OVER!.
        binding.end.setText(!gameOver ? "GOOD JOB!" : progress > 70 ? "SO CLOSE!" : "GAME OVER!");
        // Over 2500 ms the label grows by 2 on each axis and fades out. It becomes visible when
        // the animation starts, and the finish dialog opens only when it ends.
        binding.end.animate()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finishDialog.show();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.end.setVisibility(View.VISIBLE);
                    }
                })
                .scaleXBy(2)
                .scaleYBy(2)
                .alpha(0f)
                .setDuration(2500)
                .start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (startAppInterstitial == null) {
            startAppInterstitial = new StartAppAd(this);
        }
        if (!startAppInterstitial.isReady()) {
            startAppInterstitial.loadAd();
        }

        // ADMOB
        if (admobInterstitial == null) {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            admobInterstitial.setAdUnitId(getString(R.string.admobinter));
        }
        // Avoids a second request while one is already in flight or an ad is already waiting.
        if (!admobInterstitial.isLoading() && !admobInterstitial.isLoaded()) {
            final AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitial.loadAd(adRequest);
            Log.e("ADS", GameActivity.class.getSimpleName() + " admob loading");
        }
        //Facebook
        facebookInterstitial = new InterstitialAd(this, getString(R.string.FAN_INTER));
        // A new Audience Network interstitial is made on each create and released in onDestroy.
        facebookInterstitial.loadAd();
        // The binding is created here, so every use of binding below and in the listener callbacks
        // comes after this point.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        scaleAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(500);

        // Expects a GameItem under "music". Its musicId and speed feed the tile view below.
        gameState = getIntent().getParcelableExtra("music");
        // The resume overlay starts hidden; its button hides it again and resumes the tile view.
        binding.resumeView.setVisibility(View.GONE);
        binding.resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.resumeView.setVisibility(View.GONE);
                binding.tileView.resume();
            }
        });

        binding.tileView.init(gameState.musicId, gameState.speed, R.drawable.img_tile, this);
    }

    @Override
    protected void onDestroy() {
        // Frees the tile view and the Audience Network interstitial before the activity is torn
        // down.
        binding.tileView.release();
        facebookInterstitial.destroy();
        super.onDestroy();
        // This only requests a garbage collection, which the runtime may ignore.
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onPause() {
        // The tile view pauses before the activity does and resumes after it, matching the
        // lifecycle order.
        binding.tileView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tileView.resume();
    }
}
