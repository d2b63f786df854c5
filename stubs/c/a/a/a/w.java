/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import java.util.concurrent.Callable;

/** Acknowledges an owned purchase by its token; a token the store doesn't own gives code 8. */
public class w implements Callable<Void> {
    public final d_2 client;
    public final a_2 params;
    public final b_2 listener;

    public w(d_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g result = r.result(8, "Item not owned.");
        for (h purchase : d_2.owned) {
            if (purchase.token().equals(params.a)) {
                result = r.k;
            }
        }
        g told = result;
        client.d().post(() -> listener.a(told));
        return null;
    }
}
