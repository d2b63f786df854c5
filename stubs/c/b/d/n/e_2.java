/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

/** A database usage error. */
public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
