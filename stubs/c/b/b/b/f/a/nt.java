/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.f.a;

import java.util.HashSet;
import java.util.Set;

/** An ad request built by mt. */
public class nt {
    public final Set<String> testDevices;

    public nt(mt builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
