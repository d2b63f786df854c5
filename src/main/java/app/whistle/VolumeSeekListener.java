/*
 * Stores every progress change of the settings volume bar under the VOLUME preference key and logs
 * it; touch start and stop do nothing.
 */
package app.whistle;

import android.util.Log;
import android.widget.SeekBar;

import app.prefs.Prefs;

import com.selrator.findphonebywhistle.SettingActivity;

public class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final SettingActivity activity;
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Log.e(activity.logTag, "onProgressChanged: "+progress );
		// Writes on each step, including programmatic changes, since fromUser is not checked.
		Prefs.putInt(activity, "VOLUME", progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	public VolumeSeekListener(SettingActivity activity) {
		this.activity = activity;
	}
}
