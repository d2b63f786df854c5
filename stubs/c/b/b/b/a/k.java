/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package c.b.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view. Its load fails, and the listener set by then is told. */
public class k extends FrameLayout implements m.FailureCallback {
    public String adUnitId;
    public g adSize;
    public c_2 adListener;

    public k(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void a(f request) {
        m.noFill(this);
    }

    @Override
    public void failed(m error) {
        if (adListener != null) {
            adListener.c(error);
        }
    }
}
