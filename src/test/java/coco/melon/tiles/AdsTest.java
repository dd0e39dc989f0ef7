/*
 * Checks three edges: the banner fallback on the list screen, fetching an app-open ad once the
 * activity it would show over is gone, and a binding mapper that meets a root tag not matching its
 * layout.
 */
package coco.melon.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void adMobBannerFailureFallsBackToTheAudienceNetworkBanner() {
        // Consent is stored first so the list screen builds its ads instead of showing the consent
        // dialog.
        App.putBooleanPref("ads_consent", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.binding.adViewContainer.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // Exactly one child, so the fallback banner is not added twice.
        assertEquals(1, main.binding.bannerContainer.getChildCount());
        assertTrue(main.binding.bannerContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void anAppOpenAdIsFetchedAfterTheCurrentActivityWasDestroyed() {
        AppOpenManager manager = new AppOpenManager((App) RuntimeEnvironment.getApplication());
        // Destroyed before the fetch, so the fetch runs with no live activity.
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        manager.fetchAd();
        // Runs the queued load callbacks before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void aLayoutWhoseRootTagIsWrongIsRefused() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_quit, null);
        // A tag that doesn't match the layout; the mapper must refuse it rather than build a
        // binding.
        root.setTag("layout/dialog_quit_1");
        try {
            new TilesDataBinderMapper().getDataBinder(null, root, R.layout.dialog_quit);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for dialog_quit is invalid. Received: layout/dialog_quit_1", e.getMessage());
        }
    }
}
