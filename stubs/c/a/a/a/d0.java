/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import android.os.Bundle;

/** Asks the store for the buy intent with the request's extra params. */
public class d0 extends x {
    public final int apiVersion;
    public final f params;
    public final Bundle extras;

    public d0(d_2 client, int apiVersion, k product, String type, f params, Bundle extras) {
        super(client, product, type);
        this.apiVersion = apiVersion;
        this.params = params;
        this.extras = extras;
    }
}
