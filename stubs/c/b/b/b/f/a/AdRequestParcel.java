/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

/** An ad request as sent to an ad loader: the app's package and the request. */
public class AdRequestParcel {
    public final String packageName;
    public final nt request;

    public AdRequestParcel(String packageName, nt request) {
        this.packageName = packageName;
        this.request = request;
    }
}
