/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

/** A database error: code a, message b. */
public class d_2 {
    public final int a;
    public final String b;

    public d_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
