package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.ads.BaseAdActivity;
import app.ui.TorchController;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as its host would: a new process for each test, the launcher activity first, and
 * each activity the app starts created and resumed in turn.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    public Application application;
    public final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void newProcess() {
        application = RuntimeEnvironment.getApplication();
        // The device decodes every sound as 5 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        MainActivityMy.mediaPlayer = null;
        TorchController.instance = null;
        BaseAdActivity.Companion.setInterstitialAd(null);
    }

    /** Starts the launcher activity and lets the splash hand over to the main screen. */
    public MainActivityMy launchToMain() {
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launch);
        Activity splash = open(launch);
        idle(7000);
        return next(splash);
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the screen and comes back to it. */
    public void leaveAndReturn(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume();
    }

    /** The activity that this one started last, opened. */
    public <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return open(intent);
    }

    public void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle(0);
    }

    public void grant(String... permissions) {
        shadowOf(application).grantPermissions(permissions);
    }

    /** Lets the screen draw its frames for that long, as the device's display would. */
    public static void frames(Activity activity, long millis) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (long time = 0; time < millis; time += 16) {
            idle(16);
            screen.draw(canvas);
        }
    }

    /** Waits for work the app does on other threads, running the main thread meanwhile. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            assertTrue("timed out", tries < 500);
            Thread.sleep(10);
            idle(0);
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
