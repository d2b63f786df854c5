/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

/** Creates mediation adapters; the stand-in has none. */
public class c60 {
}
