/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import java.util.Collections;

import c.b.d.n.s.j;
import c.b.d.n.s.x;

/** A reference to the node at a path: a query with no constraints. */
public class f extends k {
    public f(x repo, j path) {
        super(repo, path, Collections.<String, Object>emptyMap());
    }
}
