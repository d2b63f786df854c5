/*
 * Keeps the single product "remove_ads" in step with the APP_PURCHASED flag in the activity's
 * shared preferences, using a d_2 client built in the constructor. Construction ends by passing a
 * RestoreListener to the client's c(), whose status-0 path hands the existing "inapp" purchases to
 * processPurchases. launchPurchase hands a y request for "remove_ads" to the client and, in
 * skuDetailsListener, assembles the extras bundle and starts ProxyBillingActivity with the
 * returned buy intent. processPurchases checks each signature, sends an acknowledge request for
 * unacknowledged purchases with acknowledgeListener taking the result, and sets the flag and
 * recreates the activity once; billingClient must be assigned before any of these run.
 */
package app.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import c.a.a.a.b0;
import c.a.a.a.b_2;
import c.a.a.a.c_2;
import c.a.a.a.d0;
import c.a.a.a.d_2;
import c.a.a.a.f;
import c.a.a.a.g;
import c.a.a.a.h;
import c.a.a.a.i;
import c.a.a.a.j;
import c.a.a.a.k;
import c.a.a.a.l;
import c.a.a.a.r;
import c.a.a.a.s;
import c.a.a.a.v;
import c.a.a.a.w;
import c.a.a.a.x;
import c.a.a.a.y;

import com.android.billingclient.api.ProxyBillingActivity;
import com.selrator.findphonebywhistle.R;

