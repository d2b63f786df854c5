/*
 * Shows a list of melodies, each either locked or unlocked, and loads a rewarded ad while the
 * screen is visible. initContent reads the ad settings from shared preferences, wires the list to
 * its adapter and then calls loadData. loadData rebuilds the items from the stored set of
 * "name|state" strings. unlockItem rewrites that stored set and reloads it. The same MediaPlayer
 * field is stopped in onResume and onPause and released on back press.
 */
package com.selrator.findphonebywhistle

import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.whistle.ItemOrderComparator
import app.whistle.SoundIds
import app.ads.AdsPrefs
import app.ads.BaseAdActivity
import app.prefs.Prefs
import app.selector.ItemAdapter
import app.selector.ModelItem

import b.b.k.k

import c.b.b.b.a.f0.b_2
import c.b.b.b.a.f0.c_2
import c.b.b.b.a.m
import c.b.b.b.f.a.ed0
import c.b.b.b.f.a.hd0
import c.b.b.b.f.a.mt
import c.b.b.b.f.a.nt
import c.b.b.b.f.a.vc0
import c.b.b.b.f.a.wp

import com.google.gson.Gson

import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashSet

class MelodysActivity : BaseAdActivity(), ItemAdapter.ItemCallback {
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ItemAdapter
    lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * The same list is passed to the adapter, so clearing and refilling it in loadData changes
     * what the adapter shows.
     */
    lateinit var items: ArrayList<ModelItem>
    /**
     * Holds the raw "name|lock" or "name|unlock" strings read from the "melodyinfo" preference.
     */
    var melodyEntries = HashSet<String>()
    lateinit var rewardedAdConfig: AdsPrefs.AdsClass
    @JvmField var rewardedAd: b_2? = null
    @JvmField var TAG = "TAG"
    @JvmField var mediaPlayer: MediaPlayer? = null
    var pendingSound: String? = null

    override fun initContent() {
        val sharedPref = getSharedPreferences("Whistle", MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPref.getString("REWARDED_AD", null)
        // If the stored JSON fails to parse, a config with four empty strings is used instead, so
        // its adStatus never equals "enable" and onResume skips ad loading.
        rewardedAdConfig = try {
            gson.fromJson(json, AdsPrefs.AdsClass::class.java)
        } catch (e: Exception) {
            AdsPrefs.AdsClass("", "", "", "")
        }
        melodyEntries = HashSet<String>()
        recyclerView = findViewById<RecyclerView>(R.id.my_recycler_view)
        items = ArrayList()
        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        // The adapter must exist before loadData runs, because loadData ends by notifying it.
        adapter = ItemAdapter(this, items, this)
        recyclerView.adapter = adapter
        adapter.listener = this
        loadData()

    }

    fun loadData() {
        items.clear()
        val selectedMelody =
            Prefs.getString(this, "curentinfo", "chmingsound")
        val storedEntries: Set<String>? = Prefs.getStringSet(this, "melodyinfo")
        if (storedEntries != null) {
            // Entries are added to whatever melodyEntries already holds, so repeated calls keep
            // earlier entries unless the set was replaced first.
            melodyEntries.addAll(storedEntries)
        }
        for (entry in melodyEntries) {
            Log.e("hashsetAfter", "unlockTheItemAt: $entry")
        }
        // The reflected public fields of SoundIds are used here only for their count in the log
        // line below.
        val soundIds: Array<out Field> = SoundIds::class.java.getFields()

        Log.e(
            TAG,
            "loadData:-------------SoundSize " + soundIds.size + "  hASHsET SIZE " + melodyEntries.size + "---" + selectedMelody
        )
        var counter = 0
        var i = 0
        // Each stored entry has the form "name|lock" or "name|unlock"
        for (entry in melodyEntries) {

            Log.e("hashsetCreated", "$counter--hashsetCreated $entry")
            // Each entry must contain "|", because indexOf returns -1 otherwise and substring(0,
            // -1) throws.
            val item = ModelItem(entry.substring(0, entry.indexOf("|")), android.R.color.transparent)

            if (item.name == selectedMelody) {
                item.isCurrentlySelected = true
            }

            val lock = entry.substring(entry.indexOf("|") + 1, entry.length)
            Log.e(TAG, "loadData: $lock")

            // Only the exact text "lock" marks an item locked; any other suffix leaves it
            // unlocked.
            item.isItemLocked = (lock == "lock")

            items.add(item)
            counter++
        }

        // Below API 24 no sort is applied, so items keep the iteration order of the HashSet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.sortWith(ItemOrderComparator(this))
        }

        // Every third item (after the first) gets an ad slot
        for (item in items) {
            // For example, with 7 items the ones at indices 3 and 6 are flagged. Index 0 is never
            // flagged.
            if (i % 3 == 0 && i != 0) {
                item.isAddAllowed = true
            }
            i++
        }


        adapter.notifyDataSetChanged()
    }

