/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.a0;

/** Result of an interstitial load. */
public abstract class b_2 extends c.b.b.b.a.d {
}
