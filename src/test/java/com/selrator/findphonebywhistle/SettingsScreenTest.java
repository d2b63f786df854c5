/*
 * Opens SettingActivity from the main screen's drawer row or its flash icon. It checks that the
 * seek bars, switches, foldable headers and melody row read and write the shared Prefs keys.
 * openFromDrawer clicks the drawer row and takes the activity that next() returns, so each test
 * starts from a launched main screen.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import app.prefs.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingsScreenTest extends HostTest {
    SettingActivity openFromDrawer(MainActivityMy main) {
        click(main, R.id.relset);
        return next(main);
    }

    @Test
    public void barsShowAndStoreVolumeAndVibration() {
        SettingActivity settings = openFromDrawer(launchToMain());
        // With nothing stored, the defaults are volume 50 and vibration 400.
        assertEquals(50, settings.volumeSeekBar.getProgress());
        assertEquals(400, settings.vibrationSeekBar.getProgress());
        settings.volumeSeekBar.setProgress(30);
        settings.vibrationSeekBar.setProgress(700);
        // setProgress alone, without any touch, is enough to store both values, so they are
        // written on each progress change.
        assertEquals(30, Prefs.getInt(settings, "VOLUME", 0));
        assertEquals(700, Prefs.getInt(settings, "vibduration", 0));

        // Ending a touch plays a vibration for the stored 700 ms.
        shadowOf(settings.vibrationSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(settings.vibrationSeekBar);
        assertEquals(700, shadowOf(application.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void switchesFollowTheirLocks() {
        MainActivityMy main = launchToMain();
        // flashBlink is stored before the screen opens so the flash switch starts checked.
        Prefs.putBoolean(main, "flashBlink", true);
        SettingActivity settings = openFromDrawer(main);
        assertTrue(settings.flashSwitch.isChecked());
        assertFalse(settings.powerSwitch.isChecked());
        // Setting the switches from Prefs when the screen opens must not raise a lock toast.
        assertEquals(0, ShadowToast.shownToastCount());

        // While flashlightlock and powersavingmode are not set false, a toggle is refused with a
        // toast and the stored key keeps its value.
        settings.flashSwitch.setChecked(false);
        assertEquals("Unlock Flash From Setting First", ShadowToast.getTextOfLatestToast());
        assertTrue(Prefs.getBoolean(settings, "flashBlink", false));
        settings.powerSwitch.setChecked(true);
        assertEquals("Unlock POWER_SAVING_MODE From Setting First", ShadowToast.getTextOfLatestToast());
        // The power switch starts unchecked while RecordingStatus is true, so the switch shows the
        // inverse of that key.
        assertTrue(Prefs.getBoolean(settings, "RecordingStatus", false));

        // With both locks cleared, each toggle writes through: flash off stores flashBlink false,
        // and power saving on stores RecordingStatus false.
        Prefs.putBoolean(settings, "flashlightlock", false);
        Prefs.putBoolean(settings, "powersavingmode", false);
        settings.flashSwitch.setChecked(true);
        settings.flashSwitch.setChecked(false);
        assertFalse(Prefs.getBoolean(settings, "flashBlink", true));
        settings.powerSwitch.setChecked(false);
        settings.powerSwitch.setChecked(true);
        assertFalse(Prefs.getBoolean(settings, "RecordingStatus", true));
    }

    @Test
    public void headersFoldTheirRows() {
        SettingActivity settings = openFromDrawer(launchToMain());
        // The volume header's rows are still visible right after the click and are hidden only
        // after a short delay, so idle(100) runs before the GONE check.
        click(settings, R.id.constraintLayout);
        assertEquals(View.VISIBLE, settings.melodySelectLayout.getVisibility());
        idle(100);
        assertEquals(View.GONE, settings.melodySelectLayout.getVisibility());
        assertEquals(View.GONE, settings.volumeDetailLayout.getVisibility());
        click(settings, R.id.constraintLayout);
        idle(100);
        assertEquals(View.VISIBLE, settings.volumeDetailLayout.getVisibility());

        // The vibration header folds at once, with no delayed work to run.
        click(settings, R.id.constraintLayout4);
        assertEquals(View.GONE, settings.vibrationDetailLayout.getVisibility());
        click(settings, R.id.constraintLayout4);
        assertEquals(View.VISIBLE, settings.vibrationDetailLayout.getVisibility());
    }

    @Test
    public void melodyRowOpensMelodiesAndLabelShowsTheCurrentOne() {
        SettingActivity settings = openFromDrawer(launchToMain());
        TextView label = settings.findViewById(R.id.cursoud);
        // With no melody stored, the label shows chmingsound.
        assertEquals("chmingsound", label.getText().toString());
        click(settings, R.id.constraintLayout2);
        assertEquals(MelodysActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The melody name is kept in default shared preferences under curentinfo, and the label
        // picks it up only after the screen is left and returned to.
        android.preference.PreferenceManager.getDefaultSharedPreferences(settings).edit().putString("curentinfo", "meao").apply();
        leaveAndReturn(settings);
        assertEquals("meao", label.getText().toString());
    }

    @Test
    public void openedFromTheFlashIconItShakes() {
        grant(Manifest.permission.CAMERA);
        MainActivityMy main = launchToMain();
        click(main, R.id.switchcflas);
        SettingActivity settings = next(main);
        // YoYo pins the pivot of the view it plays on; the shake itself ends where it began.
        assertTrue(settings.animatedLayout.isPivotSet());

        // When the screen is opened from the drawer no shake plays, so the pivot stays unset.
        SettingActivity plain = openFromDrawer(main);
        assertFalse(plain.animatedLayout.isPivotSet());
    }

    @Test
    public void backLeavesTheScreen() {
        SettingActivity settings = openFromDrawer(launchToMain());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
