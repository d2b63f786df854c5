/*
 * Serves as the initialization callback that, once its status map has been walked, builds a banner
 * view inside adContainer. Method a logs each entry of the map, and after the last one it creates
 * the view from the activity, sets the unit id from adConfig.adId, passes the screen width in
 * density-independent pixels to g.a for the size, sends a request and installs a listener. The
 * listener's c hides adContainer and its f hides the placeholder text, so the placeholder stays
 * visible until f fires.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.b.b.b.a.f;
import c.b.b.b.a.g;
import c.b.b.b.a.i;
import c.b.b.b.a.k;
import c.b.b.b.a.m;

import java.util.Iterator;
import java.util.Map;

/**
 * Handles initialization and loading of banner ads.
 */
public final class AdBannerLoader implements c.b.b.b.a.y.c_2 {

    public final BaseAdActivity activity;
    public final FrameLayout adContainer;
    public final AdsPrefs.AdsClass adConfig;
    public final TextView placeholder;

    @Override
    public final void a(c.b.b.b.a.y.b_2 initializationStatus) {
        Map statusMap = initializationStatus.a();
        Iterator keyIterator = statusMap.keySet().iterator();

        while (keyIterator.hasNext()) {
            String adapterClass = (String) keyIterator.next();
            c.b.b.b.a.y.a_2 status = (c.b.b.b.a.y.a_2) statusMap.get(adapterClass);
            Log.e("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status.getDescription(), status.a()));
            // The banner is loaded once, after the last adapter's status is logged.
            if (keyIterator.hasNext()) {
                continue;
            }

            // With an empty status map the loop body never runs, so no view is added at all.
            k adView = new i(this.activity);
            this.adContainer.addView(adView);
            adView.setAdUnitId(this.adConfig.adId);
            Display display = this.activity.getWindowManager()
                    .getDefaultDisplay();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            float adWidthPixels = displayMetrics.widthPixels;
            // Converts pixels to density-independent units and truncates: 1080 px at density 2.75
            // gives 392.7, stored as 392.
            int adWidth = (int) (adWidthPixels / density);

            g adSize = g.a(this.activity, adWidth);
            adView.setAdSize(adSize);
            f.a_2 adRequestBuilder = new f.a_2();
            adView.a(new f(adRequestBuilder));
            adView.setAdListener((new c.b.b.b.a.c_2() {
                @Override
                public void c(m loadAdError) {
                    // Only the container is hidden here; the placeholder is changed only in f.
                    AdBannerLoader.this.adContainer.setVisibility(View.GONE);
                    Log.e("TAG", "admobBannerFails to load " + loadAdError.b);
                }

                @Override
                public void f() {
                    AdBannerLoader.this.placeholder.setVisibility(View.GONE);
                    Log.e("TAG", "admobBanner Shown ");
                }
            }));
        }
    }

    public AdBannerLoader(BaseAdActivity activity, FrameLayout adContainer, AdsPrefs.AdsClass adConfig, TextView placeholder) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.adConfig = adConfig;
        this.placeholder = placeholder;
    }
}
