/*
 * Runs the app's main screen and holds static helpers that other code calls with any Context. On
 * first start, initDefaults seeds preferences and a melody lock list. refreshUi reads those
 * preferences to draw the flashlight, vibration and listening toggles, and the click handlers
 * change them through setFlashlight, setVibrate and similar helpers, which refuse to write while a
 * matching lock flag is set. The start button toggles a listening service once the microphone
 * permission is granted, and a receiver registered in each onResume redraws the screen when the
 * service reports that it closed. playAlarmSound keeps one shared MediaPlayer, so a new alarm does
 * not start while one is still playing.
 */
package com.selrator.findphonebywhistle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebViewAssetLoader;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.ads.BaseAdActivity;
import app.ads.ConnectionListener;
import app.ads.PurchaseManager;
import app.prefs.Prefs;
import app.ui.AssetWebViewClient;
import app.ui.BackKeyListener;
import app.ui.DismissClickListener;
import app.whistle.ResultCallback;
import app.whistle.RunningServiceStarter;
import app.whistle.SoundIds;

import com.selrator.findphonebywhistle.service.RunningService;

import java.lang.reflect.Field;
import java.util.HashSet;

public class MainActivityMy extends BaseAdActivity implements Camera.AutoFocusCallback, View.OnClickListener {
    public static String logTag = "MainActivityMy";
    /**
     * Shared by every call to playAlarmSound: a player that is still playing makes later calls
     * return early, and a finished one is released before it is replaced.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Created anew in each onResume, which first unregisters the previous one; onDestroy
     * unregisters the last one.
     */
    public BroadcastReceiver serviceClosedReceiver;
    public Button startButton;
    public ImageView flashlightImage;
    public ImageView vibrateImage;
    public ImageView listenImage;
    public ImageView adsImage;
    public DrawerLayout drawerLayout;
    public Dialog closeDialog;
    public ImageView drawerImage;
    /**
     * Seeds preferences once, guarded by firstappRun, which is set to false only after the
     * defaults are written, so later calls do nothing. The flash starts locked (flashlightlock
     * true), vibration starts unlocked (vIBRATION false), the power-saving lock starts on, volume
     * starts at 50 and chmingsound is the chosen melody.
     */
    public static void initDefaults(Context context) {
        if (Prefs.getBoolean(context, "firstappRun", true)) {
            Prefs.putBoolean(context, "listining", true);
            Prefs.putInt(context, "VOLUME", 50);
            Prefs.putBoolean(context, "flashlightlock", true);
            Prefs.putBoolean(context, "vIBRATION", false);
            Prefs.putBoolean(context, "Recordinglok", false);
            Prefs.putBoolean(context, "RecordingStatus", true);
            Prefs.putBoolean(context, "powersavingmode", true);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The chosen melody is written directly to the default SharedPreferences instead of
            // through Prefs; playAlarmSound reads it back under the same key.
            editor.putString("curentinfo", "chmingsound");
            editor.apply();
            Prefs.putBoolean(context, "firstappRun", false);
            setDefaultMelodyes(context);
        }
    }

    /**
     * Builds one entry per public field of SoundIds by reflection, so a new sound field adds a
     * locked entry without further code. Each entry is the field name plus a status suffix:
     * chmingsound becomes chmingsound|unlock and any other name becomes name|lock. The set is
     * stored under melodyinfo.
     */
    private  static void setDefaultMelodyes(Context context) {

        HashSet<String> soundsWithLockStauts = new HashSet<>();
        Field[] soundsFields = SoundIds.class.getFields();

        // only the default melody starts unlocked
        for(int i=0; i< soundsFields.length;i++){
            if(soundsFields[i].getName().equals("chmingsound")){
                Log.e("MainActivityMy", "setDefaultMelodyes: chmingsound");
                soundsWithLockStauts.add(soundsFields[i].getName()+ "|unlock");

            }else{
                Log.e("MainActivityMy", "setDefaultMelodyes: "+soundsFields[i].getName());
                soundsWithLockStauts.add(soundsFields[i].getName()+ "|lock");

            }

        }
        Prefs.putStringSet(context, "melodyinfo", soundsWithLockStauts);
    }

    @Override
    public String getScreenName() {
        // Sets the layout as a side effect; the views looked up in initContent come from this
        // layout, so it must be set before initContent runs.
        setContentView(R.layout.activity_main);
        return "main";
    }

