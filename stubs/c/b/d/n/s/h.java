/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s;

import c.b.d.n.c_2;
import c.b.d.n.d_2;
import c.b.d.n.s.z0.k;

/**
 * A listener attached to a query: b is the manager it is filed with, c_4 marks one the app made,
 * a() tells whether it was dropped.
 */
public abstract class h {
    public v0 b;
    public boolean c_4;
    public boolean dropped;

    public boolean a() {
        return dropped;
    }

    public abstract k spec();

    public abstract void deliver(c_2 snapshot);

    public abstract void fail(d_2 error);
}
