/* Stand-in for the ads SDK, a service that is not rebuilt here: it never serves an ad. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.a.a.a_2;
import c.b.b.b.a.c0.b_2;

/** The view that shows a native ad. */
public class TemplateView extends FrameLayout {
    public a_2 styles;
    public b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
