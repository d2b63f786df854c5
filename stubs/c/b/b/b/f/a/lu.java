/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import c.b.b.b.a.q;

/** A request configuration on its way to the remote manager. */
public class lu {
    public final q a;

    public lu(q configuration) {
        this.a = configuration;
    }
}
