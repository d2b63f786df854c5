/*
 * When a() is called with a status object, it logs each adapter entry and, after the last, sends
 * one interstitial load for the stored adId. A successful load places the ad in
 * BaseAdActivity.interstitialAd, where showInterstitialThenStart finds it. A failed load clears
 * that reference and sets INTERSTITIAL_VISIBLE to false.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import c.b.b.b.a.m

class InterstitialInitListener(val activity: Activity, val adId: String) : c.b.b.b.a.y.c_2 {
    override fun a(initializationStatus: c.b.b.b.a.y.b_2) {
        val statusMap = initializationStatus.a()
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            // A null status for a key throws here, before the load is requested.
            Log.e(
                "MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status!!.description, status.a()
                )
            )
            // One load is sent, after the last entry in the status map is logged. An empty map
            // sends none.
            if (adapterClass != statusMap.keys.last()) {
                continue
            }
            val adRequest = c.b.b.b.a.f(c.b.b.b.a.f.a_2())

            c.b.b.b.a.a0.a_2.a(activity, adId, adRequest, object : c.b.b.b.a.a0.b_2() {

                override fun a(adError: m) {
                    // Handle the error
                    Log.e("TAG", "Admob Interstitial Ad Load Failed: " + adError.b)
                    val sharedPrefs = activity.getSharedPreferences("Whistle", Context.MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPrefs.edit()
                    editor.putBoolean("INTERSTITIAL_VISIBLE", false)
                    editor.apply()
                    BaseAdActivity.interstitialAd = null
                }

                // The cast throws ClassCastException if the loaded object is some other type, and
                // nothing is stored then.
                override fun b(ad: Any) {
                    val interstitialAd =
                        ad as c.b.b.b.a.a0.a_2

                    Log.e("TAG", "Admob interstitial Ad is loaded")
                    BaseAdActivity.interstitialAd = interstitialAd
                }
            })
        }
    }

}
