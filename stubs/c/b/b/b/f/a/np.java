/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import c.b.b.b.a.c_2;

/** Carries the app's ad listener to the loader. */
public class np {
    public final c_2 a;

    public np(c_2 listener) {
        this.a = listener;
    }
}
