/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

/** The SDK's client: makes ad loader builders. */
public class wq {
    public pr a(String adUnitId) {
        return new pr(adUnitId);
    }
}
