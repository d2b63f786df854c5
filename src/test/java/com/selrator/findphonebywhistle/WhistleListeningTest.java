/*
 * Runs whistle detection end to end: plugMicrophone makes each AudioRecord read return a sine tone
 * set by hear, tapStart starts RunningService from the start button, and the service's recorder
 * hears the tone on its own thread. detectionRules instead hands built PCM chunks straight to
 * AudioReader.detectWistle and counts a non-null MainActivityMy.mediaPlayer as a detection.
 * unplugMicrophone stops the recorder and clears the audio source after each test.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Vibrator;

import app.prefs.Prefs;
import app.whistle.WistleRecorder;

import com.selrator.findphonebywhistle.service.RunningService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.Collections;

public class WhistleListeningTest extends HostTest {
    /** What the microphone hears: a tone at this pitch and amplitude, 44.1 kHz 16-bit mono. */
    volatile double pitch;
    /**
     * Both fields are volatile because the recorder thread reads them while the test thread
     * changes them.
     */
    volatile double amplitude;
    /**
     * A running sample index lets consecutive reads continue one unbroken tone instead of
     * restarting each read at phase zero.
     */
    int sample;
    ServiceController<RunningService> service;

    @After
    public void unplugMicrophone() {
        if (service != null) {
            // Stops the service's recorder so it does not go on reading after the test.
            service.get().recorder.stopRecording();
        }
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void whistleRingsMelodyVibratesAndBlinksTorch() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        CameraManager cameras = application.getSystemService(CameraManager.class);
        // Registers camera "0" with a flash unit so that torch blinking has a camera to switch.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        MainActivityMy main = launchToMain();
        Prefs.putBoolean(main, "Vibrate", true);
        Prefs.putBoolean(main, "flashBlink", true);
        plugMicrophone();

        service = tapStart(main);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        // A 2 kHz tone at amplitude 8000 is detected; the wait ends once the vibrator has run for
        // 400 ms, the default length, and the torch is on.
        hear(2000, 8000);
        Vibrator vibrator = application.getSystemService(Vibrator.class);
        waitFor(() -> shadowOf(vibrator).getMilliseconds() == 400 && torchOn(cameras));
        // Silence stops further detections before the player is checked.
        hear(0, 0);
        idle(0);
        assertEquals(R.raw.chmingsound, shadowOf(MainActivityMy.mediaPlayer).getSourceResId());
        assertTrue(MainActivityMy.mediaPlayer.isPlaying());
        // The sleep and the 300 ms idle let the blink turn the torch off again.
        Thread.sleep(100);
        idle(300);
        assertFalse(torchOn(cameras));

        // RunningService is listed as running so that the next click takes the stop path.
        shadowOf(application.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running()));
        click(main, R.id.startservice);
        assertEquals(RunningService.class.getName(), shadowOf(application).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.off_button, shadowOf(main.startButton.getBackground()).getCreatedFromResId());
        shadowOf(application.getSystemService(ActivityManager.class)).setServices(Collections.emptyList());
        service.destroy();
        idle(0);
        // Destroying the service broadcasts ServiceClosed and clears the running flag.
        assertEquals("android.listner.ServiceClosed", shadowOf(application).getBroadcastIntents().get(0).getAction());
        assertFalse(RunningServiceRunning());
    }

    @Test
    public void withVibrateAndFlashOffOnlyTheMelodyPlays() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        MainActivityMy main = launchToMain();
        plugMicrophone();
        service = tapStart(main);
        // A 2.5 kHz tone is detected with neither Vibrate nor flashBlink set, so only the melody
        // starts and the vibrator stays at 0 ms.
        hear(2500, 8000);
        waitFor(() -> MainActivityMy.mediaPlayer != null);
        hear(0, 0);
        service.destroy();
        assertTrue(MainActivityMy.mediaPlayer.isPlaying());
        assertEquals(0, shadowOf(application.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void detectionRules() {
        WistleRecorder.AudioReader reader = new WistleRecorder(application).new AudioReader();
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 8192);
        // 1024 samples at 44.1 kHz last about 23 ms, so 1.5 kHz crosses zero about 70 times, 800
        // Hz about 37 and 5 kHz about 232; the outer two fall outside the accepted range, and
        // amplitude 50 is too quiet.
        assertTrue("whistle", detects(reader, record, 1024, new double[]{1500, 8000}));
        assertTrue("high whistle", detects(reader, record, 1024, new double[]{3000, 3000}));
        assertTrue("longer chunk", detects(reader, record, 2048, new double[]{2000, 8000}));
        assertFalse("silence", detects(reader, record, 1024, new double[]{0, 0}));
        assertFalse("hum", detects(reader, record, 1024, new double[]{100, 8000}));
        assertFalse("too quiet", detects(reader, record, 1024, new double[]{2000, 50}));
        assertFalse("too few zero crossings", detects(reader, record, 1024, new double[]{800, 8000}));
        assertFalse("too many zero crossings", detects(reader, record, 1024, new double[]{5000, 8000}));
        // A strong 500 Hz tone lies under a 2.5 kHz whistle, and the strongest peak below 600 Hz
        // rejects the chunk although the whistle is present.
        assertFalse("peak below 600 Hz", detects(reader, record, 1024, new double[]{500, 8000}, new double[]{2500, 7000}));
        // Twelve equal tones sit on bins 24, 28, up to 68 of the 43.07 Hz grid (about 1034 to 2929
        // Hz), so the strongest frequencies are evenly spaced and the chunk is rejected.
        double[][] evenComb = new double[12][];
        for (int k = 0; k < evenComb.length; k++) {
            evenComb[k] = new double[]{44100.0 / 1024 * (24 + 4 * k), 1500};
        }
        assertFalse("top frequencies too even", detects(reader, record, 1024, evenComb));
        // A 1000-sample chunk is not a power of two, so nothing is detected.
        assertFalse("chunk not a power of two", detects(reader, record, 1000, new double[]{2000, 8000}));
    }

    @Test
    public void stoppingARecorderThatDidNotInitializeReleasesIt() {
        // The AudioRecord is already released, so the recorder holds one that is not initialized,
        // and stopRecording still sets the field to null.
        WistleRecorder recorder = new WistleRecorder(application);
        recorder.audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 8192);
        recorder.audioRecord.release();
        recorder.stopRecording();
        assertNull(recorder.audioRecord);
    }

    boolean detects(WistleRecorder.AudioReader reader, AudioRecord record, int samples, double[]... tones) {
        // The player is cleared first so that a player left by an earlier call cannot count as a
        // detection.
        MainActivityMy.mediaPlayer = null;
        byte[] data = new byte[2 * samples];
        for (int i = 0; i < samples; i++) {
            double value = 0;
            for (double[] tone : tones) {
                value += tone[1] * Math.sin(2 * Math.PI * tone[0] * i / 44100);
            }
            // Writes little-endian 16-bit PCM, low byte first; sums outside the short range wrap
            // when cast.
            data[2 * i] = (byte) (short) value;
            data[2 * i + 1] = (byte) ((short) value >> 8);
        }
        reader.detectWistle(record, data);
        // Runs the main-looper work that the detection posted, so the player exists before the
        // check.
        idle(0);
        return MainActivityMy.mediaPlayer != null;
    }

    ServiceController<RunningService> tapStart(MainActivityMy main) {
        click(main, R.id.startservice);
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(RunningService.class.getName(), started.getComponent().getClassName());
        // The button shows on_button once the start path has run.
        assertEquals(R.drawable.on_button, shadowOf(main.startButton.getBackground()).getCreatedFromResId());
        // Builds the service from the same intent the button sent and delivers onStartCommand with
        // flags 0 and start id 1.
        return Robolectric.buildService(RunningService.class, started).create().startCommand(0, 1);
    }

    void hear(double pitch, double amplitude) {
        this.pitch = pitch;
        this.amplitude = amplitude;
    }

    /** The microphone delivers the current tone, about as fast as real audio. */
    void plugMicrophone() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Each read sleeps 10 ms so the recorder thread does not spin and the test
                    // thread can change the tone between reads.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The i + 1 bound keeps each two-byte sample inside the requested range when size
                // is odd.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short value = (short) (amplitude * Math.sin(2 * Math.PI * pitch * sample++ / 44100));
                    data[i] = (byte) value;
                    data[i + 1] = (byte) (value >> 8);
                }
                // The full size is reported as read, even when an odd last byte was left
                // unwritten.
                return size;
            }
        });
    }

    /**
     * Reads the running flag kept by RunningServiceStarter.
     */
    static boolean RunningServiceRunning() {
        return app.whistle.RunningServiceStarter.running.get();
    }

    static boolean torchOn(CameraManager cameras) {
        // A NullPointerException from the shadow means the torch mode was never set, and that
        // counts as off.
        try {
            return shadowOf(cameras).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    /**
     * Names RunningService in the app's package so that ActivityManager reports it as running.
     */
    static ActivityManager.RunningServiceInfo running() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName("com.selrator.findphonebywhistle", RunningService.class.getName());
        return info;
    }
}
