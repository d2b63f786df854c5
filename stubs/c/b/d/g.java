/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d;

import android.content.Context;

/** The app object: its options c_4 and its components d. */
public class g {
    private static g instance;

    public final AppOptions c_4;
    public final Components d = new Components();

    private g(AppOptions options) {
        this.c_4 = options;
        d.put(c.b.d.n.h.class, new c.b.d.n.h(this));
    }

    /** Starts the default app from the options in the app's resources, once. */
    public static synchronized g e(Context context) {
        if (instance == null) {
            instance = new g(new AppOptions(string(context, "firebase_database_url"), string(context, "project_id")));
        }
        return instance;
    }

    public static synchronized g b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that this app is still the started one. */
    public void a() {
        if (instance != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        String value = id == 0 ? null : context.getString(id);
        return value == null || value.isEmpty() ? null : value;
    }
}
