/*
 * Drives the remove-ads flow of the main screen, PurchaseManager's listener and PurchaseVerifier
 * through Robolectric, then checks the toasts shown and the APP_PURCHASED flag in the "Whistle"
 * preferences. Tests add entries to the static lists d_2.products and d_2.owned before launching
 * the main screen. The helpers result and purchase build the arguments handed to the listener and
 * the verifier.
 */
package com.selrator.findphonebywhistle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import app.ads.PurchaseManager;
import app.ads.PurchaseVerifier;

import c.a.a.a.d_2;
import c.a.a.a.g;
import c.a.a.a.h;
import c.a.a.a.k;

import com.android.billingclient.api.ProxyBillingActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;

public class PurchaseTest extends HostTest {
    @After
    public void emptyStore() {
        // Both lists are static and outlive the test instance, so clearing them after each test
        // keeps one test's entries out of the next.
        d_2.products.clear();
        d_2.owned.clear();
    }

    /**
     * The default is true, so assertFalse(purchased()) passes only when the app has written false;
     * a missing key cannot pass for unpaid.
     */
    boolean purchased() {
        return application.getSharedPreferences("Whistle", 0).getBoolean("APP_PURCHASED", true);
    }

    @Test
    public void removeAdsRestoresUnpaidAndFindsNoProduct() throws InterruptedException {
        MainActivityMy main = launchToMain();
        // The flag is seeded as true so that the assertion below shows the click itself wrote
        // false.
        application.getSharedPreferences("Whistle", 0).edit().putBoolean("APP_PURCHASED", true).apply();
        click(main, R.id.relremoveads);
        // The flow finishes asynchronously, so waitFor polls until some toast exists before its
        // text is read.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(purchased());
        assertEquals("No item to purchase available yet...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsRestoresAnOwnedPendingPurchase() throws Exception {
        // The listener test maps purchaseState 2 to the pending toast, so restoring this owned
        // entry shows that toast; the flow then still reports that no product is listed.
        d_2.owned.add(new h("{\"productId\":\"remove_ads\",\"purchaseState\":2,\"purchaseToken\":\"p-1\"}", ""));
        MainActivityMy main = launchToMain();
        click(main, R.id.relremoveads);
        // The wait targets the flow's last toast, and showedToast then finds the earlier pending
        // toast that the later one replaced as latest text.
        waitFor(() -> ShadowToast.showedToast("No item to purchase available yet..."));
        assertTrue(ShadowToast.showedToast("Purchase is Pending. Please complete Transaction"));
    }

    @Test
    public void listedProductOpensTheBuyScreen() throws Exception {
        // With one listed product the click starts the billing screen instead of showing a toast.
        d_2.products.add(new k("{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"price\":\"$1.99\"}"));
        MainActivityMy main = launchToMain();
        click(main, R.id.relremoveads);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ProxyBillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The flag stays false because nothing completes the buy.
        assertFalse(purchased());
    }

    @Test
    public void purchaseUpdatesNeverPassTheMissingKey() throws JSONException {
        MainActivityMy main = launchToMain();
        PurchaseManager manager = new PurchaseManager(main);
        // Response code 0 with state 1 does not pass verification with the fixed signature from
        // purchase(), so the manager shows the invalid toast and keeps the flag false.
        manager.purchaseListener.a(result(0), Collections.singletonList(purchase(1)));
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(purchased());

        // State 2 gives the pending toast and state 0 the unknown-status toast, and neither of
        // them sets the flag.
        manager.purchaseListener.a(result(0), Collections.singletonList(purchase(2)));
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());
        manager.purchaseListener.a(result(0), Collections.singletonList(purchase(0)));
        assertEquals("Purchase Status Unknown", ShadowToast.getTextOfLatestToast());
        assertFalse(purchased());
        // Response code 1 arrives with a null list and gives the cancel toast, so this path must
        // not read the purchases.
        manager.purchaseListener.a(result(1), null);
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifierAcceptsOnlyTheKeysOwnSignature() throws Exception {
        // Two independent 2048-bit RSA pairs are made: the first signs, and the second supplies a
        // well-formed public key that does not match.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        KeyPair other = generator.generateKeyPair();
        // The key is passed as Base64 of its encoded form, without line breaks.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String json = purchase(1).a;
        // The signature covers the exact UTF-8 bytes of the purchase JSON under SHA1withRSA, the
        // same bytes the verifier is then asked to check.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(json.getBytes("UTF-8"));
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(PurchaseVerifier.verifyPurchase(key, json, signature));
        // Each false case changes one input: altered JSON, another key, an empty key, an empty
        // signature, or text that is not a key; in each of them verifyPurchase returns false
        // instead of throwing.
        assertFalse(PurchaseVerifier.verifyPurchase(key, json.replace("remove_ads", "other"), signature));
        assertFalse(PurchaseVerifier.verifyPurchase(Base64.encodeToString(other.getPublic().getEncoded(), Base64.NO_WRAP), json, signature));
        assertFalse(PurchaseVerifier.verifyPurchase("", json, signature));
        assertFalse(PurchaseVerifier.verifyPurchase(key, json, ""));
        assertFalse(PurchaseVerifier.verifyPurchase("not a key", json, signature));
    }

    /**
     * Sets field a to the code the listener branches on (0 and 1 above) and b to empty text.
     */
    static g result(int code) {
        g result = new g();
        result.a = code;
        result.b = "";
        return result;
    }

    /**
     * Only purchaseState varies; product id, token and signature are the same in every purchase,
     * and the verifier test reads field a back as the JSON it signs.
     */
    static h purchase(int state) throws JSONException {
        return new h("{\"productId\":\"remove_ads\",\"purchaseState\":" + state + ",\"purchaseToken\":\"token-1\"}", "c2lnbmF0dXJl");
    }
}
