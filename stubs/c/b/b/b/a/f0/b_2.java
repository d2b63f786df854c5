/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.f0;

/** A rewarded ad. */
public abstract class b_2 {
}
