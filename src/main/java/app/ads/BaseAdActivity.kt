/*
 * Decides during onCreate which ads a screen gets, then hands control to the subclass through
 * initContent. Each ad path first reads a flag or a Gson JSON entry from the "Whistle" preferences
 * and checks for an active network. Only then does it pass a listener to k.i.p0; the native and
 * banner paths hide adContainer whenever a check fails. A single interstitial reference in the
 * companion object is shared by every subclass instance: InterstitialInitListener fills it,
 * showInterstitialThenStart consumes it and onStop drops it. INTERSTITIAL_VISIBLE is set true by
 * one callback of that ad and false by the others and by a failed load.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.ads.AdsPrefs.AdsClass

import b.b.k.k

import c.b.b.b.a.l

import c.b.b.b.f.a.ut

import com.google.android.ads.nativetemplates.TemplateView
import com.google.gson.Gson
import com.selrator.findphonebywhistle.R

abstract class BaseAdActivity : AppCompatActivity() {

    /**
     * Read once in onCreate before any ad work. Only "splash", "main", "melody" and "settings"
     * start ad setup; any other string skips it without touching adContainer.
     */
    abstract fun getScreenName(): String
    /**
     * Called last in onCreate, after whichever ad branch ran has started its requests.
     */
    abstract fun initContent()

    // Exposed as a plain field so it does not clash with getScreenName()
    @JvmField
    var screenName: String? = null

    /**
     * Shows a native ad only when the app is not marked purchased, a network is up and NATIVE_ADS
     * parses with a nonempty adId and adStatus exactly "enable"; every other outcome sets
     * adContainer to GONE. For example, a stored status of "Enable" fails the case-sensitive
     * comparison, so the container is hidden.
     */
    @SuppressLint("InflateParams")
    fun loadNativeAd(activity: Activity, mDialog: Dialog?) {
        // These ids must be in the activity's current layout; a null from findViewById throws at
        // these non-null typed assignments.
        val template: TemplateView = activity.findViewById(R.id.myTemplate)
        val adText: TextView = activity.findViewById(R.id.adText)
        val adContainer: FrameLayout = activity.findViewById(R.id.adContainer)

        val ispurchased = getSharedPreferences("Whistle", MODE_PRIVATE).getBoolean("APP_PURCHASED", false)
        if (!ispurchased) {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            // On API 23 and up, connected means the active network reports a Wi-Fi, cellular,
            // Ethernet or Bluetooth transport; a network with none of these counts as offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork
                if (network != null) {
                    val capabilities = cm.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_BLUETOOTH
                            )
                        ) {
                            isConnected = true
                        }
                    }
                }
            } else {
                // Older devices use the deprecated NetworkInfo connection flag, and no active
                // network means offline.
                val networkInfo = cm.activeNetworkInfo
                isConnected = networkInfo != null && networkInfo.isConnected
            }
            if (isConnected) {
                val sharedPrefs = activity.getSharedPreferences("Whistle", MODE_PRIVATE)
                val gson = Gson()
                val json = sharedPrefs.getString("NATIVE_ADS", null)
                var data: AdsClass
                // If Gson throws on malformed JSON, an all-empty AdsClass is used instead; its
                // adId fails the check below and the container is hidden.
                data = try {
                    gson.fromJson(json, AdsClass::class.java)
                } catch (e: Exception){
                    AdsClass("", "", "", "")
                }
                if (data.adId != "" && data.adStatus == "enable") {
                    // The native request is not sent here. NativeInitListener builds and sends it
                    // once its a method runs, and it toggles adText and template.
                    k.i.p0(this, NativeInitListener(activity, data, adText, template))
                } else {
                    adContainer.visibility = View.GONE
                }
            } else {
                adContainer.visibility = View.GONE
            }
        } else {
            adContainer.visibility = View.GONE
        }
    }

    /**
     * Order matters: screenName is set before the branch reads it, and the adContainer lookups run
     * before initContent, so the content view holding these ids must already be in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = getScreenName()

        val sharedPrefs = getSharedPreferences("Whistle", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPrefs.edit()
        editor.putBoolean("APP_PURCHASED", false)
        editor.apply()
        val ispurchased = getSharedPreferences("Whistle", MODE_PRIVATE).getBoolean("APP_PURCHASED", false)
        if (!ispurchased) {
            // ADS_ENABLE defaults to false, so until something writes it no ad is requested and
            // adContainer is hidden.
            val isAdsEnable = getSharedPreferences("Whistle", MODE_PRIVATE).getBoolean("ADS_ENABLE", false)

            if (isAdsEnable) {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                var isConnected = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = cm.activeNetwork
                    if (network != null) {
                        val capabilities = cm.getNetworkCapabilities(network)
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_BLUETOOTH
                                )
                            ) {
                                isConnected = true
                            }
                        }
                    }
                } else {
                    val networkInfo = cm.activeNetworkInfo
                    isConnected = networkInfo != null && networkInfo.isConnected
                }
                if (isConnected) {
                    ut.a().b(this, null, null)
                    screenName?.let {

                        // "splash", "main" and "settings" run the same steps. They request an
                        // interstitial if INTERSTITIAL_ADS is enabled, then call loadNativeAd,
                        // which repeats its own purchase, network and NATIVE_ADS checks. A
                        // disabled interstitial still lets the native ad try.
                        when (it) {
                            "splash" -> {

                                val sharedPrefs = getSharedPreferences("Whistle", MODE_PRIVATE)
                                val gson = Gson()
                                val json = sharedPrefs.getString("INTERSTITIAL_ADS", null)

                                var data: AdsClass
                                data = try {
                                    gson.fromJson(json, AdsClass::class.java)
                                } catch (e: Exception){
                                    AdsClass("", "", "", "")
                                }

                                if (data.adId != "" && data.adStatus == "enable") {
                                    // Does nothing while a shared interstitial is held, so
                                    // returning to one of these screens does not start another
                                    // request.
                                    loadInterstitialAd(this, data.adId)
                                    loadNativeAd(this, null)
                                } else {
                                    loadNativeAd(this, null)
                                }

                            }
                            "main" -> {
                                val sharedPrefs = getSharedPreferences("Whistle", MODE_PRIVATE)
                                val gson = Gson()
                                val json = sharedPrefs.getString("INTERSTITIAL_ADS", null)

                                var data: AdsClass
                                data = try {
                                    gson.fromJson(json, AdsClass::class.java)
                                } catch (e: Exception){
                                    AdsClass("", "", "", "")
                                }

                                if (data.adId != "" && data.adStatus == "enable") {
                                    loadInterstitialAd(this, data.adId)
                                    loadNativeAd(this, null)
                                } else {
                                    loadNativeAd(this, null)
                                }

                            }
                            "melody" -> {
                                // The melody screen uses a banner instead. BANNER_ADS is read, and
                                // an AdBannerLoader holding the container and text is handed to
                                // k.i.p0.
                                val adContainer: FrameLayout = findViewById(R.id.adContainer)
                                val adText: TextView = findViewById(R.id.adText)
                                val sharedPrefs = getSharedPreferences("Whistle", MODE_PRIVATE)
                                val gson = Gson()
                                val json = sharedPrefs.getString("BANNER_ADS", null)
                                var data: AdsClass
                                data = try {
                                    gson.fromJson(json, AdsClass::class.java)
                                } catch (e: Exception){
                                    AdsClass("", "", "", "")
                                }
                                if (data.adId != "" && data.adStatus == "enable") {
                                    k.i.p0(this, AdBannerLoader(this, adContainer, data, adText))
                                } else {
                                    adContainer.visibility = View.GONE
                                }
                            }
                            "settings" -> {

                                val sharedPrefs = getSharedPreferences("Whistle", MODE_PRIVATE)
                                val gson = Gson()
                                val json = sharedPrefs.getString("INTERSTITIAL_ADS", null)

                                var data: AdsClass
                                data = try {
                                    gson.fromJson(json, AdsClass::class.java)
                                } catch (e: Exception){
                                    AdsClass("", "", "", "")
                                }

                                if (data.adId != "" && data.adStatus == "enable") {
                                    loadInterstitialAd(this, data.adId)
                                    loadNativeAd(this, null)
                                } else {
                                    loadNativeAd(this, null)
                                }
                            }
                        }
                    }
                } else {
                    // The offline, ads-disabled and purchased cases hide adContainer directly, and
                    // the native path is not tried.
                    val adContainer: FrameLayout = findViewById(R.id.adContainer)
                    adContainer.visibility = View.GONE
                }
            } else {
                val adContainer: FrameLayout = findViewById(R.id.adContainer)
                adContainer.visibility = View.GONE
            }
        } else {
            val adContainer: FrameLayout = findViewById(R.id.adContainer)
            adContainer.visibility = View.GONE
        }

        initContent()
    }

    /**
     * A request is started only while the shared reference is null.
     */
    open fun loadInterstitialAd(activity: Activity, adId: String) {
        if (interstitialAd == null) {
            k.i.p0(this, InterstitialInitListener(activity, adId))
        }
    }

    /**
     * Without a stored interstitial, the intent starts at once. With one, the intent is started
     * first, the anonymous l object is passed to ad.b, and ad.c is then called with this activity.
     * For example, a first call with an ad held starts its intent and c() clears the reference, so
     * a second call before a reload just starts its intent.
     */
    fun showInterstitialThenStart(activity: Activity, intent: Intent) {
        interstitialAd?.let { ad ->
            // The ad is loaded and ready to be shown.
            startActivity(intent)
            ad.b(object : l() {
                // Clears the flag and, if INTERSTITIAL_ADS is still enabled, asks
                // loadInterstitialAd for the next interstitial.
                override fun a() {
                    Log.e("TAG", "Ad was dismissed.")
                    val sharedPrefs = activity.getSharedPreferences("Whistle", MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPrefs.edit()
                    editor.putBoolean("INTERSTITIAL_VISIBLE", false)
                    editor.apply()

                    // Must be cleared before loadInterstitialAd below, whose null check would
                    // otherwise skip the reload.
                    interstitialAd = null
                    val sharedPrefsx = activity.getSharedPreferences("Whistle", MODE_PRIVATE)
                    val gson = Gson()
                    val json = sharedPrefsx.getString("INTERSTITIAL_ADS", null)

                    var data: AdsClass
                    data = try {
                        gson.fromJson(json, AdsClass::class.java)
                    } catch (e: Exception){
                        AdsClass("", "", "", "")
                    }

                    if (data.adId != "" && data.adStatus == "enable") {
                        loadInterstitialAd(activity, data.adId)
                    }
                }

                // Clears the flag and the reference but, unlike a(), requests no replacement.
                override fun b(adError: c.b.b.b.a.a_2) {
                    Log.e("TAG", "Admob Interstitial Ad failed to show." + adError.b)
                    val sharedPrefs = activity.getSharedPreferences("Whistle", MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPrefs.edit()
                    editor.putBoolean("INTERSTITIAL_VISIBLE", false)
                    editor.apply()
                    interstitialAd = null
                    // Called when fullscreen content failed to show.
                }

                // Drops the reference at once, so each held object is passed to ad.c only once and
                // a new one needs a later load.
                override fun c() {
                    Log.e("TAG", "Admob Ad showed fullscreen content.")
                    val sharedPrefs = activity.getSharedPreferences("Whistle", MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPrefs.edit()
                    editor.putBoolean("INTERSTITIAL_VISIBLE", true)
                    editor.apply()
                    interstitialAd = null
                }
            })
            ad.c(this)
        } ?: run {
            Log.e("TAG", "Ad wasn't loaded.")
            startActivity(intent)

        }
    }

    /**
     * Passes null to ad.b and drops the shared reference, so the next loadInterstitialAd call from
     * any screen will request again.
     */
    override fun onStop() {
        Log.e("TAG", "OnStop")
        interstitialAd?.let { ad ->
            ad.b(null)
            interstitialAd = null
        } ?: run {
            Log.e("TAG", "interstitial ad is already closed: onStop ")
        }
        super.onStop()
    }

    companion object {
        /**
         * Null means no interstitial is held, which is the condition loadInterstitialAd checks
         * before requesting one.
         */
        var interstitialAd: c.b.b.b.a.a0.a_2? = null
    }


}
