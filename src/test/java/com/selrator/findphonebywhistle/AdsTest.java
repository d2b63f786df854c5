/*
 * Robolectric tests of the ad paths. Each test seeds the "Whistle" preferences with ad records in
 * Gson's JSON form of AdsPrefs.AdsClass, fakes a Wi-Fi network and launches through the splash
 * with HostTest. It then checks which ad views show, the INTERSTITIAL_VISIBLE flag and the
 * interstitial held in BaseAdActivity.Companion. Ad loads are expected to fail here, so the checks
 * look at the fallback: the native slot keeps its container and shows adText, and the banner
 * container is hidden.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdBannerLoader;
import app.ads.AdsPrefs;
import app.ads.BaseAdActivity;
import app.ads.InterstitialInitListener;
import app.ads.NativeInitListener;

import c.b.b.b.a.l;
import c.b.b.b.a.y.a_2;
import c.b.b.b.a.y.b_2;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Map;

public class AdsTest extends HostTest {
    /**
     * Gives the active network a Wi-Fi transport, so a connectivity check based on network
     * capabilities sees the device as online.
     */
    void online() {
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** The records as AdsDataListener stores them. */
    SharedPreferences.Editor records(boolean adsEnabled, String nativeStatus) {
        Gson json = new Gson();
        // Mode 0 is MODE_PRIVATE. The editor is returned without being applied, so a caller can
        // add more keys before calling apply().
        return application.getSharedPreferences("Whistle", 0).edit()
                .putBoolean("ADS_ENABLE", adsEnabled)
                .putString("INTERSTITIAL_ADS", json.toJson(new AdsPrefs.AdsClass("interstitial-unit", "admob_interstitial", "interstitial", "enable")))
                .putString("NATIVE_ADS", json.toJson(new AdsPrefs.AdsClass("native-unit", "admob_native", "native", nativeStatus)))
                .putString("BANNER_ADS", json.toJson(new AdsPrefs.AdsClass("banner-unit", "admob_banner", "banner", "enable")));
    }

    /**
     * A native load that failed leaves the container shown, hides the template and shows the text
     * in its place.
     */
    static void assertNativeFailed(Activity screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adContainer).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.myTemplate).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adText).getVisibility());
    }

    static void assertNoAds(Activity screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.adContainer).getVisibility());
    }

    @Test
    public void splashMainAndSettingsTryInterstitialAndNativeAds() {
        online();
        // The flag starts true, and the read below defaults to true, so the check passes only if
        // launch stores false.
        records(true, "enable").putBoolean("INTERSTITIAL_VISIBLE", true).apply();
        MainActivityMy main = launchToMain();
        assertNativeFailed(main);
        assertFalse(application.getSharedPreferences("Whistle", 0).getBoolean("INTERSTITIAL_VISIBLE", true));
        assertNull(BaseAdActivity.Companion.getInterstitialAd());
        click(main, R.id.relset);
        // The settings screen opened from the drawer row shows the same native fallback.
        assertNativeFailed(next(main));
    }

    @Test
    public void disabledNativeRecordHidesTheContainer() {
        online();
        records(true, "disable").apply();
        assertNoAds(launchToMain());
    }

    @Test
    public void melodyScreenLoadsABannerThatHidesOnFailure() {
        online();
        MainActivityMy main = launchToMain();
        // The records are written after the main screen is up, so only the melody screen opened
        // next reads them.
        records(true, "enable").apply();
        click(main, R.id.switchtolisten);
        MelodysActivity melodies = next(main);
        FrameLayout container = melodies.findViewById(R.id.adContainer);
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof c.b.b.b.a.i);
        // The container's last child must be of that type, yet the container still ends up hidden.
        assertNoAds(melodies);

        // An SDK start that reports several adapters still loads each ad once.
        int views = container.getChildCount();
        b_2 adapters = new b_2(Map.of("first", new a_2("ready", 10), "second", new a_2("ready", 20)));
        // Clearing the log drops the messages from the screen's own loads, so the counts below see
        // only these three calls.
        ShadowLog.clear();
        new AdBannerLoader(melodies, container, AdsPrefs.getBannerAds(melodies), melodies.findViewById(R.id.adText)).a(adapters);
        new InterstitialInitListener(main, "interstitial-unit").a(adapters);
        new NativeInitListener(main, AdsPrefs.getNativeAds(main), main.findViewById(R.id.adText), main.findViewById(R.id.myTemplate)).a(adapters);
        idle(0);
        // The input has two adapter entries, yet the container gains exactly one more child: the
        // banner is added once, not once per entry.
        assertEquals(views + 1, container.getChildCount());
        assertEquals(1, ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.startsWith("Admob Interstitial Ad Load Failed")).count());
        assertEquals(1, ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.startsWith("onAdmobNativeAdFailedToLoad")).count());
    }

    @Test
    public void noAdsWhenDisabledUnreadableOrOffline() {
        online();
        records(false, "enable").apply();
        assertNoAds(launchToMain());
        records(true, "enable").putString("NATIVE_ADS", "not json").apply();
        assertNoAds(launchToMain());
        records(true, "enable").apply();
        // With no active network, the launch must show no ads even though the records are enabled.
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNoAds(launchToMain());
    }

    @Test
    public void heldInterstitialIsShownOnNavigationAndDroppedOnStop() {
        MainActivityMy main = launchToMain();
        HeldInterstitial ad = new HeldInterstitial();
        BaseAdActivity.Companion.setInterstitialAd(ad);
        click(main, R.id.switchtolisten);
        // The held interstitial doesn't block navigation: the melody screen still starts, and the
        // ad is shown over the main screen.
        assertEquals(MelodysActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(main, ad.shownOn);
        // After c() on the captured callback, the test expects the flag to be set and the held ad
        // cleared. After a(), it expects the flag to be false again.
        ad.callback.c();
        assertTrue(main.getSharedPreferences("Whistle", 0).getBoolean("INTERSTITIAL_VISIBLE", false));
        assertNull(BaseAdActivity.Companion.getInterstitialAd());
        ad.callback.a();
        assertFalse(main.getSharedPreferences("Whistle", 0).getBoolean("INTERSTITIAL_VISIBLE", true));

        BaseAdActivity.Companion.setInterstitialAd(ad);
        // Stopping the screen must drop the held ad and pass null to its b, leaving no callback
        // attached.
        controllers.get(main).pause().stop();
        assertNull(BaseAdActivity.Companion.getInterstitialAd());
        assertNull(ad.callback);
    }

    /** An interstitial as the ads SDK would hand one over. */
    static class HeldInterstitial extends c.b.b.b.a.a0.a_2 {
        /**
         * These fields record what the screen passes in, so the assertions can inspect it.
         */
        l callback;
        Activity shownOn;

        @Override
        public void b(l callback) {
            this.callback = callback;
        }

        @Override
        public void c(Activity activity) {
            shownOn = activity;
        }
    }
}
