/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.y;

import java.util.Map;

/** The SDK's start result: adapter class name to status. */
public class b_2 {
    public final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> a() {
        return statuses;
    }
}
