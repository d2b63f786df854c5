/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.os.RemoteException;

/** The SDK's side of a rewarded ad: B1 loads, T0 sets the callbacks, O shows. */
public interface vc0 {
    void B1(AdRequestParcel request, hd0 callback) throws RemoteException;

    void T0(md0 callbacks) throws RemoteException;

    void O(c.b.b.b.d.b_2<?> activity) throws RemoteException;
}
