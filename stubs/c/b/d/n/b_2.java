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

    /** Iterates the child snapshots of b_2. */
    public static class a implements Iterator<Object> {
        public final b_2 children;

        public a(b_2 children) {
            this.children = children;
        }

        @Override
        public boolean hasNext() {
            return children.children.hasNext();
        }

        @Override
        public Object next() {
            return new c_2(children.children.next().b);
        }
    }
}