    @Override
    public void initContent() {
        // Defaults are seeded before refreshUi, so the first draw on a fresh install reads the
        // seeded flags.
        initDefaults(this);
        startButton = findViewById(R.id.startservice);
        adsImage = findViewById(R.id.adsimageview);
        drawerLayout = findViewById(R.id.drawer_layout);
        flashlightImage = findViewById(R.id.switchcflas);
        flashlightImage.setOnClickListener(this);
        vibrateImage = findViewById(R.id.switchvib);
        vibrateImage.setOnClickListener(this);
        listenImage = findViewById(R.id.switchtolisten);
        drawerImage= findViewById(R.id.drawerimg);

        // All six drawer rows share menuClickListener, which chooses an action by view id.
        findViewById(R.id.relset).setOnClickListener(menuClickListener);
        findViewById(R.id.relshare).setOnClickListener(menuClickListener);
        findViewById(R.id.relrate).setOnClickListener(menuClickListener);
        findViewById(R.id.relabout).setOnClickListener(menuClickListener);
        findViewById(R.id.relprivacy).setOnClickListener(menuClickListener);
        findViewById(R.id.relremoveads).setOnClickListener(menuClickListener);

        listenImage.setOnClickListener(this);
        // refreshUi sets the tags on flashlightImage and vibrateImage, and onClick compares those
        // tags, so it has to run before the first toggle click.
        refreshUi();
        drawerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the drawer; closing is handled by onBackPressed and by the settings
                // row.
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START, true);

                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it asks for confirmation in a new dialog,
        // and "yes" ends this activity and every activity below it in the task through
        // finishAffinity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            // Kept in a field so that onDestroy can dismiss it if it is still showing.
            closeDialog = new Dialog(this);
            closeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            closeDialog.setCancelable(true);
            closeDialog.setContentView(R.layout.dailoge_closeapp);
            TextView no = closeDialog.findViewById(R.id.no);
            TextView yes = closeDialog.findViewById(R.id.yess);
            no.setOnClickListener(v -> {
                closeDialog.dismiss();
            });
            yes.setOnClickListener(v -> {
                finish();
                finishAffinity();

            });
            closeDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            closeDialog.show();
        }
    }

    public void startservice(View view) {

        // Only the microphone permission is checked here; request code 123 ties the permission
        // request below to its branch in onRequestPermissionsResult.
        boolean microphone_permission_is_added = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (microphone_permission_is_added) {
            //toggle the listening service
            if (RunningServiceStarter.getInstance().isServiceRunning(this)) {
                // The flag write and the stop call run while holding the starter singleton's
                // monitor, so other code that synchronizes on the same instance sees both
                // together.
                synchronized (RunningServiceStarter.getInstance()) {
                    RunningServiceStarter.started = true;
                    stopService(new Intent(this, RunningService.class));
                }
                // The button is redrawn at once instead of waiting for the service to stop.
                setStartButtonBackground(false);
            } else {
                RunningServiceStarter.getInstance().startIfNotRunning(this);
                setStartButtonBackground(true);

            }

        } else {
            //no microphone permission exists: request permission (the permission result starts the service)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 123);
        }
    }

    public void stopservice(View view) {

    }


    /**
     * Writes flashBlink only when flashlightlock is false; while the flash is locked, the toast is
     * the only effect and the stored state stays unchanged.
     */
    public static void setFlashlight(Context context, boolean on) {
        Log.e("FlashLightTurnOnOff", "FlashLightTurnOnOff: " + context.getClass().getSimpleName() + "--" + on);

        if (!Prefs.getBoolean(context, "flashlightlock", false)) {
            Prefs.putBoolean(context, "flashBlink", on);
        } else {
            Toast.makeText(context, "Unlock Flash From Setting First", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like setFlashlight, but reports the lock through the callback instead of a toast:
     * onResult(false) means unlocked and the value is then written, onResult(true) means locked
     * and nothing is stored. The callback runs before the write, so reading flashBlink inside it
     * still gives the old value.
     */
    public static void setFlashlightWithCallback(Context context, boolean on, ResultCallback resultCallback) {
        Log.e("FlashLightTurnOnOff", "FlashLightTurnOnOff: " + context.getClass().getSimpleName() + "--" + on);

        if (!Prefs.getBoolean(context, "flashlightlock", false)) {
            resultCallback.onResult(false);
            Prefs.putBoolean(context, "flashBlink", on);
        } else {
            resultCallback.onResult(true);
        }
    }

    /**
     * When powersavingmode is false, stores the negation of on under RecordingStatus, so on=true
     * saves false; otherwise only a toast appears. The value is read back afterwards only for the
     * log line.
     */
    public static void setRecordingStatus(Context context, boolean on) {
        if (Prefs.getBoolean(context, "powersavingmode", false)) {
            Toast.makeText(context, "Unlock POWER_SAVING_MODE From Setting First", Toast.LENGTH_SHORT).show();
        } else {
            Prefs.putBoolean(context, "RecordingStatus", !on);
        }
        boolean status = Prefs.getBoolean(context, "RecordingStatus", false);
        Log.e("RecordingTurnOnOff", "RecordingTurnOnOff: " + context.getClass().getSimpleName() + "--" + on +" Saved To Pref "+status);

    }

    public static void playAlarmSound(Context context) {
        int DEFAULT_MAX_VOLUME = 100;
        float CUSTOM_MAX_VOLUME = DEFAULT_MAX_VOLUME;
        // Maps the 0 to 100 VOLUME setting onto a log curve, volume = 1 − ln(100 − v)/ln(100). For
        // example, v=0 gives 0.0, v=50 gives about 0.15 and v=90 gives 0.5, so most of the
        // loudness sits at the top of the slider.
        float volume = (float) (1 - (Math.log(CUSTOM_MAX_VOLUME - Prefs.getInt(context, "VOLUME", 0)) / Math.log(CUSTOM_MAX_VOLUME)));

        String melodyName  = Prefs.getString(context, "curentinfo", "chmingsound");


        int melodyresId = 0;
        // fall back to the default tone if the saved one can't be resolved
        try {
            melodyresId = MelodysActivity.getRawResourceId(context, melodyName);
        } catch (Exception e) {
            e.printStackTrace();
            melodyresId = R.raw.meao;

        }
        // A player that is still playing makes this call return without restarting the sound; a
        // finished one is stopped and released before a new one is created.
        if (mediaPlayer != null) {
            Log.e("MainActivityMyasdf", "PlayTheSound: FirstPass");

            if (!mediaPlayer.isPlaying()) {
                Log.e("MainActivityMyasdf", "PlayTheSound: SecondPass");
                mediaPlayer.stop();
                mediaPlayer.release();
            } else {
                return;
            }
        } else {
            Log.e("MainActivityMyasdf", "PlayTheSound: ThirdPass");

        }
        // MediaPlayer.create returns an already prepared player for the raw resource, so volume
        // and start can follow directly.
        mediaPlayer = MediaPlayer.create(context, melodyresId);
        mediaPlayer.setVolume(volume, volume);
        mediaPlayer.start();
    }

    /**
     * A whistle was heard: the alarm melody plays on the main thread.
     */
    public static void handleWhistleDetected(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> playAlarmSound(context));
    }

    public static void vibrateDevice(Context context) {
        // The duration is in milliseconds: 400 unless setVibrationDuration stored another value.
        // Without a vibrator service, this method does nothing.
        int vibDuration = Prefs.getInt(context, "vibduration", 400);
        Vibrator vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(vibDuration);
        }
    }

    public static void setVibrationDuration(Context context, int duration) {
        Log.e("RecordingTurnOnOff", "RecordingTurnOnOff: " + context.getClass().getSimpleName() + "--");
        // Stored with no range check and no lock; vibrateDevice reads it on its next call.
        Prefs.putInt(context, "vibduration", duration);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void refreshUi() {
        boolean flashlight_is_on = Prefs.getBoolean(this, "flashBlink", false);
        boolean vibration_is_on = Prefs.getBoolean(this, "Vibrate", false);
        // Listening state comes from whether the service is running, not from a preference.
        boolean listening_is_on = RunningServiceStarter.getInstance().isServiceRunning(this);

        if (flashlight_is_on) {
            flashlightImage.setImageDrawable(getResources().getDrawable(R.drawable.flashlight_on));
            flashlightImage.setTag("on");
        } else {
            flashlightImage.setImageDrawable(getResources().getDrawable(R.drawable.flashlight_off));
            flashlightImage.setTag("off");
        }
        if (vibration_is_on) {
            vibrateImage.setImageDrawable(getResources().getDrawable(R.drawable.vibrate_on));
            vibrateImage.setTag("on");
        } else {
            vibrateImage.setImageDrawable(getResources().getDrawable(R.drawable.vibrate_off));
            vibrateImage.setTag("off");
        }
        if (listening_is_on)
            startButton.setBackground(getResources().getDrawable(R.drawable.on_button));
        else
            startButton.setBackground(getResources().getDrawable(R.drawable.off_button));

        startButton.setTag(listening_is_on ? "on" : "off");
        // The ads image is hidden once flashlightlock is false, which is after the flash has been
        // unlocked; this method never makes it visible again.
        if (!Prefs.getBoolean(this, "flashlightlock", true)) {
            adsImage.setVisibility(View.GONE);

        }

    }


    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it starts a request with code
     * 124 and returns false, so the click is dropped and onRequestPermissionsResult sets the
     * flashlight when the user answers.
     */
    public final boolean hasCameraPermission(){
        boolean flashlight_permission_is_added = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!flashlight_permission_is_added) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 124);
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the three toggle images; refreshUi runs after every branch and resets the tags
        // from stored preferences.
        Log.e("MainActivityMy", "onClick: " + view.getId() + "  Flash " + R.id.switchcflas + " Vib " + R.id.switchvib);

        if (view.getId() == R.id.switchcflas) {

            if(hasCameraPermission()){
                // Only a locked flash opens the settings, where it is unlocked.
                ResultCallback openSettingsIfLocked = new ResultCallback() {
                    @Override
                    public void onResult(boolean status) {
                        if (status) {
                            Intent intent = new Intent(MainActivityMy.this, SettingActivity.class);
                            intent.putExtra("AnimateViews", 1);
                            startActivity(intent);
                        }
                    }
                };
                // The tag sets the direction: "on" requests off, "off" requests on. The tag flips
                // even when the lock blocks the write, and the closing refreshUi then restores it
                // from flashBlink, so a locked flash still shows off.
                if (flashlightImage.getTag().equals("on")) {
                    MainActivityMy.setFlashlightWithCallback(this, false, openSettingsIfLocked);
                    flashlightImage.setTag("off");

                } else {
                    MainActivityMy.setFlashlightWithCallback(this, true, openSettingsIfLocked);
                    flashlightImage.setTag("on");

                }
            }else{
                Toast.makeText(MainActivityMy.this, "Allow Permission ", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.switchvib) {


            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Without a vibrator, vibration is requested off, so the off image is shown after the
            // refresh.
            if (v.hasVibrator()) {
                Log.v("Can Vibrate", "YES");
                if (vibrateImage.getTag().equals("off")) {
                    MainActivityMy.setVibrate(MainActivityMy.this, true);

                    vibrateImage.getTag().equals("on");
                } else {
                    MainActivityMy.setVibrate(MainActivityMy.this, false);
                    vibrateImage.getTag().equals("off");

                }
            } else {
                Toast.makeText(MainActivityMy.this, "No Vibrator Serveice", Toast.LENGTH_SHORT).show();

                MainActivityMy.setVibrate(MainActivityMy.this, false);

            }
        }   else if (view.getId() == R.id.switchtolisten) {
            showInterstitialThenStart(this, new Intent(MainActivityMy.this, MelodysActivity.class));
        }

        refreshUi();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(closeDialog!=null)closeDialog.dismiss();
        unregisterReceiver(serviceClosedReceiver);

    }

    /**
     * Changes only the background and leaves the button's tag unchanged; refreshUi sets both.
     */
    public final void setStartButtonBackground(boolean isStarted) {
        if (isStarted)
            startButton.setBackground(getResources().getDrawable(R.drawable.on_button));
        else
            startButton.setBackground(getResources().getDrawable(R.drawable.off_button));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request codes match startservice (123, microphone) and hasCameraPermission (124,
        // camera). Only the first grant result is checked, because each request asks for a single
        // permission.
        if (requestCode == 123) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                RunningServiceStarter.getInstance().startIfNotRunning(this);
            } else {
                Toast.makeText(this, "Please Allow MicroPhone Permission..", Toast.LENGTH_SHORT).show();
            }

        }else if(requestCode==124){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MainActivityMy.setFlashlight(MainActivityMy.this, true);

            } else {
                // A denied camera request asks for the flashlight off, and that still goes through
                // the lock check in setFlashlight.
                MainActivityMy.setFlashlight(MainActivityMy.this, false);
                Toast.makeText(this, "Please Allow Flash Permission..", Toast.LENGTH_SHORT).show();
            }

        }
        refreshUi();
    }

    public static void setVibrate(Context context, boolean on) {

        Log.e("FlashLightTurnOnOff", "FlashLightTurnOnOff: " + context.getClass().getSimpleName() + "--" + on);
        // Writes Vibrate, the key that refreshUi reads, only when the separate lock key vIBRATION
        // is false.
        if (!Prefs.getBoolean(context, "vIBRATION", false)) {
            Prefs.putBoolean(context, "Vibrate", on);
        } else {
            Toast.makeText(context, "Unlock Vibration From Setting First", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every return, so changes made on other screens such as SettingActivity
        // appear.
        refreshUi();
        // Refreshes the screen when "android.listner.ServiceClosed" arrives, so the start button
        // stops showing "on" after the service closes itself. The one from an earlier resume is
        // unregistered first, so onDestroy's unregister leaves none behind.
        if (serviceClosedReceiver != null) {
            unregisterReceiver(serviceClosedReceiver);
        }
        serviceClosedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshUi();
                // The BROADCASTMSG extra is only logged, as -1 when absent.
                Log.e("MainActivityMy", "onReceive: BroadcastReceiver " + intent.getIntExtra("BROADCASTMSG", -1));
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.listner.ServiceClosed");
        registerReceiver(serviceClosedReceiver, intentFilter);

    }
    /**
     * Assigned as a field initializer, so it already exists when initContent attaches it to the
     * drawer rows.
     */
    public View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.relset:
                    drawerLayout.closeDrawer(GravityCompat.START);
                    Intent intent = new Intent(MainActivityMy.this, SettingActivity.class);
                    MainActivityMy.this.startActivity(intent);
                    break;
                case R.id.relremoveads: {
                    // A fresh PurchaseManager is made on each click. If its client is not ready, a
                    // new client is built with the manager's activity and listener, stored back
                    // into the manager and connected through ConnectionListener, instead of
                    // launching the purchase right away.
                    PurchaseManager purchaseManager = new PurchaseManager(MainActivityMy.this);
                    BillingClient billingClient = (BillingClient) purchaseManager.billingClient;
                    if (billingClient.isReady()) {
                        purchaseManager.launchPurchase();
                    } else {
                        // reconnect the billing client before purchasing
                        Activity activity = purchaseManager.activity;
                        PurchasesUpdatedListener listener = purchaseManager.purchaseListener;
                        BillingClient newClient = BillingClient.newBuilder(activity)
                                .enablePendingPurchases()
                                .setListener(listener)
                                .build();
                        purchaseManager.billingClient = newClient;
                        newClient.startConnection(new ConnectionListener(purchaseManager));
                    }
                    break;
                }
                case R.id.relrate:
                    // Opens the store listing through the market scheme, using the app's package
                    // id.
                    MainActivityMy.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.selrator.findphonebywhistle")));
                    break;
                case R.id.relshare:
                    // The share text embeds the store listing address for the same package id and
                    // is offered through the system chooser.
                    String str = "\nLet me recommend you this application\n\n" + "http://play.google.com/store/apps/details?id=" + "com.selrator.findphonebywhistle";
                    new ShareCompat.IntentBuilder(MainActivityMy.this).setType("text/plain").setChooserTitle("Chooser title").setText(str).startChooser();

                    break;
                case R.id.relprivacy:
                    showPrivacyDialog();
                    break;
            }
        }
    };
    /**
     * Shows the bundled privacy page in a WebView inside a dialog that back presses and outside
     * taps can't dismiss; only cancelBtn closes it.
     */
    private void showPrivacyDialog(){
        Context context = this;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_app_privacy);

        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);

        WebView webView = dialog.findViewById(R.id.webview);

        WebSettings webViewSettings = webView.getSettings();

        webViewSettings.setBuiltInZoomControls(false);
        // File and content access are turned off, so local pages reach the WebView only through
        // the asset loader's HTTPS paths.
        webViewSettings.setAllowFileAccess(false);
        webViewSettings.setAllowContentAccess(false);
        webView.setHorizontalScrollBarEnabled(false);


        final WebViewAssetLoader.AssetsPathHandler assetHandler =
                new WebViewAssetLoader.AssetsPathHandler(context);

        // Resource files are available under the "/res/" URL path prefix.
        final WebViewAssetLoader.ResourcesPathHandler resourceHandler =
                new WebViewAssetLoader.ResourcesPathHandler(context);
        // Maps the fixed domain's /assets/ and /res/ paths to the two handlers; this loader is
        // handed to AssetWebViewClient.
        final b.w.a_2 assetLoader = new b.w.a_2.Builder()
                .setDomain("appassets.androidplatform.net")
                .addPathHandler("/assets/", assetHandler)
                .addPathHandler("/res/", resourceHandler)
                .build();

        webView.setWebViewClient(new AssetWebViewClient(assetLoader));


        // This address is served from the app's assets folder through the /assets/ handler.
        webView.loadUrl("https://appassets.androidplatform.net/assets/privacy.html");
        cancelBtn.setOnClickListener(new DismissClickListener(dialog));


        webView.setOnKeyListener(new BackKeyListener(webView));

        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));

        dialog.show();

    }
}
