/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

/** Tells a product query that timed out. */
public class b0 implements Runnable {
    public final l listener;

    public b0(l listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.m, null);
    }
}
