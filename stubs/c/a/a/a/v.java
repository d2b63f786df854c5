/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

/** Tells an acknowledgement that timed out. */
public class v implements Runnable {
    public final b_2 listener;

    public v(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(r.m);
    }
}
