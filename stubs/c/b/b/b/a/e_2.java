/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

import android.content.Context;

import c.b.b.b.f.a.RemoteAdLoader;
import c.b.b.b.f.a.wp;

/** A native ad loader: its context b_4, remote loader c_4 and request maker a. */
public class e_2 {
    public final Context b_4;
    public final RemoteAdLoader c_4;
    public final wp a;

    public e_2(Context context, RemoteAdLoader loader, wp requestMaker) {
        this.b_4 = context;
        this.c_4 = loader;
        this.a = requestMaker;
    }
}
