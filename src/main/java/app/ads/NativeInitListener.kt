/*
 * When a() is called with a status object, it logs each adapter entry and, after the last, builds
 * a native ad loader for adData.adId from this activity. Two listeners are attached: one binds a
 * delivered ad into the template, and the other swaps template and adText on load success or
 * failure. The loader is then sent one request. Each RemoteException along the way is logged
 * through Prefs and the later steps still run, so a failed listener attach still leaves a loader
 * that is sent a request.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.TextView

import app.ads.AdsPrefs.AdsClass
import app.prefs.Prefs

import b.b.k.k

import c.b.b.b.a.m
import c.b.b.b.f.a.au
import c.b.b.b.f.a.bu
import c.b.b.b.f.a.c60
import c.b.b.b.f.a.i90
import c.b.b.b.f.a.j90
import c.b.b.b.f.a.mt
import c.b.b.b.f.a.np
import c.b.b.b.f.a.nt
import c.b.b.b.f.a.pq
import c.b.b.b.f.a.pr
import c.b.b.b.f.a.wp
import c.b.b.b.f.a.wq
import c.b.b.b.f.a.yq

import com.google.android.ads.nativetemplates.TemplateView

/**
 * The views come from BaseAdActivity.loadNativeAd and are changed by the callbacks below; adText
 * is the fallback shown when no ad is bound.
 */
class NativeInitListener(val activity: Activity,val adData: AdsClass,val adText: TextView,val template: TemplateView) : c.b.b.b.a.y.c_2 {
    override fun a(initializationStatus: c.b.b.b.a.y.b_2) {
        val statusMap = initializationStatus.a()
        // One loader is built and run, after the last entry in the status map is logged, and an
        // empty map loads nothing.
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            Log.e(
                "MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status!!.description, status.a()
                )
            )
            if (adapterClass != statusMap.keys.last()) {
                continue
            }
            val adUnitId = adData.adId
            k.i.p(activity, "context cannot be null")
            val clientApi: wq? =
                yq.f.b
            val adapterCreator = c60()
            // A null client throws here and aborts the load.
            if (clientApi == null) {
                throw NullPointerException()
            }
            // The result of d is cast to pr; any other type throws ClassCastException, and no
            // request is made.
            val adLoaderBuilder = pq(clientApi, activity, adUnitId, adapterCreator).d(activity, false) as pr

            val nativeAdListener = object : c.b.b.b.a.c0.b_2.c_2 {
                override fun a(nativeAd: c.b.b.b.a.c0.b_2) {
                    // The ad may arrive after the activity is destroyed. It is then not bound to
                    // the template, and this branch makes the call below. A RemoteException from
                    // that call is logged, not thrown.
                    if (activity.isDestroyed) {
                        val loadedAd = nativeAd as i90
                        try {
                            loadedAd.a.n()
                        } catch (e: RemoteException) {
                            Prefs.logError("", e)
                        }
                        Log.e("TAG", "on Ad Activity: Destroyed")
                    } else {
                        // Hides the fallback text and shows the template, then applies a freshly
                        // constructed style object before binding the ad.
                        adText.visibility = View.GONE
                        template.visibility = View.VISIBLE
                        val styles = c.b.b.a.a.a_2()

                        template.setStyles(styles)
                        template.setNativeAd(nativeAd)
                        Log.e("TAG", "onAdmobNativeAdShown: Shown")
                    }
                }
            }
            try {
                adLoaderBuilder.O4(j90(nativeAdListener))
            } catch (e: RemoteException) {
                Prefs.logWarning("Failed to add google native ad listener", e)
            }
            try {
                adLoaderBuilder.C1(
                    np(object : c.b.b.b.a.c_2() {
                        // A load error shows adText in place of the template.
                        override fun c(loadAdError: m) {
                            template.visibility = View.GONE
                            adText.visibility = View.VISIBLE
                            Log.e(
                                "TAG",
                                "onAdmobNativeAdFailedToLoad: " + loadAdError.b
                            )

                        }

                        override fun f() {
                            template.visibility = View.VISIBLE
                            adText.visibility = View.GONE
                            Log.e("TAG", "onAdmobNativeAdloaded: loaded")
                        }
                    })
                )
            } catch (e: RemoteException) {
                Prefs.logWarning("Failed to set AdListener.", e)
            }

            // If building fails, a loader around au(bu()) is used instead, so adLoader is always
            // set and the request below is still attempted.
            val adLoader: c.b.b.b.a.e_2 = try {
                c.b.b.b.a.e_2(
                    activity,
                    adLoaderBuilder.b(),
                    wp.a
                )
            } catch (e: RemoteException) {
                Prefs.logError("Failed to build AdLoader.", e)
                c.b.b.b.a.e_2(
                    activity,
                    au(
                        bu()
                    ), wp.a
                )
            }


            val requestBuilder = mt()
            // A fixed string is added to requestBuilder.d before nt builds the request.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val adRequest = nt(requestBuilder)
            try {
                // A RemoteException from sending is only logged, and the views keep whatever
                // visibility they had.
                adLoader.c_4.h0(adLoader.a.a(adLoader.b_4, adRequest))
            } catch (e: RemoteException) {
                Prefs.logError(
                    "Failed to load ad.",
                    e
                )
            }

        }
    }
}
