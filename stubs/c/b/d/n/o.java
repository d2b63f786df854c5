/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

/** Told a node's value (b) or a read error (a). */
public interface o {
    void b(c_2 snapshot);

    void a(d_2 error);
}
