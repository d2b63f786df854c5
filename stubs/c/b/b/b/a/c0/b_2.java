/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.c0;

/** A native ad. */
public abstract class b_2 {
    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
