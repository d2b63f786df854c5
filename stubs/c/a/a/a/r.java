/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

/** The billing results the client reports. */
public final class r {
    public static final g b = result(-2, "Client does not support acknowledging purchases.");
    public static final g f = result(5, "SKU type can't be empty.");
    public static final g g = result(-2, "Client does not support extra params.");
    public static final g h = result(-2, "Client does not support offer id token.");
    public static final g i = result(5, "Invalid purchase token.");
    public static final g k = result(0, "");
    public static final g l = result(-1, "Service not connected.");
    public static final g m = result(-3, "Timeout communicating with service.");
    public static final g n = result(-2, "Client does not support subscriptions.");
    public static final g o = result(-2, "Client does not support multi-item purchases.");

    static g result(int code, String message) {
        g result = new g();
        result.a = code;
        result.b = message;
        return result;
    }
}
