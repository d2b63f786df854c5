/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import java.util.Map;

import c.b.d.n.s.j;
import c.b.d.n.s.x;

/** A query: its repo a, path b and constraints c_4 (empty: the whole node). */
public class k {
    public final x a;
    public final j b;
    public final Map<String, Object> c_4;

    public k(x repo, j path, Map<String, Object> constraints) {
        this.a = repo;
        this.b = path;
        this.c_4 = constraints;
    }
}
