/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import java.util.Iterator;

/** Iterates the child snapshots of b_2. */
public class b_2$a implements Iterator<Object> {
    public final b_2 children;

    public b_2$a(b_2 children) {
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
