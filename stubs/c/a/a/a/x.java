/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Asks the store for the buy intent of one product: code 0 for a listed product, else 4. */
public class x implements Callable<Bundle> {
    public final d_2 client;
    public final k product;
    public final String type;

    public x(d_2 client, k product, String type) {
        this.client = client;
        this.product = product;
        this.type = type;
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        boolean listed = client.product(product.a(), type) != null;
        answer.putInt("RESPONSE_CODE", listed ? 0 : 4);
        answer.putString("DEBUG_MESSAGE", listed ? "" : "Item is not available for purchase.");
        return answer;
    }
}
