/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

/** Listener of one ad's load: c = failed, f = loaded. */
public abstract class c_2 {
    public abstract void c(m error);

    public abstract void f();
}
