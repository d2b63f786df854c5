/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.y;

/** Told once the SDK has started. */
public interface c_2 {
    void a(b_2 status);
}
