/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

/** Holds the SDK's client b. */
public class yq {
    public static final yq f = new yq();

    public final wq b = new wq();
}
