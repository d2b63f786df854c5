/*
 * Writes a JSON document to a temporary file, points the database.file system property at it, and
 * launches the app so that its start reads the "Ads" node. The tests then check ADS_ENABLE and the
 * records that AdsPrefs reads back from the "Whistle" preferences. Record "0" carries the status
 * in its ad_id field, and noDatabase clears the property after each test so that no later test
 * reads a stale path.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.ads.AdsDataListener;
import app.ads.AdsPrefs;

import c.b.d.n.s.r0;
import c.b.d.n.s.v0;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The app's start reads the "Ads" node of the database that "database.file" names. */
public class RemoteAdConfigTest extends HostTest {
    /**
     * Five records are defined, and the fifth has a title outside the four admob titles; the first
     * test checks that its unit id appears nowhere among the stored values.
     */
    static final String RECORDS = "\"1\": {\"ad_id\": \"native-unit\", \"ad_title\": \"admob_native\", \"ad_type\": \"native\", \"ad_status\": \"enable\"},"
            + "\"2\": {\"ad_id\": \"banner-unit\", \"ad_title\": \"admob_banner\", \"ad_type\": \"banner\", \"ad_status\": \"enable\"},"
            + "\"3\": {\"ad_id\": \"interstitial-unit\", \"ad_title\": \"admob_interstitial\", \"ad_type\": \"interstitial\", \"ad_status\": \"disable\"},"
            + "\"4\": {\"ad_id\": \"rewarded-unit\", \"ad_title\": \"admob_rewarded\", \"ad_type\": \"rewarded\", \"ad_status\": \"enable\"},"
            + "\"5\": {\"ad_id\": \"other-unit\", \"ad_title\": \"other_network\", \"ad_type\": \"native\", \"ad_status\": \"enable\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    SharedPreferences whistle() {
        return application.getSharedPreferences("Whistle", 0);
    }

    /** The database holds this JSON when the started app's read runs. */
    void database(String json) throws IOException {
        // TemporaryFolder gives each test a fresh directory, so newFile cannot collide with an
        // earlier test's file.
        File file = folder.newFile("database.json");
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("database.file", file.getPath());
    }

    @After
    public void noDatabase() {
        System.clearProperty("database.file");
    }

    @Test
    public void enabledStatusStoresTheFourRecords() throws IOException {
        // Status "enable" stores the four admob records, including the interstitial record whose
        // own status is disable.
        database("{\"Ads\": {\"0\": {\"ad_id\": \"enable\", \"ad_title\": \"status\"}," + RECORDS + "}}");
        assertNotNull(launchToMain());
        assertTrue(whistle().getBoolean("ADS_ENABLE", false));
        assertEquals("native-unit", AdsPrefs.getNativeAds(application).adId);
        assertEquals("banner-unit", AdsPrefs.getBannerAds(application).adId);
        assertEquals("disable", AdsPrefs.getInterstitialAds(application).adStatus);
        assertEquals("rewarded", AdsPrefs.getRewardedAd(application).adType);
        assertEquals("enable", AdsPrefs.getRewardedAd(application).adStatus);
        assertFalse(whistle().getAll().toString().contains("other-unit"));

        // The status then changes on the server, and the listener is told again.
        Files.write(new File(System.getProperty("database.file")).toPath(),
                "{\"Ads\": {\"0\": {\"ad_id\": \"disable\", \"ad_title\": \"status\"}}}".getBytes("UTF-8"));
        // Finds the registration whose AdsDataListener holds this application as its context and
        // calls addEventCallback on it again, so the listener reads the rewritten file a second
        // time.
        for (c.b.d.n.s.h registration : v0.b.a.keySet()) {
            if (((AdsDataListener) ((r0) registration).e).context == application) {
                ((r0) registration).d.addEventCallback(registration);
            }
        }
        assertFalse(whistle().getBoolean("ADS_ENABLE", true));
    }

    @Test
    public void otherStatusTurnsAdsOffAndKeepsEarlierRecords() throws IOException {
        // Earlier values are seeded first, so the test shows that a disable status clears the flag
        // but leaves the stored banner record in place.
        whistle().edit().putBoolean("ADS_ENABLE", true).putString("BANNER_ADS", "{\"ad_id\":\"earlier-unit\"}").apply();
        database("{\"Ads\": {\"0\": {\"ad_id\": \"disable\", \"ad_title\": \"status\"}," + RECORDS + "}}");
        launchToMain();
        assertFalse(whistle().getBoolean("ADS_ENABLE", true));
        assertEquals("earlier-unit", AdsPrefs.getBannerAds(application).adId);
    }

    @Test
    public void noAdsNodeOrNoFileStoresNothing() throws IOException {
        // A file without an "Ads" node leaves ADS_ENABLE absent rather than false.
        database("{\"Other\": {\"0\": {\"ad_id\": \"enable\", \"ad_title\": \"status\"}}}");
        assertNotNull(launchToMain());
        assertFalse(whistle().contains("ADS_ENABLE"));

        // Points at a file that was never created and runs onCreate again; idle(0) runs the queued
        // work so the failed read has logged under TAG before the assertions.
        System.setProperty("database.file", new File(folder.getRoot(), "missing.json").getPath());
        application.onCreate();
        idle(0);
        assertFalse(whistle().contains("ADS_ENABLE"));
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("Failed to read value.")));
    }
}
