/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import c.b.b.b.a.f;
import c.b.b.b.a.l;
import c.b.b.b.a.m;

/** An interstitial ad. The stand-in's load always fails, so no instance is ever made. */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, f request, final b_2 callback) {
        m.noFill(new m.FailureCallback() {
            @Override
            public void failed(m error) {
                callback.a(error);
            }
        });
    }

    public abstract void b(l callback);

    public abstract void c(Activity activity);
}
