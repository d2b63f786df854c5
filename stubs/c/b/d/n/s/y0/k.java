/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s.y0;

import android.net.Uri;

import c.b.d.n.e_2;
import c.b.d.n.s.j;

/** URL parsing and internal checks. */
public class k {
    public static f e(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new e_2("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath();
        return new f(uri.getScheme() + "://" + uri.getAuthority(), new j(path == null ? "" : path));
    }

    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
