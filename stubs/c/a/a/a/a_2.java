/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

/** What to acknowledge: the purchase token a. */
public class a_2 {
    public String a;
}
