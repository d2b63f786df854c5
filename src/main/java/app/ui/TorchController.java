/*
 * Flashes every camera torch briefly. blinkTorch turns on each camera that reports a flash unit,
 * then posts a task on the given looper that turns them off after torchOffDelay milliseconds. One
 * shared instance sits in a static field; getInstance builds it on first use and ignores the
 * context passed in later calls.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public class TorchController {

    /**
     * volatile, so a thread that reads instance after it is set sees the fully built object.
     */
    public static volatile TorchController instance;
    public static TorchController getInstance(Context context) {

        if (instance == null) {
            synchronized (TorchController.class) {
                Log.e("RunningService", "getInstance: Created " );
                instance = new TorchController(context);
            }
        }
        Log.e("RunningService", "getInstance: PreCreated " );
        return instance;
    }


    public String tag = TorchController.class.getSimpleName();
    public Context context;

    /**
     * Delay in milliseconds before the torches go off again; 300 gives a flash of about 0.3
     * seconds.
     */
    public int torchOffDelay = 300;

    // Turns on every camera flash, then turns them off again after torchOffDelay ms
    public void blinkTorch(Looper looper) {
        Log.e(tag, "turnOn: ");
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Log.e(tag, "turnOn:---- ");
            try {
                CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                if (cm != null) {
                    for (String id : cm.getCameraIdList()) {
                        CameraCharacteristics cc = cm.getCameraCharacteristics(id);
                        if (cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                            // setTorchMode exists only from API 23 (M), so older devices get no
                            // torch change.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                cm.setTorchMode(id, true);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Without camera permission only a toast is shown, yet the switch-off task below is
            // still posted.
            Toast.makeText(context, "Grant Camera Permission ", Toast.LENGTH_SHORT).show();
        }

        // The task runs on the thread of the passed looper, so that looper must be running for the
        // off step to happen.
        new Handler(looper).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);


                    // A missing camera service throws here, and the catch below prints the
                    // exception instead of letting it propagate.
                    Objects.requireNonNull(cm);
                    for (String id : cm.getCameraIdList()) {
                        CameraCharacteristics cc = cm.getCameraCharacteristics(id);
                        if (cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                cm.setTorchMode(id, false);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, torchOffDelay);

    }

    public TorchController(Context context) {
        this.context = context;
    }
}
