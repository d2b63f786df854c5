/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s.y0;

import c.b.d.n.s.j;

/** A parsed database URL: the database root a and the path b after it. */
public class f {
    public final String a;
    public final j b;

    public f(String root, j path) {
        this.a = root;
        this.b = path;
    }
}
