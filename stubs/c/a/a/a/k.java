/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details: its JSON a and parsed JSON b. */
public class k {
    public final String a;
    public final JSONObject b;

    public k(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
