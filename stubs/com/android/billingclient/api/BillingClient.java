/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package com.android.billingclient.api;

import android.content.Context;

import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.a.a.a.e_2;

/** The billing client under its public name. */
public abstract class BillingClient extends c_2 {
    public abstract boolean isReady();

    public void startConnection(e_2 listener) {
        c(listener);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private boolean pendingPurchases;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new d_2(null, pendingPurchases, context, listener);
        }
    }
}
