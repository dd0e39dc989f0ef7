/*
 * Application subclass that, when the process starts, gets the analytics instance, keeps the
 * default shared preferences in a static field, starts the mobile ads SDK with an empty completion
 * listener and creates an AppOpenManager. The static helpers all read and write that one
 * preferences store, and writes use apply, so they are saved in the background.
 */
package coco.melon.tiles;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class App extends Application {

    private static SharedPreferences preferences;

    /**
     * Any exception is printed and the default is returned. This includes the NullPointerException
     * raised if this runs before onCreate sets preferences. The put helpers drop the write in the
     * same way.
     */
    public static boolean getBooleanPref(String key, boolean def) {
        try {
            return preferences.getBoolean(key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static int getIntPref(String key, int def) {
        try {
            return preferences.getInt(key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static void putIntPref(String key, int value) {
        try {
            preferences.edit().putInt(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putBooleanPref(String key, boolean value) {
        try {
            preferences.edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseAnalytics.getInstance(this);
        // This must be set before any pref helper runs. Application.onCreate runs before any
        // activity is created, so activity code sees it set.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        new AppOpenManager(this);
    }
}
