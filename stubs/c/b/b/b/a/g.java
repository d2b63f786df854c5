/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

import android.content.Context;

/** A banner size in dp. */
public class g {
    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive size for the given width: a sixth of it, 50 to 90 dp high. */
    public static g a(Context context, int width) {
        return new g(width, Math.max(50, Math.min(90, width / 6)));
    }
}
