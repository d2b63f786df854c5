/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.s;

import java.util.HashMap;
import java.util.List;

/** Files registrations, each under itself and, for a query with constraints, its whole node. */
public class v0 {
    public static final v0 b = new v0();

    public final HashMap<h, List<h>> a = new HashMap<>();
}
