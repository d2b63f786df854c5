/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.f0;

/** Result of a rewarded ad load. */
public abstract class c_2 extends c.b.b.b.a.d {
}
