/*
 * Handles the connection callback passed to c() by the PurchaseManager constructor. With status 0
 * it asks the client, through getBillingClient, for "inapp" purchases; an empty list resets
 * APP_PURCHASED to false, and a non-empty list goes to processPurchases, which may set the flag
 * and recreate the activity.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import c.a.a.a.e_2;
import c.a.a.a.g;
import c.a.a.a.h;
import c.a.a.a.i;

import d.c.a.a_2;

import java.util.List;

public final class RestoreListener implements e_2 {

    public RestoreListener(PurchaseManager paramPurchaseManager) {
    this.manager = paramPurchaseManager;
    }

    public final PurchaseManager manager;

    @Override
    public void a(g billingResult) {
        a_2.d(billingResult, "billingResult");
        // Any other status leaves the flag untouched and requests nothing.
        if (billingResult.a == 0) {
            PurchaseManager.getBillingClient(manager)
                            .b(
                                    "inapp",
                                    new i() {
                                        @Override
                                        public final void a(g billingResult, List<? extends h> purchases) {
                                            a_2.d(purchases, "purchses");
                                            // An empty list clears the flag even if it was true,
                                            // so the stored value follows this query.
                                            if (purchases.isEmpty()) {

                                                Context context = manager.activity;
                                                a_2.d(context, "context");
                                                SharedPreferences.Editor editor =
                                                        context.getSharedPreferences("Whistle", 0).edit();
                                                editor.putBoolean("APP_PURCHASED", false);
                                                editor.apply();

                                            } else {

                                                manager.processPurchases(purchases);
                                            }
                                        }
                                    });
        }
    }

    /**
     * Left empty, so this path shows nothing, unlike ConnectionListener.b().
     */
    @Override
    public void b() {
    }
}
