/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.os.RemoteException;

/** Loads native ads for a request. */
public interface RemoteAdLoader {
    void h0(AdRequestParcel request) throws RemoteException;
}
