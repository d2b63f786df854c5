/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package com.android.billingclient.api;

import java.util.List;

import c.a.a.a.g;
import c.a.a.a.h;

/** Told purchase updates. */
public interface PurchasesUpdatedListener {
    void a(g result, List<h> purchases);
}
