/*
 * Launches the app from its launcher through the splash to MainActivityMy and prints the main
 * screen's state, naming each drawable by its resource entry name. The assertions then fix the
 * start state: start button off, flash and vibrate icons off, and the listen icon shown.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

/** The README's start command: the app from its launcher to the main screen, which it prints. */
public class StartAppTest extends HostTest {
    @Test
    public void launcherShowsSplashThenMainScreen() {
        MainActivityMy main = launchToMain();

        // The printout is the visible output of the start command and has no effect on the
        // assertions.
        System.out.println("Main screen of " + main.getString(R.string.app_name) + ":");
        System.out.println("  start button: " + main.startButton.getText() + ", listening " + main.startButton.getTag()
                + ", background " + drawable(main.startButton.getBackground()));
        System.out.println("  flash icon: " + main.flashlightImage.getTag() + ", " + drawable(main.flashlightImage.getDrawable()));
        System.out.println("  vibrate icon: " + main.vibrateImage.getTag() + ", " + drawable(main.vibrateImage.getDrawable()));
        System.out.println("  listen icon shown: " + (main.listenImage.getVisibility() == View.VISIBLE));
        System.out.println("  ad space shown: " + main.findViewById(R.id.adContainer).isShown());
        assertEquals(R.drawable.off_button, shadowOf(main.startButton.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.flashlight_off, resource(main.flashlightImage));
        assertEquals(R.drawable.vibrate_off, resource(main.vibrateImage));
        assertTrue(main.listenImage.isShown());
    }

    /**
     * Robolectric records the resource id each drawable was created from; both helpers depend on
     * it, and drawable turns that id into an entry name such as off_button.
     */
    static int resource(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    String drawable(android.graphics.drawable.Drawable drawable) {
        return application.getResources().getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
    }
}