    fun loadRewardedAd() {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager


        // From API 23 on, a network counts only if it reports cellular, Wi-Fi, Ethernet or
        // Bluetooth transport; older versions rely on the deprecated isConnected flag.
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            if (network != null) {
                val nwc = cm.getNetworkCapabilities(network)
                nwc != null &&
                        (nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                nwc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                nwc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            } else {
                false
            }
        } else {
            val activeNetwork = cm.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        }

        if (connected) {
            // An ad that is already loaded is kept and not requested again; the failure callback
            // resets the field to null, so a later onResume retries.
            if (rewardedAd == null) {
                // Build an ad request with a test device and load a rewarded ad for it
                val requestBuilder = mt()
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val adRequest = nt(requestBuilder)
                val adUnitId = rewardedAdConfig.adId
                val loadCallback = object : c_2() {
                    override fun a(error: m) {
                        Log.e(TAG, "onRewardedAdAdFailedToLoadMethod" + error.b)
                        rewardedAd = null
                    }

                    override fun b(ad: Any) {
                        rewardedAd = ad as b_2
                        Log.e(TAG, "onRewardedAdAdLoad")

                    }
                }
                k.i.p(this, "Context cannot be null.")
                k.i.p(adUnitId, "AdUnitId cannot be null.")
                k.i.p(loadCallback, "LoadCallback cannot be null.")
                val loader = ed0(this, adUnitId)
                try {
                    val service: vc0? = loader.a
                    if (service != null) {
                        service.B1(wp.a.a(loader.b, adRequest), hd0(loadCallback, loader))
                    }
                } catch (e: RemoteException) {
                    // A RemoteException is only logged; rewardedAd stays null, so a later onResume
                    // can try again.
                    Prefs.logWarning("#007 Could not call remote method.", e)
                }
            }
        } else {
            Toast.makeText(this, "Make sure you are connected to internet", Toast.LENGTH_SHORT)
                .show()

        }
    }

    override fun onResume() {
        super.onResume()

        // Ads are requested only when the stored config says "enable"; for any other value, such
        // as the empty fallback, nothing is loaded.
        if (rewardedAdConfig.adStatus.equals("enable")) {
            loadRewardedAd()
        }

        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
        }

    }


    override fun getScreenName(): String {
        // Besides returning the screen name, this sets the activity layout, which holds the
        // recycler view that initContent looks up.
        setContentView(R.layout.activity_melodys)
        return "melody"
    }

    override fun unlockItem(name: String) {

        val updatedEntries = HashSet<String>()
        for (entry in melodyEntries) {
            var updatedEntry = entry
            Log.e("hashsetBefore", name + "-unlockTheItemAt: " + updatedEntry + "  Status " +
                    updatedEntry.contains(name))

            // Only an exact "name|lock" match changes; all other entries are copied unchanged. If
            // no entry matches, the same set is saved again.
            if (updatedEntry == "$name|lock") {
                updatedEntry = "$name|unlock"
                Log.e(TAG, "hashsetBefore: $updatedEntry")
            }
            updatedEntries.add(updatedEntry)
        }

        Prefs.putStringSet(this, "melodyinfo", updatedEntries)

        // Reset before reloading, because loadData adds to melodyEntries rather than replacing it,
        // and the old "name|lock" entry would otherwise stay beside its unlocked copy.
        melodyEntries = HashSet<String>()

        val storedEntries: Set<String>? = Prefs.getStringSet(this@MelodysActivity, "melodyinfo")

        // The reload is skipped when the preference comes back null, leaving melodyEntries empty
        // and the list showing its previous items.
        if (storedEntries != null) {
            loadData()
        }

        // Sorting after the reload can move the unlocked item, so the list returns to the top.
        scrollToTop()
    }

    fun scrollToTop() {
        recyclerView.smoothScrollToPosition(0)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            // Clearing the field makes the null checks in onPause and onResume skip the released
            // player.
            mediaPlayer = null

        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
        }
    }

    companion object {
        @JvmStatic
        fun getRawResourceId(context: Context, resourceName: String?): Int {
            val resources = context.resources
            val packageName = context.packageName
            // getIdentifier returns 0 when no raw resource has that name.
            return resources.getIdentifier(resourceName, "raw", packageName)
        }
    }

}
