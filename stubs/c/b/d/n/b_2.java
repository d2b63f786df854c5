/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import java.util.Iterator;

import c.b.d.n.u.m;

/** The children of a snapshot, as snapshots. */
public class b_2 {
    public final c_2 parent;
    public final Iterator<m> children;

    public b_2(c_2 parent, Iterator<m> children) {
        this.parent = parent;
        this.children = children;
    }
}
