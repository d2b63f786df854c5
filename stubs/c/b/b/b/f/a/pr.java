/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import c.b.b.b.a.m;

/** Builds a native ad loader from its listeners. Its loads fail and tell the ad listener. */
public class pr {
    public final String adUnitId;
    public j90 nativeAdListener;
    public np adListener;

    public pr(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void O4(j90 listener) {
        this.nativeAdListener = listener;
    }

    public void C1(np listener) {
        this.adListener = listener;
    }

    public RemoteAdLoader b() {
        final np listener = adListener;
        return request -> m.noFill(error -> {
            if (listener != null) {
                listener.a.c(error);
            }
        });
    }
}
