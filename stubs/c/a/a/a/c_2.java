/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

/** The billing client: c connects, b lists owned purchases of a type. */
public abstract class c_2 {
    public abstract void c(e_2 listener);

    public abstract void b(String type, i listener);
}
