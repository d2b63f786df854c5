/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.content.Context;

import c.b.b.b.a.a_2;
import c.b.b.b.a.f0.b_2;
import c.b.b.b.a.m;

/** A rewarded ad for one ad unit: its SDK side a, context b and callbacks c_4. */
public class ed0 extends b_2 {
    public final vc0 a;
    public final Context b;
    public final md0 c_4 = new md0();
    public final String adUnitId;

    public ed0(Context context, String adUnitId) {
        this.b = context;
        this.adUnitId = adUnitId;
        this.a = new vc0() {
            private md0 callbacks;

            @Override
            public void B1(AdRequestParcel request, final hd0 callback) {
                m.noFill(callback::a);
            }

            @Override
            public void T0(md0 callbacks) {
                this.callbacks = callbacks;
            }

            @Override
            public void O(c.b.b.b.d.b_2<?> activity) {
                if (callbacks != null && callbacks.m != null) {
                    callbacks.m.b(new a_2(4, "The stand-in has no ad to show.", "com.google.android.gms.ads"));
                }
            }
        };
    }
}
