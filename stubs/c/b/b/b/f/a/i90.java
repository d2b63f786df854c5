/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.os.RemoteException;

import c.b.b.b.a.c0.b_2;

/** A loaded native ad; a is the SDK's side of it. The stand-in never loads one. */
public class i90 extends b_2 {
    public final Engine a;

    public interface Engine {
        /** Destroys the ad. */
        void n() throws RemoteException;
    }

    public i90(Engine engine) {
        this.a = engine;
    }
}
