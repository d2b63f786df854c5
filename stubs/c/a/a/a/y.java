/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Queries the details of the listed products among the given ids. */
public class y implements Callable<Void> {
    public final d_2 client;
    public final String type;
    public final List<s> ids;
    public final l listener;

    public y(d_2 client, String type, List<s> ids, l listener) {
        this.client = client;
        this.type = type;
        this.ids = ids;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<k> details = new ArrayList<>();
        for (s id : ids) {
            k product = client.product(id.a, type);
            if (product != null) {
                details.add(product);
            }
        }
        client.d().post(() -> listener.a(r.k, details));
        return null;
    }
}
