package com.selrator.findphonebywhistle;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import app.ads.BaseAdActivity;

import c.b.b.b.c.p.g;

import java.util.HashSet;

public class SplashActiv extends BaseAdActivity {
        public int splashDelay =7000;
        public static boolean productPurchased=false;
    @Override
    public void initContent() {
        MainActivityMy.initDefaults(this);
        productPurchased = g.n(this, "productpurchased", false);
        Log.e("SplashActiv", "loadAdds: "+productPurchased);
        // Only entries containing "lock" are kept in the rebuilt set, and replace changes every
        // occurrence. For example, "tune2lock" becomes "tune2unlock".
        if (productPurchased){
            HashSet<String> melodyset = new HashSet<>();
            for(String oldmelodySet: g.p(this,
                    "melodyinfo")){
                if (oldmelodySet.contains("lock"))
                {
                    melodyset.add(oldmelodySet.replace("lock", "unlock"));

                }
            }
            g.J(this, "melodyinfo", melodyset);
            g.G(this, "flashlightlock", false);
            g.G(this, "powersavingmode", false);
        }

        // After 7000 ms the splash hands over to MainActivityMy and finishes, so Back does not
        // return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInterstitialThenStart(SplashActiv.this,new Intent(SplashActiv.this, MainActivityMy.class));

                finish();
            }
        }, splashDelay);
    }

    @Override
    public String getScreenName() {
        setContentView(R.layout.activity_splash);
        return "splash";
    }
}
