/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.b.b.b.f.f;

import android.os.Bundle;
import android.util.Log;

/** Billing log and response-bundle helpers. */
public final class a_2 {
    /** The bundle's RESPONSE_CODE: 6 (error) for no bundle, 0 when absent. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            g(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    /** The bundle's DEBUG_MESSAGE, "" when absent. */
    public static String e(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void f(String tag, String message) {
        Log.v(tag, message);
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