import d.c.a.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseManager {
    /**
     * Holds the d_2 built in the constructor; processPurchases and launchPurchase cast it back to
     * d_2 to read its fields, so storing any other c_2 here would make those casts throw
     * ClassCastException.
     */
    public c_2 billingClient;
    /**
     * Created before the client because it is passed into the d_2 constructor, and the null check
     * just before that rejects a missing listener.
     */
    public j purchaseListener;
    /**
     * The context for every toast, the preferences flag, the resource lookup, recreate() and the
     * buy-flow launch.
     */
    public Activity activity;
    /**
     * Receives the result of each acknowledge request from processPurchases, whether the request
     * was handed to g or the result was reported directly.
     */
    public b_2 acknowledgeListener;

    /**
     * Fields are filled in a fixed order: activity, both listeners, the client, then the c() call;
     * running c() before billingClient is set would let RestoreListener reach getBillingClient
     * while the field is still null.
     */
    public PurchaseManager(Activity activity) {
        a_2.d(activity, "activity");
        this.activity = activity;
        // Purchase updates from the client arrive here: status 0 with a non-null list is handed to
        // processPurchases, status 7 takes its own branch, and everything else ends in a toast.
        this.purchaseListener =
                new j() {
                    @Override // c.a.a.a.j
                    public final void a(g billingResult, List<h> purchases) {
                        a_2.d(billingResult, "billingResult");
                        if (billingResult.a == 0 && purchases != null) {
                            processPurchases(purchases);
                        } else {
                            int responseCode = billingResult.a;
                            if (responseCode == 7) {
                                if (billingResult.a == 0) {
                                    getBillingClient(PurchaseManager.this)
                                            .b(
                                                    "inapp",
                                                    new i() {
                                                        @Override
                                                        public final void a(
                                                                g billingResult,
                                                                List<? extends h> purchases2) {
                                                            a_2.d(purchases2, "purchses");
                                                            if (purchases2.isEmpty()) {
                                                                Context context2 =
                                                                        PurchaseManager.this
                                                                                .activity;
                                                                a_2.d(context2, "context");
                                                                SharedPreferences.Editor editor =
                                                                        context2.getSharedPreferences(
                                                                                        "Whistle", 0)
                                                                                .edit();
                                                                editor.putBoolean(
                                                                        "APP_PURCHASED", false);
                                                                editor.apply();
                                                            } else {
                                                                processPurchases(purchases2);
                                                            }
                                                        }
                                                    });
                                }
                            } else {
                                // Status 1 reads "Purchase Canceled"; any other status, including
                                // 0 with a null list, which reaches this else because responseCode
                                // is 0 and not 7, shows "Error " plus billingResult.b.
                                Toast.makeText(
                                                activity,
                                                responseCode == 1
                                                        ? "Purchase Canceled"
                                                        : c.a.b.a.a_2.k("Error ")
                                                                .append(billingResult.b)
                                                                .toString(),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }
                };
        // Only status 0 counts; the flag is read first so that just a false-to-true change toasts
        // and calls recreate(), which rebuilds the activity. Without that check, every later
        // successful acknowledge would recreate the activity again.
        this.acknowledgeListener =
                new b_2() {
                    @Override // c.a.a.a.b_2
                    public final void a(g billingResult) {
                        a_2.d(billingResult, "billingResult");
                        if (billingResult.a == 0) {
                            Context context2 = PurchaseManager.this.activity;
                            a_2.d(context2, "context");
                            if (!context2.getSharedPreferences("Whistle", 0)
                                    .getBoolean("APP_PURCHASED", false)) {
                                Context context4 = PurchaseManager.this.activity;
                                a_2.d(context4, "context");
                                SharedPreferences.Editor editor =
                                        context4.getSharedPreferences("Whistle", 0).edit();
                                editor.putBoolean("APP_PURCHASED", true);
                                editor.apply();
                                Toast.makeText(activity, "Item Purchased", Toast.LENGTH_SHORT)
                                        .show();
                                PurchaseManager.this.activity.recreate();
                            }
                        }
                    }
                };
        Activity currentActivity = this.activity;
        j listener = this.purchaseListener;
        // Both checks throw IllegalArgumentException before any client is built, so a failed
        // construction never assigns billingClient.
        if (currentActivity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // The concrete d_2 receives the activity and purchaseListener; null and true are passed as
        // they stand.
        c_2 client = new d_2(null, true, currentActivity, listener);
        a_2.c(client, "BillingClient.newBuilder\u2026istener(listener).build()");
        this.billingClient = client;
        // c() receives a new RestoreListener tied to this manager; its status-0 callback reads
        // existing "inapp" purchases back through getBillingClient.
        client.c(new RestoreListener(this));
    }

    /**
     * Handles list entries in order, looking only at those whose first b() element equals
     * "remove_ads" and branching on purchase.a(): 1 is verified and then acknowledged or recorded,
     * 2 shows the pending toast, 0 clears APP_PURCHASED, and other values do nothing. Example: a
     * state-1 entry followed by a state-0 entry first sets the flag and then clears it again.
     */
    public final void processPurchases(List<? extends h> purchases) {
        a_2.d(purchases, "purchases");
        for (h purchase : purchases) {
            if (a_2.a("remove_ads", (String) purchase.b().get(0))
                    && purchase.a() == 1) {
                // The fields purchase.a and purchase.b, not the a() and b() methods used above,
                // supply the text and signature passed to the check.
                String originalJson = purchase.a;
                a_2.c(originalJson, "purchase.originalJson");
                String signature = purchase.b;
                a_2.c(signature, "purchase.signature");
                boolean verified;
                try {
                    // the verifier may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    Activity activity = this.activity;
                    // The key is the in_app_purchase_key string resource, read on every call and
                    // passed as the first argument to PurchaseVerifier.verifyPurchase together
                    // with the text and signature.
                    String string = activity.getResources().getString(R.string.in_app_purchase_key);
                    a_2.c(string, "activity.resources.getSt\u2026ring.in_app_purchase_key)");
                    verified = PurchaseVerifier.verifyPurchase(string, originalJson, signature);
                } catch (IOException ioexception) {
                    // An IOException is treated exactly like a failed check, so it ends in the
                    // invalid-purchase toast instead of leaving the method.
                    verified = false;
                }
                if (!verified) {
                    //Invalid purchase
                    Toast.makeText(this.activity, "Error : Invalid Purchase", Toast.LENGTH_SHORT)
                            .show();
                    // break ends the whole loop, so entries after an invalid one in the same list
                    // are not handled during this call.
                    break;
                } else if (!purchase.c.optBoolean("acknowledged", true)) {
                    // optBoolean above falls back to true, so a purchase whose JSON has no
                    // "acknowledged" key counts as already acknowledged and goes straight to the
                    // flag update in the last branch.
                    JSONObject jsonobject1 = purchase.c;
                    // The token comes from "token" and falls back to "purchaseToken"; if neither
                    // key exists, optString gives an empty string, which the TextUtils.isEmpty
                    // check below turns into r.i.
                    String s = jsonobject1.optString("token", jsonobject1.optString("purchaseToken"));
                    if (s == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The params object carries only the token, stored in field a, and is checked
                    // by the client steps below rather than when it is built.
                    c.a.a.a.a_2 params = new c.a.a.a.a_2();
                    params.a = s;
                    a_2.c(params, "AcknowledgePurchaseParam\u2026                 .build()");
                    c_2 client = this.billingClient;
                    if (client != null) {
                        b_2 listener = this.acknowledgeListener;
                        d_2 billingClientImpl = (d_2) client;
                        g result;
                        // The checks run in order and the first that fails decides: a() false
                        // gives r.l, an empty token gives r.i, l false gives r.b; each such result
                        // goes straight to acknowledgeListener below.
                        if (!billingClientImpl.a()) {
                            result = r.l;
                        } else if (TextUtils.isEmpty(params.a)) {
                            c.b.b.b.f.f.a_2.g("BillingClient", "Please provide a valid purchase token.");
                            result = r.i;
                        } else if (!billingClientImpl.l) {
                            result = r.b;
                        } else {
                            // a started request reports to the listener itself
                            if (billingClientImpl.g(
                                            new w(billingClientImpl, params, listener),
                                            30000L,
                                            new v(listener),
                                            billingClientImpl.d())
                                    != null) {
                                // continue skips the direct listener.a call below, so a request
                                // handed off through g does not also get a second, immediate
                                // result.
                                continue;
                            }
                            // A null return from g falls back to f(), and that result is what
                            // acknowledgeListener receives.
                            result = billingClientImpl.f();
                        }
                        // Because the listener is acknowledgeListener, a status-0 result delivered
                        // here also updates APP_PURCHASED and recreates the activity.
                        listener.a(result);
                    } else {
                        // Reached only when billingClient is null; throw null raises
                        // NullPointerException, so the loop stops here.
                        a_2.f("billingClient");
                        throw null;
                    }
                } else {
                    // Already acknowledged: the flag update that acknowledgeListener performs is
                    // done directly, with no request to the client.
                    Context context2 = this.activity;
                    a_2.d(context2, "context");
                    // Only a false-to-true change shows "Item Purchased" and calls recreate();
                    // with the flag already true this branch does nothing, which keeps repeated
                    // runs from rebuilding the activity each time.
                    if (!context2.getSharedPreferences("Whistle", 0).getBoolean("APP_PURCHASED", false)) {
                        Context context4 = this.activity;
                        a_2.d(context4, "context");
                        SharedPreferences.Editor editor = context4.getSharedPreferences("Whistle", 0).edit();
                        editor.putBoolean("APP_PURCHASED", true);
                        editor.apply();
                        Toast.makeText(this.activity, "Item Purchased", Toast.LENGTH_SHORT).show();
                        // recreate() follows apply(), so the flag is already in the in-memory
                        // preferences when the activity is rebuilt; the loop itself still goes on
                        // to later entries.
                        this.activity.recreate();
                    }
                }
            }
            else if (a_2.a("remove_ads", (String) purchase.b().get(0))
                    && purchase.a() == 2) {
                //purchase is in pending state
                Toast.makeText(
                                this.activity,
                                "Purchase is Pending. Please complete Transaction",
                                Toast.LENGTH_SHORT)
                        .show();
            }
            else if (a_2.a("remove_ads", (String) purchase.b().get(0))
                    && purchase.a() == 0) {
                //purchase is unknown
                Context context6 = this.activity;
                // State 0 writes false even when an earlier entry in this same list set the flag
                // true, so with several "remove_ads" entries the order of the entries decides the
                // final value.
                a_2.d(context6, "context");
                SharedPreferences.Editor editor = context6.getSharedPreferences("Whistle", 0).edit();
                editor.putBoolean("APP_PURCHASED", false);
                editor.apply();
                Toast.makeText(this.activity, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the one-element id list ["remove_ads"] and asks for its "inapp" details; every
     * outcome, from the client or from the early checks at the end, reaches skuDetailsListener,
     * which alone decides whether a buy flow starts. The listener is created before the request so
     * the request and the fallback call share the same object.
     */
    public final void launchPurchase() {
        String sku = "remove_ads";
        List<String> skuList = new ArrayList<String>();
        skuList.add(sku);
        // The loop over ids below reads the copy skuList2; skuList is not read after this.
        List<String> skuList2 = new ArrayList<String>(skuList);
        c_2 client = this.billingClient;
        if (client != null) {
            // Reacts to billingResult.a: 0 with a non-empty list builds and launches the buy flow
            // for the first entry, 0 with a null or empty list shows "No item to purchase
            // available yet...", and any other value shows " Error " plus billingResult.b.
            l skuDetailsListener =
                    new l() {
                        @Override // c.a.a.a.l
                        public final void a(g billingResult, List<k> skuDetailsList) {
                            a_2.d(billingResult, "billingResult");
                            if (billingResult.a == 0) {
                                // Null and empty lists both stop here with the toast; the return
                                // keeps get(0) below from running on a missing list.
                                if (skuDetailsList == null || skuDetailsList.size() <= 0) {
                                    Toast.makeText(
                                                    PurchaseManager.this.activity,
                                                    "No item to purchase available yet...",
                                                    Toast.LENGTH_SHORT)
                                            .show();
                                    return;
                                }
                                // Only the first returned entry is used, so arrayList holds
                                // exactly one element and the checks that follow see just that
                                // entry.
                                k skuDetails = skuDetailsList.get(0);
                                ArrayList<k> arrayList = new ArrayList<>();
                                arrayList.add(skuDetails);
                                // With one element just added, the empty check cannot fail, and
                                // the null check throws "SKU cannot be null." only if the first
                                // list entry itself was null.
                                if (arrayList.isEmpty()) {
                                    throw new IllegalArgumentException(
                                            "SkuDetails must be provided.");
                                }
                                for (int index = 0; index < arrayList.size(); index++) {
                                    if (arrayList.get(index) == null) {
                                        throw new IllegalArgumentException("SKU cannot be null.");
                                    }
                                }

                                if (arrayList.size() > 1) {
                                    k skuDetails3 = arrayList.get(0);
                                    String type = skuDetails3.b();

                                    for (int index = 0; index < arrayList.size(); index++) {
                                        k otherSku = arrayList.get(index);
                                        if (!type.equals("play_pass_subs")
                                                && !otherSku.b().equals("play_pass_subs")
                                                && !type.equals(otherSku.b())) {
                                            throw new IllegalArgumentException(
                                                    "SKUs should have the same type.");
                                        }
                                    }

                                    String packageName = skuDetails3.c();

                                    for (int index = 0; index < arrayList.size(); index++) {
                                        k otherSku = arrayList.get(index);
                                        if (!type.equals("play_pass_subs")
                                                && !otherSku.b().equals("play_pass_subs")
                                                && !packageName.equals(otherSku.c())) {
                                            throw new IllegalArgumentException(
                                                    "All SKUs must have the same package name.");
                                        }
                                    }
                                }

                                // Only a and f depend on the data: a is true when the entry's c()
                                // is non-empty and f is the one-entry list, while b, c and d stay
                                // null, e stays 0 and g false, so every extra tied to those fields
                                // is left out below.
                                f params = new f();
                                params.a = !arrayList.get(0).c().isEmpty();
                                params.b = null;
                                params.d = null;
                                params.c = null;
                                params.e = 0;
                                params.f = arrayList;
                                params.g = false;
                                a_2.c(
                                        params,
                                        "BillingFlowParams.newBui\u2026                 .build()");
                                // The client is read again through getBillingClient and cast to
                                // d_2, so a(), h, k_3, l, q, o, n, b, e and c_4 below all come
                                // from the concrete type.
                                c_2 client2 = getBillingClient(PurchaseManager.this);
                                Activity activity = PurchaseManager.this.activity;
                                d_2 billingClientImpl = (d_2) client2;
                                g result;
                                // "unavailable" falls back to r.l, "report" passes the result to billingClientImpl.e
                                done: {
                                    // break done leaves without the shared e call, which both the
                                    // success path and the non-zero-code path rely on; the layout
                                    // also keeps result definitely assigned on every path that
                                    // reaches e or the final check.
                                    report: {
                                        unavailable: {
                                            // a() false skips all the work inside and lands on the
                                            // r.l fallback.
                                            if (billingClientImpl.a()) {
                                                // detailsList copies params.f; its first element
                                                // supplies the item type, the package name and the
                                                // object passed to the call chosen further down.
                                                ArrayList detailsList = new ArrayList<>();
                                                detailsList.addAll(params.f);
                                                k firstSkuDetails = (k) detailsList.get(0);
                                                String itemType = firstSkuDetails.b();
                                                // A "subs" item needs h; without it the flow ends as
                                                // r.n through report, before any call object is
                                                // built.
                                                if (itemType.equals("subs")
                                                        && !billingClientImpl.h) {
                                                    c.b.b.b.f.f.a_2.g(
                                                            "BillingClient",
                                                            "Current client doesn't support subscriptions.");
                                                    result = r.n;
                                                    break report;
                                                }
                                                // With the values set above only params.a can be
                                                // true, so the check reduces to this: a non-empty
                                                // c() on the first entry while k_3 is false yields
                                                // r.g.
                                                boolean isExtraParamsPresent =
                                                        params.g
                                                                || params.b != null
                                                                || params.d != null
                                                                || params.e != 0
                                                                || params.a;
                                                if (isExtraParamsPresent && !billingClientImpl.k_3) {
                                                    c.b.b.b.f.f.a_2.g(
                                                            "BillingClient",
                                                            "Current client doesn't support extra params for buy intent.");
                                                    result = r.g;
                                                    break report;
                                                }
                                                if (detailsList.size() > 1 && !billingClientImpl.p) {
                                                    c.b.b.b.f.f.a_2.g(
                                                            "BillingClient",
                                                            "Current client doesn't support multi-item purchases.");
                                                    result = r.o;
                                                    break report;
                                                }

                                                // The loop takes each entry through String.valueOf
                                                // and adds ", " after every entry except the last,
                                                // so the single entry used here gets no separator.
                                                String skuDescription = "";
                                                for (int index = 0; index < detailsList.size(); index++) {
                                                    String previous = String.valueOf(skuDescription);
                                                    String next = String.valueOf(detailsList.get(index));
                                                    skuDescription = c.a.b.a.a_2.f(
                                                            new StringBuilder(previous.length() + next.length()),
                                                            previous,
                                                            next);
                                                    if (index < detailsList.size() - 1) {
                                                        skuDescription = String.valueOf(skuDescription)
                                                                .concat(", ");
                                                    }
                                                }

                                                // 41 is the length of the two fixed pieces,
                                                // "Constructing buy intent for " (28) and ", item
                                                // type: " (13), so the builder is sized for the
                                                // whole message up front.
                                                int descriptionLength = String.valueOf(skuDescription).length();
                                                int typeLength = itemType.length();
                                                c.b.b.b.f.f.a_2.f(
                                                        "BillingClient",
                                                        c.a.b.a.a_2.h(
                                                                new StringBuilder(descriptionLength + 41 + typeLength),
                                                                "Constructing buy intent for ",
                                                                skuDescription,
                                                                ", item type: ",
                                                                itemType));
                                                Callable proxyPurchaseCall;
                                                // k_3 picks the branch: true builds a d0 call with
                                                // the extras bundle assembled below, false builds an
                                                // x call from only the first entry and its type, so
                                                // none of the extras are sent.
                                                if (billingClientImpl.k_3) {
                                                    boolean enablePendingPurchases =
                                                            billingClientImpl.l;
                                                    boolean enablePendingPurchasesForOneTimeProduct =
                                                            billingClientImpl.q;
                                                    String playBillingLibVersion =
                                                            billingClientImpl.b;
                                                    Bundle extraParams = new Bundle();
                                                    extraParams.putString(
                                                            "playBillingLibraryVersion",
                                                            playBillingLibVersion);
                                                    if (params.e != 0) {
                                                        extraParams.putInt(
                                                                "prorationMode",
                                                                params.e);
                                                    }

                                                    if (!TextUtils.isEmpty(params.b)) {
                                                        extraParams.putString(
                                                                "accountId",
                                                                params.b);
                                                    }

                                                    if (!TextUtils.isEmpty(params.d)) {
                                                        extraParams.putString(
                                                                "obfuscatedProfileId",
                                                                params.d);
                                                    }

                                                    if (params.g) {
                                                        extraParams.putBoolean(
                                                                "vr",
                                                                true);
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putStringArrayList(
                                                                "skusToReplace",
                                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }

                                                    if (!TextUtils.isEmpty(
                                                                    params.c)) {
                                                        extraParams.putString(
                                                                "oldSkuPurchaseToken",
                                                                params.c);
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putString(
                                                                "oldSkuPurchaseId",
                                                                null);
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putString(
                                                                "paymentsPurchaseParams",
                                                                null);
                                                    }

                                                    // enablePendingPurchases is sent only when both l
                                                    // and q are true; either alone adds nothing.
                                                    if (enablePendingPurchases
                                                            && enablePendingPurchasesForOneTimeProduct) {
                                                        extraParams.putBoolean(
                                                                "enablePendingPurchases",
                                                                true);
                                                    }

                                                    // The four lists after skuDetailsTokens get one
                                                    // element per entry even when the value is empty or
                                                    // 0, so index i in each lines up with detailsList
                                                    // index i; each boolean records whether any entry
                                                    // had a real value.
                                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokenList = new ArrayList<>();
                                                    ArrayList<String> offerIdList = new ArrayList<>();
                                                    ArrayList<Integer> offerTypeList = new ArrayList<>();
                                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                                    boolean isOfferIdTokenListPresentInDetails = false;
                                                    boolean isOfferPresentInDetails = false;
                                                    boolean isOfferTypePresentInDetails = false;
                                                    boolean isSerializedDocidPresent = false;

                                                    for (int i = 0; i < detailsList.size(); i++) {
                                                        k itemDetails = (k) detailsList.get(i);
                                                        // skuDetailsTokens is the exception: empty tokens
                                                        // are skipped, so it can be shorter than
                                                        // detailsList.
                                                        if (!itemDetails.b.optString(
                                                                        "skuDetailsToken")
                                                                .isEmpty()) {

                                                            skuDetailsTokens.add(
                                                                    itemDetails.b.optString(
                                                                            "skuDetailsToken"));
                                                        }

                                                        // offer_id_token is read from a fresh parse of the
                                                        // text in itemDetails.a, not from the itemDetails.b
                                                        // object used for every other key.
                                                        String skuToken = "";
                                                        try {
                                                            skuToken =
                                                                    new JSONObject(
                                                                                    itemDetails.a)
                                                                            .optString(
                                                                                    "offer_id_token");
                                                        } catch (JSONException jsonException) {
                                                            // the offer token stays empty
                                                        }
                                                        String offerId =
                                                                itemDetails.b.optString(
                                                                        "offer_id");

                                                        // optInt returns 0 for a missing or non-numeric
                                                        // offer_type, and 0 is exactly what the presence
                                                        // flag treats as absent.
                                                        int offerType =
                                                                itemDetails.b.optInt(
                                                                        "offer_type");

                                                        String serializedDocid =
                                                                itemDetails.b.optString(
                                                                        "serializedDocid");

                                                        offerIdTokenList.add(skuToken);
                                                        isOfferIdTokenListPresentInDetails |=
                                                                !TextUtils.isEmpty(skuToken);

                                                        offerIdList.add(offerId);
                                                        isOfferPresentInDetails |=
                                                                !TextUtils.isEmpty(offerId);

                                                        offerTypeList.add(offerType);
                                                        isOfferTypePresentInDetails |=
                                                                offerType != 0;

                                                        isSerializedDocidPresent |=
                                                                !TextUtils.isEmpty(serializedDocid);
                                                        serializedDocids.add(serializedDocid);
                                                    }
                                                    // Each list enters the bundle only when its flag is
                                                    // set, so an entry without offers adds none of these
                                                    // keys.
                                                    if (!skuDetailsTokens.isEmpty()) {

                                                        extraParams.putStringArrayList(
                                                                "skuDetailsTokens",
                                                                skuDetailsTokens);
                                                    }
                                                    // Offer tokens need n; without it the flow ends as
                                                    // r.h through report and no call object is built.
                                                    if (isOfferIdTokenListPresentInDetails) {
                                                        if (!billingClientImpl.n) {
                                                            result = r.h;
                                                            break report;
                                                        }

                                                        extraParams.putStringArrayList(
                                                                "SKU_OFFER_ID_TOKEN_LIST",
                                                                offerIdTokenList);
                                                    }
                                                    if (isOfferPresentInDetails) {
                                                        extraParams.putStringArrayList(
                                                                "SKU_OFFER_ID_LIST",
                                                                offerIdList);
                                                    }
                                                    if (isOfferTypePresentInDetails) {
                                                        extraParams.putIntegerArrayList(
                                                                "SKU_OFFER_TYPE_LIST",
                                                                offerTypeList);
                                                    }
                                                    if (isSerializedDocidPresent) {
                                                        extraParams.putStringArrayList(
                                                                "SKU_SERIALIZED_DOCID_LIST",
                                                                serializedDocids);
                                                    }

                                                    // hasSkuPackageName always equals params.a, since
                                                    // both test firstSkuDetails.c() for emptiness; it
                                                    // feeds the purchaseType choice below.
                                                    boolean hasSkuPackageName = false;
                                                    if (!TextUtils.isEmpty(
                                                            firstSkuDetails.c())) {
                                                        extraParams.putString(
                                                                "skuPackageName",
                                                                firstSkuDetails.c());

                                                        hasSkuPackageName = true;
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        extraParams.putString(
                                                                "accountName",
                                                                null);
                                                    }
                                                    if (detailsList.size() > 1) {
                                                        ArrayList<String> additionalSkuList =
                                                                new ArrayList<>(
                                                                        detailsList.size() - 1);

                                                        ArrayList<String> additionalSkuTypeList =
                                                                new ArrayList<>(
                                                                        detailsList.size() - 1);

                                                        for (int i = 1;
                                                                i < detailsList.size();
                                                                i++) {

                                                            additionalSkuList.add(
                                                                    ((k) detailsList.get(i)).a());
                                                            additionalSkuTypeList.add(
                                                                    ((k) detailsList.get(i)).b());
                                                        }
                                                        extraParams.putStringArrayList(
                                                                "additionalSkus",
                                                                additionalSkuList);
                                                        extraParams.putStringArrayList(
                                                                "additionalSkuTypes",
                                                                additionalSkuTypeList);
                                                    }

                                                    // The proxy package comes from the PROXY_PACKAGE
                                                    // extra of the activity's own intent; when it is
                                                    // missing or empty, neither proxy key is written.
                                                    Intent proxyIntent =
                                                            activity.getIntent();

                                                    String proxyPackage =
                                                            proxyIntent.getStringExtra(
                                                                    "PROXY_PACKAGE");

                                                    if (!TextUtils.isEmpty(proxyPackage)) {
                                                        proxyPackage =
                                                                activity.getIntent()
                                                                        .getStringExtra(
                                                                                "PROXY_PACKAGE");

                                                        extraParams.putString(
                                                                "proxyPackage",
                                                                proxyPackage);
                                                        // The version is looked up through the package
                                                        // manager of the field billingClientImpl.e, which is
                                                        // separate from the method e(result); if the package
                                                        // is not installed, "package not found" is written
                                                        // and the flow continues.
                                                        try {
                                                            extraParams.putString(
                                                                    "proxyPackageVersion",
                                                                    billingClientImpl.e.getPackageManager()
                                                                            .getPackageInfo(proxyPackage, 0)
                                                                            .versionName);

                                                        } catch (PackageManager.NameNotFoundException nameNotFoundException) {

                                                            extraParams.putString(
                                                                    "proxyPackageVersion",
                                                                    "package not found");
                                                        }
                                                    }

                                                    // The first matching rule wins: o with a package
                                                    // name gives 15, else l gives 9, else params.g gives
                                                    // 7, else 6. Example: o false and l true gives 9,
                                                    // whatever the package name.
                                                    int purchaseType;

                                                    if (billingClientImpl.o && hasSkuPackageName) {
                                                        purchaseType = 15;
                                                    } else if (billingClientImpl.l) {
                                                        purchaseType = 9;
                                                    } else if (params.g) {
                                                        purchaseType = 7;
                                                    } else {
                                                        purchaseType = 6;
                                                    }

                                                    proxyPurchaseCall =
                                                            new d0(
                                                                    billingClientImpl,
                                                                    purchaseType,
                                                                    firstSkuDetails,
                                                                    itemType,
                                                                    params,
                                                                    extraParams);
                                                } else {
                                                    proxyPurchaseCall = new x(billingClientImpl,
                                                            firstSkuDetails, itemType);
                                                }

                                                // g receives the call, 5000L and c_4, and the Future
                                                // it returns is then awaited for at most 5000
                                                // milliseconds.
                                                Future future = billingClientImpl.g(
                                                        proxyPurchaseCall, 5000L, null, billingClientImpl.c_4);
                                                try {
                                                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode2 =
                                                            c.b.b.b.f.f.a_2.a(bundle, "BillingClient");
                                                    String debugMessage2 =
                                                            c.b.b.b.f.f.a_2.e(bundle, "BillingClient");
                                                    // Any non-zero code stops the flow; the builder
                                                    // capacity 52 is the 41-character fixed text plus 11
                                                    // for the longest int, "-2147483648".
                                                    if (responseCode2 != 0) {
                                                        c.b.b.b.f.f.a_2.g(
                                                                "BillingClient",
                                                                new StringBuilder(52)
                                                                        .append("Unable to buy item, Error response code: ")
                                                                        .append(responseCode2)
                                                                        .toString());
                                                        // The code and message become a new g that is passed
                                                        // to e here; break done then skips the shared e call
                                                        // below, so e runs once for this outcome.
                                                        g purchaseUnknownError =
                                                                new g();
                                                        purchaseUnknownError.a = responseCode2;
                                                        purchaseUnknownError.b = debugMessage2;
                                                        result = purchaseUnknownError;
                                                        billingClientImpl.e(result);
                                                        break done;
                                                    }
                                                    // With code 0, the BUY_INTENT PendingIntent from the
                                                    // bundle is forwarded as an extra to
                                                    // ProxyBillingActivity, started from the given
                                                    // activity.
                                                    Intent intent = new Intent(
                                                            activity,
                                                            ProxyBillingActivity.class);

                                                    intent.putExtra(
                                                            "BUY_INTENT",
                                                            (PendingIntent) bundle.getParcelable("BUY_INTENT"));

                                                    activity.startActivity(
                                                            intent);
                                                } catch (TimeoutException | CancellationException e) {
                                                    // Timeout or cancellation of the wait ends as r.m
                                                    // through report; 68 is the length of the fixed log
                                                    // text around skuDescription.
                                                    c.b.b.b.f.f.a_2.g(
                                                            "BillingClient",
                                                            new StringBuilder(String.valueOf(skuDescription).length() + 68)
                                                                    .append("Time out while launching billing flow: ; for sku: ")
                                                                    .append(skuDescription)
                                                                    .append("; try to reconnect")
                                                                    .toString());
                                                    result = r.m;
                                                    break report;
                                                } catch (Exception e) {
                                                    c.b.b.b.f.f.a_2.g(
                                                            "BillingClient",
                                                            new StringBuilder(String.valueOf(skuDescription).length() + 69)
                                                                    .append("Exception while launching billing flow: ; for sku: ")
                                                                    .append(skuDescription)
                                                                    .append("; try to reconnect")
                                                                    .toString());
                                                    break unavailable;
                                                }
                                                // Success keeps r.k as the result, and break done
                                                // bypasses the e call that the failure paths reach.
                                                result = r.k;
                                                break done;
                                            }
                                        }
                                        // Reached when a() is false or after break unavailable.
                                        result = r.l;
                                    }
                                    // Every result that breaks out of report, and the r.l
                                    // fallback, reaches e exactly once here.
                                    billingClientImpl.e(result);
                                }
                                a_2.c(result,
                                        "billingClient.launchBill\u2026low(activity, flowParams)");
                            } else {
                                // A non-zero status from the details request shows " Error " with
                                // billingResult.b, and no buy flow is attempted.
                                Toast.makeText(
                                                PurchaseManager.this
                                                        .activity,
                                                c.a.b.a.a_2.k(" Error ")
                                                        .append(billingResult.b)
                                                        .toString(),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    };
            // The request side follows the same order as the acknowledge request: a() first, then
            // input checks, then a y request passed to g, with any other outcome sent to
            // skuDetailsListener.
            d_2 billingClientImpl = (d_2) client;
            g result;
            if (!billingClientImpl.a()) {
                result = r.l;

            } else if (TextUtils.isEmpty("inapp")) {
                c.b.b.b.f.f.a_2.g(
                        "BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = r.f;
            } else {
                ArrayList skuParams = new ArrayList<>();
                // Every id must be non-empty or IllegalArgumentException is thrown before g is
                // called; each valid id is wrapped in an s for skuParams.
                for (String skuId : skuList2) {
                    if (TextUtils.isEmpty(skuId)) {
                        throw new IllegalArgumentException(
                                "SKU must be set.");
                    }
                    skuParams.add(new s(skuId));
                }
                // a started query reports to the listener itself
                if (billingClientImpl.g(
                                new y(
                                        billingClientImpl,
                                        "inapp",
                                        skuParams,
                                        skuDetailsListener),
                                30000L,
                                new b0(skuDetailsListener),
                                billingClientImpl.d())
                        != null) {
                    // return keeps the direct call below from giving skuDetailsListener a second
                    // result for the same request.
                    return;
                }

                result = billingClientImpl.f();
            }
            // Results from the early checks and from f() arrive with a null list, so one whose a
            // is 0 would show the "No item to purchase" toast instead of launching.
            skuDetailsListener.a(result, null);
        } else {
            // Reached only when billingClient is null; throw null raises NullPointerException.
            a_2.f("billingClient");
            throw null;
        }
    }

    /**
     * Static accessor used by the anonymous listeners and RestoreListener; it returns only a
     * non-null client and otherwise ends in a_2.f followed by throw null, so callers never get
     * null back.
     */
    public static final c_2 getBillingClient(PurchaseManager purchaseManager){
        c_2 client = purchaseManager.billingClient;
        if (client != null) {
            return client;
        } else {
            a_2.f("billingClient");
            throw null;
        }
    }
}
