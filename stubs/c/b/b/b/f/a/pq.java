/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.content.Context;

/** Asks the client for an ad loader builder for one ad unit. */
public class pq {
    public final wq client;
    public final String adUnitId;

    public pq(wq client, Context context, String adUnitId, c60 adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return client.a(adUnitId);
    }
}
