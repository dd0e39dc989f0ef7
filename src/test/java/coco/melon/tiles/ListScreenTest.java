/*
 * Robolectric checks of the splash and list screens: consent, the song rows, the play, rate, share
 * and quit flows, the logo spin and the header fade. consentedMain stores consent first so
 * MainActivity builds its list at once. row scrolls a position into view and lays it out before
 * returning its view. filledStars counts filled star images while asserting that each star shows
 * one of the two star drawables.
 */
package coco.melon.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import coco.melon.tiles.anim.SpinAnimation;
import coco.melon.tiles.anim.SpinDefaults;
import coco.melon.tiles.model.GameItem;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

    /**
     * Titles as the rows show them, in list order.
     */
    private static final String[] TITLES = {"Bath Song", "Daddy Daughter Beach Day",
            "Itsy Bitsy Spider", "Old MacDonald", "Wheels On The Bus"};

    /**
     * Runs everything queued on the main looper, such as RecyclerView layout passes and the work
     * after dialog clicks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<MainActivity> consentedMain() {
        App.putBooleanPref("ads_consent", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static View row(MainActivity main, int position) {
        // An off-screen row has no view, so it is scrolled to and laid out first;
        // findViewByPosition would return null otherwise.
        main.binding.list.scrollToPosition(position);
        idle();
        return main.binding.list.getLayoutManager().findViewByPosition(position);
    }

    private static int filledStars(View row) {
        int filled = 0;
        for (int id : new int[] {R.id.star1, R.id.star2, R.id.star3}) {
            ImageView star = row.findViewById(id);
            int res = shadowOf(star.getDrawable()).getCreatedFromResId();
            filled += res == R.drawable.ic_star_fill ? 1 : 0;
            // Every star must show one of the two drawables, so a missing image fails instead of
            // counting as empty.
            assertTrue(res == R.drawable.ic_star_fill || res == R.drawable.ic_star_border);
        }
        return filled;
    }

    @Test
    public void launchShowsTheStartButtonWithThePrefsReady() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // A pref written now reads back, so the prefs are ready before any activity starts.
        App.putIntPref("best1", 7);
        assertEquals(7, App.getIntPref("best1", 0));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Button start = splash.findViewById(R.id.bt_start);
        assertTrue(start.isShown());
    }

    @Test
    public void startButtonOpensTheListAndFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.bt_start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes, so back from the list does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptingConsentStoresItBuildsTheListAndALaterLaunchSkipsTheDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without stored consent the list is not bound until the dialog is answered.
        assertNull(main.binding);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.accept).performClick();
        idle();
        assertFalse(consent.isShowing());
        assertTrue(App.getBooleanPref("ads_consent", false));
        // Accepting builds the list with one row per song, five in all.
        assertEquals(5, main.binding.list.getAdapter().getItemCount());

        // Counting shown dialogs before and after shows that the second launch opens none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNotNull(later.binding);
    }

    @Test
    public void decliningConsentLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.decline).performClick();
        assertTrue(main.isFinishing());
        assertFalse(App.getBooleanPref("ads_consent", false));
    }

    @Test
    public void listShowsOneRowPerSongWithNumberTitleBestAndStars() {
        MainActivity main = consentedMain().get();
        for (int i = 0; i < TITLES.length; i++) {
            View row = row(main, i);
            // Numbers count from 1 while positions count from 0.
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.number)).getText().toString());
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals("Best Score: 0", ((TextView) row.findViewById(R.id.best)).getText().toString());
            assertEquals(0, filledStars(row));
        }
    }

    @Test
    public void starsFollowTheSavedValueFromNoneToThree() {
        int[] ids = {SongIds.Bath_Song, SongIds.Daddy_Daughter_Beach_Day, SongIds.Itsy_Bitsy_Spider,
                SongIds.Old_MacDonald, SongIds.Wheels_on_the_Bus};
        // A saved 5 still shows 3: a row shows at most three filled stars.
        int[] saved = {0, 1, 2, 3, 5};
        int[] shown = {0, 1, 2, 3, 3};
        for (int i = 0; i < ids.length; i++) {
            App.putIntPref("stars" + ids[i], saved[i]);
        }
        MainActivity main = consentedMain().get();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], filledStars(row(main, i)));
        }
    }

    @Test
    public void listPicksUpANewBestOnResume() {
        ActivityController<MainActivity> controller = consentedMain();
        App.putIntPref("best" + SongIds.Bath_Song, 42);
        // Pausing and resuming is enough for a row to show a best saved after the list was built.
        controller.pause().resume();
        idle();
        TextView best = row(controller.get(), 0).findViewById(R.id.best);
        assertEquals("Best Score: 42", best.getText().toString());
    }

    @Test
    public void firstSongOpensTheGameWithThatSong() {
        MainActivity main = consentedMain().get();
        row(main, 0).findViewById(R.id.play).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // The song reaches the game as a parcelled GameItem under the "music" key.
        GameItem item = game.getParcelableExtra("music");
        assertEquals(SongIds.Bath_Song, item.musicId);
        assertEquals("Bath Song", item.title);
    }

    @Test
    public void otherSongsAskToWatchAVideoFirst() {
        MainActivity main = consentedMain().get();
        row(main, 1).findViewById(R.id.play).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = ask.findViewById(android.R.id.message);
        assertEquals("watching video ads for continue game", message.getText().toString());
        // Declining the video closes the dialog and starts nothing.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Accepting this time starts the game with the second song.
        row(main, 1).findViewById(R.id.play).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(SongIds.Daddy_Daughter_Beach_Day, ((GameItem) game.getParcelableExtra("music")).musicId);
    }

    @Test
    public void backShowsTheQuitDialogWhoseButtonsRateAndQuit() {
        MainActivity main = consentedMain().get();
        // Back on the list opens the quit dialog instead of leaving at once.
        main.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.findViewById(R.id.rate).performClick();
        // Rate first tries the store app's own link.
        assertEquals(Uri.parse("market://details?id=coco.melon.tiles"),
                shadowOf(main).getNextStartedActivity().getData());
        quit.findViewById(R.id.quit).performClick();
        assertTrue(main.isFinishing());
        assertFalse(quit.isShowing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        MainActivity main = consentedMain().get();
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=coco.melon.tiles");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves, to a made-up browser.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checks on, starting an intent that no activity resolves throws, so the
        // store-app link fails and openStore must fall back to the web page.
        shadowOf(main.getApplication()).checkActivities(true);
        main.openStore(main.getPackageName());
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void shareOpensAChooserWithTheAppNameAndStoreLink() {
        MainActivity main = consentedMain().get();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message so a miss shows what was sent.
        assertTrue(text, text.contains(main.getString(R.string.app_name))
                && text.contains("https://play.google.com/store/apps/details?id=coco.melon.tiles"));
    }

    @Test
    public void logoSpinsForeverAndTheConsentFormIsShownUntilConsentIsObtained() {
        MainActivity main = consentedMain().get();
        // Stored consent shows up as OBTAINED, the state at which the form stops being shown.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(main).getConsentStatus());
        SpinAnimation spin = (SpinAnimation) main.binding.image.getAnimation();
        // -1 is Animation.INFINITE, so the logo never stops turning.
        assertEquals(-1, spin.getRepeatCount());
        assertEquals(SpinDefaults.DURATION, spin.getDuration());
        // A linear interpolator keeps the turn at one speed, with no slowdown at the end of each
        // turn.
        assertTrue(spin.getInterpolator() instanceof LinearInterpolator);
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void scrollingFadesInTheHeaderUpTo225() {
        // The h300dp qualifier gives a screen short enough for the five rows to scroll.
        MainActivity main = consentedMain().get();
        RecyclerView list = main.binding.list;
        list.scrollBy(0, 40);
        // The header's alpha tracks the offset: about 40 after 40 px, within 2.
        assertEquals(40, main.binding.header.getBackground().getAlpha(), 2);
        list.scrollBy(0, 1000);
        assertTrue(list.computeVerticalScrollOffset() > 225);
        // Past 225 px the alpha stays at 225.
        assertEquals(225, main.binding.header.getBackground().getAlpha());
    }
}
