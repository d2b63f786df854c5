/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import android.content.Context;

/** Makes the parcel of an ad request. */
public class wp {
    public static final wp a = new wp();

    public AdRequestParcel a(Context context, nt request) {
        return new AdRequestParcel(context.getPackageName(), request);
    }
}
