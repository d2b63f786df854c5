/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import c.b.b.b.a.f0.c_2;
import c.b.b.b.a.m;

/** Carries a rewarded ad load's result to the app's callback. */
public class hd0 {
    public final c_2 callback;
    public final ed0 ad;

    public hd0(c_2 callback, ed0 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void a(m error) {
        callback.a(error);
    }
}
