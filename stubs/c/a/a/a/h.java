/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase: its JSON a, signature b and parsed JSON c. In the stand-in's JSON, "purchaseState"
 * holds the state as the app reads it (0 unknown, 1 purchased, 2 pending).
 */
public class h {
    public final String a;
    public final String b;
    public final JSONObject c;

    public h(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    public int a() {
        return c.optInt("purchaseState", 1);
    }

    /** The product ids: "productIds", else the one "productId". */
    public ArrayList<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int index = 0; index < ids.length(); index++) {
                products.add(ids.optString(index));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** The purchase token. */
    public String token() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
