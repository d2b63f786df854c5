/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

/** Result of a full-screen ad load: a = failed, b = loaded with the ad. */
public abstract class d {
    public abstract void a(m error);

    public abstract void b(Object ad);
}
