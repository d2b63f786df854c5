/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d;

/** The app's options: database URL c_4 and project id g, null when not given. */
public class AppOptions {
    public final String c_4;
    public final String g;

    public AppOptions(String databaseUrl, String projectId) {
        this.c_4 = databaseUrl;
        this.g = projectId;
    }
}
