/*
 * Stand-in for the billing client: billing is a service that is not rebuilt here. It answers
 * unpaid: it owns no purchase and lists no product unless a test gives it one (d_2.products,
 * d_2.owned), and it never buys anything by itself.
 */
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The billing client. It connects at once, as a local store with no service to bind can: the
 * state listener is told before c returns, and every feature is supported. Its store holds the
 * products and purchases that a test gave it.
 */
public class d_2 extends BillingClient {
    /** Products the store lists, and purchases the user owns: none unless a test adds some. */
    public static final List<k> products = new CopyOnWriteArrayList<>();
    public static final List<h> owned = new CopyOnWriteArrayList<>();

    public final String b;
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    public final Context e;
    public final PurchasesUpdatedListener listener;
    public boolean h;
    public boolean k_3;
    public boolean l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    private volatile boolean connected;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public d_2(String version, boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.b = version == null ? "stand-in" : version;
        this.l = enablePendingPurchases;
        this.e = context.getApplicationContext();
        this.listener = listener;
    }

    public boolean a() {
        return connected;
    }

    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public void c(final e_2 stateListener) {
        connected = true;
        h = k_3 = n = o = p = q = true;
        stateListener.a(r.k);
    }

    @Override
    public void b(String type, i purchasesListener) {
        if (!a()) {
            purchasesListener.a(r.l, new CopyOnWriteArrayList<h>());
            return;
        }
        List<h> result = new CopyOnWriteArrayList<>();
        for (h purchase : owned) {
            if (type.equals(purchase.c.optString("type", "inapp"))) {
                result.add(purchase);
            }
        }
        c_4.post(() -> purchasesListener.a(r.k, result));
    }

    /** The handler that results are told on. */
    public Handler d() {
        return c_4;
    }

    /** The result for a request that could not start. */
    public g f() {
        return connected ? r.result(6, "The request could not start.") : r.l;
    }

    /** Runs the task in the background; onTimeout runs on the handler if it is not done in time. */
    public Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis * 95 / 100);
        }
        return future;
    }

    /** Tells a purchase-flow result to the purchases listener. */
    public void e(g result) {
        c_4.post(() -> listener.a(result, null));
    }

    /** The listed product with this id and type, or null. */
    k product(String productId, String type) {
        for (k details : products) {
            if (details.a().equals(productId) && details.b().equals(type)) {
                return details;
            }
        }
        return null;
    }
}
