/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

/** Callbacks of a full-screen ad: a = dismissed, b = failed to show, c = shown. */
public abstract class l {
    public abstract void a();

    public abstract void b(a_2 error);

    public abstract void c();
}
