/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

import android.os.Handler;
import android.os.Looper;

/** A failed ad load. Every load of the stand-in ends in one, told on the main thread. */
public class m extends a_2 {
    public m(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Tells the failure to the given callback later on the main thread, as the SDK would. */
    public static void noFill(final FailureCallback callback) {
        final m error = new m(3, "No fill: the ads SDK is a stand-in that serves no ads.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.failed(error);
            }
        });
    }

    public interface FailureCallback {
        void failed(m error);
    }
}
