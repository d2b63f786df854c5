/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

import java.util.List;

/** Request configuration: child-directed tag a, under-age tag b, rating c, test devices d. */
public class q {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public q(int childDirected, int underAge, String maxRating, List<String> testDeviceIds) {
        this.a = childDirected;
        this.b = underAge;
        this.c = maxRating;
        this.d = testDeviceIds;
    }
}
