/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.u;

/** A child: its name a and node b. */
public class m {
    public final String a;
    public final i b;

    public m(String name, i node) {
        this.a = name;
        this.b = node;
    }
}
