/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import java.util.ArrayList;

/** What to buy: the products f and the flow's options. */
public class f {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<k> f;
    public boolean g;
}
