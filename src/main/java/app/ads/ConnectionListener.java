/*
 * Connection callback for PurchaseManager: when a(...) gets a result whose a field is 0 it calls
 * launchPurchase, otherwise it toasts "Error " with the result's b; b() shows a fixed
 * service-issue toast, and neither path touches the purchase flag.
 */
package app.ads;

import android.widget.Toast;

import c.a.a.a.e_2;
import c.a.a.a.g;

import d.c.a.a_2;

public final class ConnectionListener implements e_2 {

    public ConnectionListener(PurchaseManager paramPurchaseManager) {
    this.manager = paramPurchaseManager;
    }

    public final PurchaseManager manager;

    @Override
    public void a(g billingResult) {
        a_2.d(billingResult, "billingResult");
        if (billingResult.a == 0) {
            manager.launchPurchase();
        } else {
            Toast.makeText(
                            manager.activity,
                            c.a.b.a.a_2.k("Error ").append(billingResult.b).toString(),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void b() {
        Toast.makeText(manager.activity, "Some service issue...", Toast.LENGTH_SHORT).show();
    }
}
