/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s.z0;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import c.b.d.n.s.j;

/** A query: path a and constraints (empty: the whole node). */
public class k {
    public final j a;
    public final Map<String, Object> constraints;

    public k(j path, Map<String, Object> constraints) {
        this.a = path;
        this.constraints = constraints;
    }

    /** The whole node at the path. */
    public static k a(j path) {
        return new k(path, Collections.<String, Object>emptyMap());
    }

    /** True when the query reads the whole node. */
    public boolean b() {
        return constraints.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k && ((k) other).a.equals(a) && ((k) other).constraints.equals(constraints);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, constraints);
    }
}
