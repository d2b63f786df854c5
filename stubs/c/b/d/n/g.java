/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import c.b.d.n.s.x;

/** A database: its URL a, app b and, once made, its repo c. */
public class g {
    public final String a;
    public final c.b.d.g b;
    public x c;

    public g(String url, c.b.d.g app) {
        this.a = url;
        this.b = app;
    }
}
