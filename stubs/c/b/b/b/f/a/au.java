/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.util.Log;

/** A loader with no listener, used when building one failed: its loads reach no one. */
public class au implements RemoteAdLoader {
    public final bu a;

    public au(bu fallback) {
        this.a = fallback;
    }

    @Override
    public void h0(AdRequestParcel request) {
        Log.w("Ads", "This ad loader was not built: nothing is loaded.");
    }
}
