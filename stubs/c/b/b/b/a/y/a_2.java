/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a.y;

/** One adapter's status: its description and its start latency in ms. */
public class a_2 {
    public final String description;
    public final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int a() {
        return latency;
    }
}
