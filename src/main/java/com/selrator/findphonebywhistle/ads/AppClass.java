/*
 * Application startup that runs once per process before any activity. It registers
 * InitStatusLogger through k.i.p0, MD5-hashes the device's ANDROID_ID into a hex string and
 * installs a new q configuration on the ut singleton. It then logs the stored ad unit ids from
 * AdsPrefs, resolves a database URL and instance, and registers an AdsDataListener at the "Ads"
 * path. The listener receives the shared adsList and this application as its context.
 */
package com.selrator.findphonebywhistle.ads;

import android.app.Application;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.ads.AdsDataListener;
import app.ads.AdsPrefs;
import app.prefs.Prefs;

import b.b.k.k;

import c.b.b.b.a.q;
import c.b.b.b.f.a.lu;
import c.b.b.b.f.a.ut;
import c.b.d.n.e_2;
import c.b.d.n.h;
import c.b.d.n.s.j;
import c.b.d.n.s.r0;
import c.b.d.n.s.v0;
import c.b.d.n.s.x;
import c.b.d.n.s.y0.f;
import c.b.d.n.s.y0.l;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.Charsets;

public final class AppClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        k.i.p0(this, InitStatusLogger.INSTANCE);
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String hexString;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // The hashed input is the UTF-8 bytes of the ANDROID_ID string.
            byte[] bytes = android_id.getBytes(Charsets.UTF_8);
            instance.update(bytes);
            byte[] digest = instance.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 255 turns the signed byte into 0–255, so byte -1 becomes "ff" and 10 becomes
                // "a", which the loop pads to "0a"; 16 digest bytes give 32 lowercase hex
                // characters.
                StringBuilder byteHex = new StringBuilder(Integer.toHexString(b & 255));
                while (byteHex.length() < 2) {
                    byteHex.insert(0, "0");
                }
                sb.append(byteHex);
            }
            hexString = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            String message = e.getMessage();
            Log.e("TAG", message);
            // Startup continues with an empty hex string when MD5 is unavailable.
            hexString = "";
        }
        hexString.toUpperCase(Locale.ROOT);
        ArrayList testDeviceIds = new ArrayList<>();
        q requestConfiguration = new q(-1, -1, null, testDeviceIds);
        ut requestManager = ut.a();
        if (requestManager == null) {
            throw null;
        }
        k.i.g(true, "Null passed to setRequestConfiguration.");
        // The swap happens under the b_4 lock, and c_4.P2 is called only when c_4 is set and field
        // a or b differs from the previous configuration.
        synchronized (requestManager.b_4) {
            q previousConfiguration = requestManager.f;
            requestManager.f = requestConfiguration;
            if (requestManager.c_4 != null
                    && (previousConfiguration.a != requestConfiguration.a || previousConfiguration.b != requestConfiguration.b)) {
                try {
                    requestManager.c_4.P2(new lu(requestConfiguration));
                } catch (RemoteException e) {
                    // The RemoteException is logged and not rethrown, so startup goes on with the
                    // new configuration stored.
                    Prefs.logError("Unable to set request configuration parcel.", e);
                }
            }
        }
        c.b.d.g.e(this);
        Log.e("TAG", "Ads -ids");
        Log.e("TAG", "interstitialAd: " + AdsPrefs.getInterstitialAds(this));
        Log.e("TAG", "bannerAd: " + AdsPrefs.getBannerAds(this));
        Log.e("TAG", "nativeAd: " + AdsPrefs.getNativeAds(this));
        Log.e("TAG", "rewarded: " + AdsPrefs.getRewardedAd(this));
        ArrayList adsList = new ArrayList<>();
        c.b.d.g firebaseApp = c.b.d.g.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c_4.c_4;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c_4.g == null) {
                throw new e_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            firebaseApp.a();
            urlBuilder.append(firebaseApp.c_4.g);
            urlBuilder.append("-default-rtdb.firebaseio.com");
            databaseUrl = urlBuilder.toString();
        }
        c.b.d.n.g database;
        // An empty URL throws, and a URL whose parsed path b is non-empty also throws; only a root
        // URL reaches component.a.
        synchronized (c.b.d.n.g.class) {
            if (!TextUtils.isEmpty(databaseUrl)) {
                k.i.p(firebaseApp, "Provided FirebaseApp must not be null.");
                firebaseApp.a();
                h component = firebaseApp.d.a(h.class);
                k.i.p(component, "Firebase Database component is not present.");
                f parsedUrl = c.b.d.n.s.y0.k.e(databaseUrl);
                if (parsedUrl.b.isEmpty()) {
                    database = component.a(parsedUrl.a);
                } else {
                    throw new e_2("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
                }
            } else {
                throw new e_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
        }
        // database.c is created at most once, under the instance lock, from fields b and a.
        synchronized (database) {
            if (database.c == null) {
                if (database.a == null) {
                    throw null;
                }
                database.c = x.a(database.b, database.a, database);
            }
        }
        l.b("Ads");
        j adsPath = new j("Ads");
        c.b.d.n.k reference = new c.b.d.n.f(database.c, adsPath);
        AdsDataListener adsDataListener = new AdsDataListener(adsList, this);
        // The registration pairs the reference's repo field a with the listener and a query built
        // from the reference's path and query fields.
        r0 registration = new r0(reference.a, adsDataListener, new c.b.d.n.s.z0.k(reference.b, reference.c_4));
        v0 registrationManager = v0.b;
        // The registration is stored under its own key and, when registration.f.b() is false, also
        // under a key built from the default query of f.a, so a lookup by either key finds it.
        synchronized (registrationManager.a) {
            List<c.b.d.n.s.h> list = registrationManager.a.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrationManager.a.put(registration, list);
            }
            list.add(registration);
            if (!registration.f.b()) {
                c.b.d.n.s.z0.k defaultQuery = c.b.d.n.s.z0.k.a(registration.f.a);
                r0 defaultRegistration = new r0(registration.d, registration.e, defaultQuery);
                List<c.b.d.n.s.h> defaultList = registrationManager.a.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.c_4 = true;
            // Both checks pass "" as the message; they require a() to be false and no manager
            // already assigned before b is set.
            c.b.d.n.s.y0.k.d(!registration.a(), "");
            c.b.d.n.s.y0.k.d(registration.b == null, "");
            registration.b = registrationManager;
        }
        // Registration ends by handing a c.b.d.n.j that wraps the reference and registration to
        // reference.a.m.
        reference.a.m(new c.b.d.n.j(reference, registration));
    }
}
