/*
 * Settings screen that loads stored preferences into its switches and seek bars, then lets the
 * user collapse or expand the sound and vibration sections by clicking their headers. initContent
 * relies on the layout that getScreenName inflates, so getScreenName must have run first. Switch
 * changes are passed to MainActivityMy, seek bar changes go to VolumeSeekListener and
 * BlinkSeekListener, and the melody row opens MelodysActivity behind an interstitial. Each section
 * header's view tag holds its state, "v" for expanded and "h" for collapsed. onStart refreshes the
 * current melody name every time the screen becomes visible again.
 */
package com.selrator.findphonebywhistle;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.BaseAdActivity;
import app.prefs.Prefs;
import app.whistle.BlinkSeekListener;
import app.whistle.VolumeSeekListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class SettingActivity extends BaseAdActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public ConstraintLayout melodySelectLayout,
            animatedLayout,

    soundSectionLayout,volumeDetailLayout,
    vibrationSectionLayout,vibrationDetailLayout;
    public SwitchCompat powerSwitch, flashSwitch;
    public SeekBar vibrationSeekBar, volumeSeekBar;
    public final String logTag=SettingActivity.class.getSimpleName();

    @Override
    public void initContent() {
         soundSectionLayout=  findViewById(R.id.constraintLayout);
       // Starts as "v" (expanded); onClick flips this tag between "v" and "h" on every header
       // click.
       soundSectionLayout.setTag("v");
        soundSectionLayout.setOnClickListener(this);
       melodySelectLayout=findViewById(R.id.constraintLayout2);
       melodySelectLayout.setOnClickListener(this);
       volumeDetailLayout=findViewById(R.id.constraintLayout3);

        vibrationSectionLayout=findViewById(R.id.constraintLayout4);
        vibrationSectionLayout.setTag("v");
        vibrationSectionLayout.setOnClickListener(this);
        vibrationDetailLayout=findViewById(R.id.constraintLayout5);
        animatedLayout=findViewById(R.id.constraintLayout6);
        volumeSeekBar = findViewById(R.id.volumeseekbar);
        vibrationSeekBar = findViewById(R.id.vibrationeseekbar);
        flashSwitch = findViewById(R.id.switchflashlig);
        powerSwitch = findViewById(R.id.switchpwer);
        // Unset preferences fall back to 20 for "VOLUME" and 400 for "vibduration".
        volumeSeekBar.setProgress(Prefs.getInt(
                this, "VOLUME", 20));
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        vibrationSeekBar.setProgress(Prefs.getInt(
                this, "vibduration", 400));
        vibrationSeekBar.setOnSeekBarChangeListener(new BlinkSeekListener(this));
        flashSwitch.setChecked(Prefs.getBoolean(this, "flashBlink", false));
        // Shows the inverse of the stored "RecordingStatus": when it is unset it reads as false,
        // so the switch starts checked.
        powerSwitch.setChecked(!Prefs.getBoolean(this, "RecordingStatus", false));
        // Listeners are attached only after both setChecked calls, so restoring the saved state
        // does not fire onCheckedChanged and write back through MainActivityMy.
        powerSwitch.setOnCheckedChangeListener(this);
        flashSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        Log.e(logTag,"onResume: ");
        super.onResume();
        // A missing "AnimateViews" extra reads as 0, so the shake plays only when the launching
        // intent explicitly passes 1.
        if (getIntent().getIntExtra("AnimateViews",0)==1){
            anim();
        }
    }

    @Override
    public String getScreenName() {
        // Inflating the layout here is a side effect the view lookups in initContent depend on.
        setContentView(R.layout.activity_setting);
        return "settings";
    }
    /**
     * Section 0 hides or shows the melody and volume rows together after a 100 ms delay, section 1
     * toggles the vibration detail row at once, and any other value does nothing.
     */
    public void setSectionVisible(int section,boolean show){
        if (section==0){
            if (show){

                // The Handler binds to the calling thread's looper; onClick runs on the main
                // thread, so the delayed visibility change is made there too.
                new  Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        melodySelectLayout.setVisibility(View.VISIBLE);
                        volumeDetailLayout.setVisibility(View.VISIBLE);
                    }
                },100);

            }
            else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        melodySelectLayout.setVisibility(View.GONE);
                        volumeDetailLayout.setVisibility(View.GONE);
                    }
                },100);
            }
        }
        else if (section==1){
            vibrationDetailLayout.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this listener, so the view id picks which MainActivityMy setter gets
        // the new state.
        if (buttonView.getId() == R.id.switchflashlig) {
            MainActivityMy.setFlashlight(this, isChecked);
        } else if (buttonView.getId() == R.id.switchpwer) {
            MainActivityMy.setRecordingStatus(this, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicking an expanded header ("v") collapses it and stores "h"; clicking a collapsed one
        // stores "v" and expands it.
        if (v.getId() == R.id.constraintLayout) {
            if (soundSectionLayout.getTag().equals("v")){
               setSectionVisible(0,false);
               soundSectionLayout.setTag("h");
            }
            else {
                soundSectionLayout.setTag("v");
                setSectionVisible(0,true);
            }

        } else if (v.getId() == R.id.constraintLayout4) {
            if (vibrationSectionLayout.getTag().equals("v")){
                setSectionVisible(1,false);
                vibrationSectionLayout.setTag("h");
            }
            else {
                vibrationSectionLayout.setTag("v");
                setSectionVisible(1,true);

            }
        } else if (v.getId() == R.id.constraintLayout2) {
            // Only the melody row opens another screen; MelodysActivity is started through the
            // interstitial helper.
            showInterstitialThenStart(this,new Intent(this, MelodysActivity.class));

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read in onStart rather than initContent, so a melody picked in MelodysActivity shows
        // when the user returns; "chmingsound" is shown when nothing is stored.
        String info = Prefs.getString(this, "curentinfo", "chmingsound");

        ((TextView) findViewById(R.id.cursoud)).setText(info);
    }
    void anim(){

        // A single 700 ms shake, since repeat(0) adds no repetitions.
        YoYo.with(Techniques.Shake)
                .duration(700)
                .repeat(0)
                .playOn(animatedLayout);
    }
}
