/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

/** An ad request, made from its builder a_2. */
public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
