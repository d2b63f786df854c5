/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import java.util.HashSet;

/** Builder of an ad request; d holds the test device ids. */
public class mt {
    public final HashSet<String> d = new HashSet<>();
}
