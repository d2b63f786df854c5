/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import c.b.b.b.a.c0.b_2;

/** Carries the app's native-ad listener to the loader. */
public class j90 {
    public final b_2.c_2 a;

    public j90(b_2.c_2 listener) {
        this.a = listener;
    }
}
