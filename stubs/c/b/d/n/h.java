/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n;

import java.util.HashMap;
import java.util.Map;

/** The database component: one database per URL. */
public class h {
    private final c.b.d.g app;
    private final Map<String, g> databases = new HashMap<>();

    public h(c.b.d.g app) {
        this.app = app;
    }

    public synchronized g a(String url) {
        g database = databases.get(url);
        if (database == null) {
            database = new g(url, app);
            databases.put(url, database);
        }
        return database;
    }
}
