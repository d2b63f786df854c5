/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import c.b.b.b.a.l;
import c.b.b.b.a.p;

/** A rewarded ad's callbacks: reward listener l, full-screen callback m. */
public class md0 {
    public p l;
    public l m;
}
