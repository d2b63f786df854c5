/*
 * Receives snapshots of ad settings, rebuilds the caller's list from their children and caches the
 * result in the "Whistle" preferences that AdsPrefs reads back. Method b fills ads with one
 * AdsClass per child, then checks whether the first entry's adId is "enable". If it is, b sets
 * ADS_ENABLE to true and saves each entry whose title is one of the four known placements as Gson
 * JSON under its own key; otherwise it sets ADS_ENABLE to false. Any exception inside b is only
 * logged, and method a logs read failures.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdsPrefs.AdsClass;

import c.b.d.n.o;
import c.b.d.n.u.m;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdsDataListener implements o {
    /**
     * The caller's list. Each delivery replaces the entries of the one before, so ads.get(0) is
     * the first entry of the latest delivery.
     */
    public final ArrayList ads;
    public final Context context;

    @Override
    public void b(c.b.d.n.c_2 dataSnapshot) {
        try {
            ads.clear();
            Iterator<m> it = dataSnapshot.a.iterator();
            c.b.d.n.b_2 children = new c.b.d.n.b_2(dataSnapshot, it);
            c.b.d.n.b_2.a childIterator = new c.b.d.n.b_2.a(children);
            while (childIterator.hasNext()) {
                c.b.d.n.c_2 postSnapshot = (c.b.d.n.c_2) childIterator.next();

                String adId = String.valueOf(postSnapshot.a("ad_id").b());
                String adTitle = String.valueOf(postSnapshot.a("ad_title").b());
                // Rows titled "status" keep only id and title, so their adType and adStatus stay
                // "", while other rows read all four fields.
                if ("status".equals(adTitle)) {
                    ads.add(new AdsClass(adId, adTitle));
                } else {
                    String adType = String.valueOf(postSnapshot.a("ad_type").b());
                    String adStatus = String.valueOf(postSnapshot.a("ad_status").b());
                    ads.add(new AdsClass(adId, adTitle, adType, adStatus));
                }
            }
            // An empty delivery makes get(0) throw; the catch logs it and ADS_ENABLE keeps its
            // earlier value. The enable flag comes from the first row's ad_id field, not from any
            // ad_status.
            if ("enable".equals(((AdsClass) ads.get(0)).adId)) {
                SharedPreferences preferences = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("ADS_ENABLE", true);
                editor.apply();
                int index = 0;
                int size = ads.size();
                while (index < size) {
                    SharedPreferences.Editor recordEditor;
                    SharedPreferences sharedPrefs;
                    // Titles outside the four cases are skipped. When two rows share a title, the
                    // later row's JSON replaces the earlier one, since each case writes a fixed
                    // key.
                    switch (((AdsClass) ads.get(index)).adTitle) {
                        case "admob_native":
                            sharedPrefs = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);
                            recordEditor = sharedPrefs.edit();
                            recordEditor.putString("NATIVE_ADS", new Gson().toJson(ads.get(index)));
                            recordEditor.apply();
                            break;
                        case "admob_banner":
                            sharedPrefs = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);
                            recordEditor = sharedPrefs.edit();
                            recordEditor.putString("BANNER_ADS", new Gson().toJson(ads.get(index)));
                            recordEditor.apply();
                            break;
                        case "admob_interstitial":
                            sharedPrefs = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);
                            recordEditor = sharedPrefs.edit();
                            recordEditor.putString("INTERSTITIAL_ADS", new Gson().toJson(ads.get(index)));
                            recordEditor.apply();
                            break;
                        case "admob_rewarded":
                            sharedPrefs = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);
                            recordEditor = sharedPrefs.edit();
                            recordEditor.putString("REWARDED_AD", new Gson().toJson(ads.get(index)));
                            recordEditor.apply();
                            break;
                    }
                    ++index;
                }
            } else {
                SharedPreferences preferences = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("ADS_ENABLE", false);
                editor.apply();
            }
        } catch (Exception e) {
            Log.e("TAG", "Ex is: " + e.getMessage());
        }
    }

    @Override
    public void a(c.b.d.n.d_2 error) {
        // The exception object is built only to carry the message into the log; it is never
        // thrown.
        Log.e("TAG", "Failed to read value.", new c.b.d.n.e_2("Firebase Database error: " + error.b));
    }

    public AdsDataListener(ArrayList list, Context context) {
        this.ads = list;
        this.context = context;
    }
}
