/*
 * Robolectric tests of the main screen. Each test launches through the splash, drives
 * MainActivityMy by clicks, permission results and back presses, and checks Prefs values, icon
 * tags and drawables, started intents, toasts and dialogs. getNextStartedActivity removes the
 * intent it returns, so a null after an earlier read means nothing new was started. request and
 * bytes support the privacy test, which compares the page served to the web view with the bundled
 * asset.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;

import app.prefs.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class MainScreenTest extends HostTest {
    @Test
    public void firstRunStoresDefaultsOnce() {
        MainActivityMy main = launchToMain();
        // The flag must end false after the first launch; the true default means a missing key
        // fails the check.
        assertFalse(Prefs.getBoolean(main, "firstappRun", true));
        assertTrue(Prefs.getBoolean(main, "flashlightlock", false));
        assertTrue(Prefs.getBoolean(main, "powersavingmode", false));
        assertTrue(Prefs.getBoolean(main, "RecordingStatus", false));
        assertFalse(Prefs.getBoolean(main, "vIBRATION", true));
        assertEquals(50, Prefs.getInt(main, "VOLUME", 0));
        assertEquals("chmingsound", Prefs.getString(main, "curentinfo", ""));
        // There are 24 melody entries, each stored as "name|lock" or "name|unlock".
        assertEquals(24, Prefs.getStringSet(main, "melodyinfo").size());
        assertTrue(Prefs.getStringSet(main, "melodyinfo").contains("chmingsound|unlock"));
        assertTrue(Prefs.getStringSet(main, "melodyinfo").contains("meao|lock"));

        Prefs.putInt(main, "VOLUME", 70);
        // The second call finds firstappRun false, so it leaves VOLUME at 70 instead of resetting
        // it to 50.
        MainActivityMy.initDefaults(main);
        assertEquals(70, Prefs.getInt(main, "VOLUME", 0));
    }

    @Test
    public void flashIconAsksForCameraThenKeepsTheLock() {
        MainActivityMy main = launchToMain();
        click(main, R.id.switchcflas);
        // Without the camera permission, the click asks for it with request code 124 rather than
        // toggling.
        assertEquals(124, shadowOf(main).getLastRequestedPermission().requestCode);

        // A grant that arrives while flashlightlock is still true from the first-run defaults only
        // shows the unlock toast.
        main.onRequestPermissionsResult(124, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Unlock Flash From Setting First", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean(main, "flashBlink", false));

        Prefs.putBoolean(main, "flashlightlock", false);
        // The same grant after the lock is cleared turns blinking on and switches the icon.
        main.onRequestPermissionsResult(124, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Prefs.getBoolean(main, "flashBlink", false));
        assertEquals(R.drawable.flashlight_on, StartAppTest.resource(main.flashlightImage));
    }

    @Test
    public void flashIconTogglesUnlessLockedAndOpensSettings() {
        // Granting the camera before launch skips the permission request, so the locked click goes
        // straight to settings.
        grant(Manifest.permission.CAMERA);
        MainActivityMy main = launchToMain();
        click(main, R.id.switchcflas);
        assertFalse(Prefs.getBoolean(main, "flashBlink", false));
        assertEquals("off", main.flashlightImage.getTag());
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // AnimateViews 1 is the extra the settings screen receives when it is opened from the
        // locked flash icon.
        assertEquals(1, settings.getIntExtra("AnimateViews", 0));

        Prefs.putBoolean(main, "flashlightlock", false);
        click(main, R.id.switchcflas);
        assertTrue(Prefs.getBoolean(main, "flashBlink", false));
        assertEquals("on", main.flashlightImage.getTag());
        assertEquals(R.drawable.flashlight_on, StartAppTest.resource(main.flashlightImage));
        // The settings intent was consumed above, so null here means the unlocked click started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vibrateIconTogglesUnlessLockedOrMissing() {
        MainActivityMy main = launchToMain();
        // Vibration starts unlocked because the first-run defaults store vIBRATION as false, so
        // two clicks turn Vibrate on and then off.
        click(main, R.id.switchvib);
        assertTrue(Prefs.getBoolean(main, "Vibrate", false));
        assertEquals(R.drawable.vibrate_on, StartAppTest.resource(main.vibrateImage));
        click(main, R.id.switchvib);
        assertFalse(Prefs.getBoolean(main, "Vibrate", true));
        assertEquals("off", main.vibrateImage.getTag());

        // Setting vIBRATION locks the icon: the click only shows a toast, and Vibrate stays false.
        Prefs.putBoolean(main, "vIBRATION", true);
        click(main, R.id.switchvib);
        assertEquals("Unlock Vibration From Setting First", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean(main, "Vibrate", true));

        Prefs.putBoolean(main, "vIBRATION", false);
        // With the lock cleared but no vibrator present, the click shows the missing-service toast
        // instead.
        shadowOf(application.getSystemService(Vibrator.class)).setHasVibrator(false);
        click(main, R.id.switchvib);
        assertEquals("No Vibrator Serveice", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returningKeepsOneServiceClosedReceiver() {
        MainActivityMy main = launchToMain();
        // After two pause-stop-resume rounds there must still be exactly one receiver for the
        // action RunningService broadcasts on closing. After the screen is destroyed there must be
        // none.
        leaveAndReturn(main);
        leaveAndReturn(main);
        Intent closed = new Intent("android.listner.ServiceClosed");
        assertEquals(1, shadowOf(application).getReceiversForIntent(closed).size());
        controllers.get(main).pause().stop().destroy();
        assertEquals(0, shadowOf(application).getReceiversForIntent(closed).size());
    }

    @Test
    public void listenIconOpensMelodies() {
        MainActivityMy main = launchToMain();
        click(main, R.id.switchtolisten);
        assertEquals(MelodysActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerMenuRows() {
        MainActivityMy main = launchToMain();
        click(main, R.id.drawerimg);
        // A second of drawn frames lets the drawer's opening animation finish before isDrawerOpen
        // is checked.
        frames(main, 1000);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        click(main, R.id.relset);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.relshare);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://play.google.com/store/apps/details?id=com.selrator.findphonebywhistle"));
        click(main, R.id.relrate);
        assertEquals(Uri.parse("market://details?id=com.selrator.findphonebywhistle"), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void privacyDialogServesTheAssetPage() throws IOException {
        MainActivityMy main = launchToMain();
        click(main, R.id.relprivacy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = dialog.findViewById(R.id.webview);
        String url = "https://appassets.androidplatform.net/assets/privacy.html";
        // The dialog's web view is expected to load the page through a web URL, not a file path.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Asking the web view client to intercept that URL must return the exact bytes of
        // privacy.html from the app's assets.
        WebResourceResponse response = shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request(url));
        assertArrayEquals(bytes(application.getAssets().open("privacy.html")), bytes(response.getData()));

        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesDrawerThenAsksBeforeClosing() {
        MainActivityMy main = launchToMain();
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer; the frames let the closing animation
        // run.
        main.onBackPressed();
        frames(main, 1000);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        // With the drawer closed, back shows closeDialog. "no" dismisses it and keeps the screen,
        // while "yess" finishes the screen.
        main.onBackPressed();
        main.closeDialog.findViewById(R.id.no).performClick();
        assertFalse(main.closeDialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.closeDialog.findViewById(R.id.yess).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Builds a request carrying only the URL, a main-frame GET method and no headers.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads the stream to its end and leaves it open for the caller.
        in.transferTo(out);
        return out.toByteArray();
    }
}
