/*
 * Stand-in for the realtime database client, whose server cannot be had here. It makes no network
 * call: the database is the JSON file that the system property "database.file" names (none: an
 * empty database), read each time a listener is attached.
 */
package c.b.d.n.u;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A node of the JSON tree. Children are kept in the database's key order: keys that are 32-bit
 * integers first, by value, then the others by text.
 */
public class i implements Iterable<m> {
    private static final Comparator<String> KEY_ORDER = (x, y) -> {
        Integer first = integer(x);
        Integer second = integer(y);
        if (first != null && second != null) {
            return first.compareTo(second);
        }
        if (first != null || second != null) {
            return first != null ? -1 : 1;
        }
        return x.compareTo(y);
    };

    private final Object leaf;
    private final TreeMap<String, i> children = new TreeMap<>(KEY_ORDER);

    /** Builds the node from parsed JSON (org.json values); null or JSON null is no data. */
    public i(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, object.opt(key));
            }
            leaf = null;
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int index = 0; index < array.length(); index++) {
                put(String.valueOf(index), array.opt(index));
            }
            leaf = null;
        } else {
            leaf = json == JSONObject.NULL ? null : json;
        }
    }

    private void put(String key, Object json) {
        i child = new i(json);
        if (child.value() != null) {
            children.put(key, child);
        }
    }

    public i child(String name) {
        i node = children.get(name);
        return node == null ? new i(null) : node;
    }

    public Object value() {
        if (children.isEmpty()) {
            return leaf;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, i> entry : children.entrySet()) {
            map.put(entry.getKey(), entry.getValue().value());
        }
        return map;
    }

    @Override
    public Iterator<m> iterator() {
        List<m> named = new ArrayList<>();
        for (Map.Entry<String, i> entry : children.entrySet()) {
            named.add(new m(entry.getKey(), entry.getValue()));
        }
        return named.iterator();
    }

    private static Integer integer(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
