/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import c.b.d.n.s.h;

/** Attaches a registration to its query's repo when run. */
public class j implements Runnable {
    public final k query;
    public final h registration;

    public j(k query, h registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventCallback(registration);
    }
}
