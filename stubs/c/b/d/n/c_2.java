/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import c.b.d.n.u.i;

/** A node's data: a holds the node, whose children iterate in key order. */
public class c_2 {
    public final i a;

    public c_2(i node) {
        this.a = node;
    }

    /** The named child; an empty snapshot when there is none. */
    public c_2 a(String child) {
        return new c_2(a.child(child));
    }

    /** The value: a leaf as stored, a Map for a node with children, null for no data. */
    public Object b() {
        return a.value();
    }
}
