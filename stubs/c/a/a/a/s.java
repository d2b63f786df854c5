/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

/** One product id a to query. */
public class s {
    public final String a;

    public s(String productId) {
        this.a = productId;
    }
}
