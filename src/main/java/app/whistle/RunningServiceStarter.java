/*
 * Starts the background listening service only when the activity manager does not list it as
 * running, using a foreground start on Android O and later. getInstance hands out one shared
 * instance through double-checked locking over the volatile field. The static running flag is
 * raised and cleared by WistleRecorder as it starts and stops capture.
 */
package app.whistle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.selrator.findphonebywhistle.service.RunningService;

import java.util.concurrent.atomic.AtomicBoolean;

public class RunningServiceStarter {
	public static Boolean started = false;
	public static AtomicBoolean running = new AtomicBoolean(false);

	public static volatile RunningServiceStarter instance;

	/**
	 * Synchronized, so calls through the shared instance perform the running check and the start
	 * one at a time.
	 */
	public synchronized void startIfNotRunning(Context context) {
		if (!isServiceRunning(context)) {
			boolean startInForeground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
			if (startInForeground) {
				context.startForegroundService(new Intent(context, RunningService.class));
			} else {
				context.startService(new Intent(context, RunningService.class));
			}
		}
	}

	/**
	 * Throws whenever instance is already set, so once getInstance has run, any direct
	 * construction fails.
	 */
	public RunningServiceStarter() {
		if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single " +
                    "instance of this class.");
        }
	}
	public static RunningServiceStarter getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two objects; the volatile field makes the finished object visible to other
        // threads.
        if (instance == null) {
            synchronized (RunningServiceStarter.class) {
                if (instance == null) {
                    Log.e(RunningService.TAG, "getInstance: Created ");
                    instance = new RunningServiceStarter();
                }
            }
        }
        Log.e(RunningService.TAG, "getInstance: PreCreated ");
		return instance;
	}

	/**
	 * Matches by fully qualified class name against every service the system reports; returns
	 * false when there is no match.
	 */
	public boolean isServiceRunning(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (RunningService.class.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
