/*
 * Foreground service that posts an ongoing notification when created, then starts a WistleRecorder
 * with itself as listener. Destroying it stops recording, drops the notification and broadcasts
 * the closed action. Start commands carry no work, and START_STICKY asks the system to recreate
 * the service after killing it.
 */
package com.selrator.findphonebywhistle.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.whistle.WistleRecorder;

/**
 * Listens for a whistle in the foreground while it runs. WistleRecorder reports a detected
 * whistle through this listener. Closing sends "android.listner.ServiceClosed" so the main screen
 * refreshes its start button.
 */
public class RunningService extends Service implements WistleRecorder.WistleListener {
    public static String TAG = "RunningService";
    public static final String CHANNEL_ID = "whistle_listening";
    public WistleRecorder recorder;

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        // Notification channels exist only from API 26, so older versions build the notification
        // without a channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Whistle listening", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("Listening for your whistle")
                .setOngoing(true)
                .build();
        // ID 1 is the notification that stopForeground(true) removes in onDestroy.
        startForeground(1, notification);
        recorder = new WistleRecorder(this);
        // The listener is assigned before startRecording, so it is in place from the first
        // recorded audio.
        recorder.listener = this;
        recorder.startRecording();
        Log.e(TAG, "onCreate: recording");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        recorder.stopRecording();
        stopForeground(true);
        // The main screen registers a receiver for this action, and its test counts the receivers
        // for the same action string.
        sendBroadcast(new Intent("android.listner.ServiceClosed").putExtra("BROADCASTMSG", 0));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
