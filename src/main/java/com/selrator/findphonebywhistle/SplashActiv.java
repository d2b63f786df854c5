/*
 * Splash screen that sets up default preferences, applies a stored purchase by rewriting the saved
 * melody entries and clearing two lock flags, then after 7000 ms opens MainActivityMy behind an
 * interstitial and closes itself.
 */
package com.selrator.findphonebywhistle;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import app.ads.BaseAdActivity;
import app.prefs.Prefs;

import java.util.HashSet;

public class SplashActiv extends BaseAdActivity {
        public int splashDelay =7000;
        /**
         * Static, so the flag read in initContent is shared across the whole process.
         */
        public static boolean productPurchased=false;
    @Override
    public void initContent() {
        MainActivityMy.initDefaults(this);
        productPurchased = Prefs.getBoolean(this, "productpurchased", false);
        Log.e("SplashActiv", "loadAdds: "+productPurchased);
        if (productPurchased){
            HashSet<String> melodyset = new HashSet<>();
            // The new set holds only entries that contain "lock", each with every "lock" replaced
            // by "unlock", and it overwrites "melodyinfo".
            for(String oldmelodySet: Prefs.getStringSet(this,
                    "melodyinfo")){
                if (oldmelodySet.contains("lock"))
                {
                    melodyset.add(oldmelodySet.replace("lock", "unlock"));

                }
            }
            Prefs.putStringSet(this, "melodyinfo", melodyset);
            Prefs.putBoolean(this, "flashlightlock", false);
            Prefs.putBoolean(this, "powersavingmode", false);
        }

        // finish runs right after the start request, so the splash leaves the back stack and Back
        // does not return to it.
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
