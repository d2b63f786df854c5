/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;

import c.b.b.b.a.q;
import c.b.b.b.a.y.a_2;
import c.b.b.b.a.y.b_2;
import c.b.b.b.a.y.c_2;

/** The SDK's request manager: one per process, holding the request configuration f. */
public final class ut {
    private static final ut instance = new ut();

    public final Object b_4 = new Object();
    public q f = new q(-1, -1, null, new ArrayList<String>());
    /** The SDK's remote manager; the stand-in has none. */
    public Remote c_4;

    public interface Remote {
        void P2(lu configuration) throws RemoteException;
    }

    public static ut a() {
        return instance;
    }

    /** Starts the SDK, then tells the listener, if any, the status of its one adapter. */
    public void b(Context context, String applicationId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2(Collections.singletonMap("com.google.android.gms.ads.MobileAds",
                    new a_2("Stand-in SDK: serves no ads", 0))));
        }
    }
}
