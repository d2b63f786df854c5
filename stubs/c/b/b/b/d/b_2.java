/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.d;

/** Wraps an object for a call to the SDK. */
public class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
