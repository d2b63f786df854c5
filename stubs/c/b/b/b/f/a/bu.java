/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

/** The loader used when a loader can't be built. */
public class bu {
}
