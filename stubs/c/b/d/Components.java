/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d;

import java.util.HashMap;
import java.util.Map;

/** The app's components by type. */
public class Components {
    private final Map<Class<?>, Object> components = new HashMap<>();

    void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
