/*
 * Seek bar listener for the settings screen that logs each progress value and stores it through
 * setVibrationDuration; releasing the bar calls vibrateDevice.
 */
package app.whistle;

import android.util.Log;
import android.widget.SeekBar;

import com.selrator.findphonebywhistle.MainActivityMy;
import com.selrator.findphonebywhistle.SettingActivity;

public class BlinkSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final SettingActivity activity;
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Log.e(activity.logTag, "onProgressChanged: "+progress );
		// Runs on every change, including programmatic ones, because fromUser is not checked.
		MainActivityMy.setVibrationDuration(activity, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		MainActivityMy.vibrateDevice(activity);
	}

	public BlinkSeekListener(SettingActivity activity) {
		this.activity = activity;
	}
}
