/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

import android.content.Context;

/** The banner ad view. */
public class i extends k {
    public i(Context context) {
        super(context);
    }
}
