/* Hand-on: JSON through gson (com.google.gson.Gson), with the fields' Java names. */
package c.b.e;

import com.google.gson.Gson;

public final class j {
    private final Gson gson = new Gson();

    /** From JSON; null for no JSON. */
    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** To JSON. */
    public String f(Object value) {
        return gson.toJson(value);
    }
}
