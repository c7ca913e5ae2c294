package x2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.u_2;

import com.android.billingclient.api.Purchase;

import app.billing.FlowParams;
import app.billing.Product;
import app.billing.ProductsListener;
import app.billing.PurchasesListener;
import app.billing.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play Billing's BillingClientImpl. No network and no Play Store: it connects, knows every product it
 * is asked about, and a purchase flow ends as cancelled by the user. Purchases exist only when a test records one
 * with {@link #recordPurchaseForTest(String)}; then a flow for that product reports it, queries return it and it
 * can be acknowledged. Like the real client, it answers on the main thread.
 */
public class c_2 extends u_2 {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;
    private static final String INAPP = "inapp";

    /** Recorded purchases by product id; only the test hooks add or clear them. */
    private static final Map<String, Recorded> RECORDED = new LinkedHashMap<>();

    private final k_2 purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * pending and context are ignored; the real client uses the context to bind to the Play Store
     * billing service.
     */
    public c_2(g_2 pending, Context context, k_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: the user now owns productId (purchased, not yet acknowledged). Recording it again changes nothing. */
    public static void recordPurchaseForTest(String productId) {
        synchronized (RECORDED) {
            if (!RECORDED.containsKey(productId)) {
                RECORDED.put(productId, new Recorded(productId, "stand-in-token." + productId));
            }
        }
    }

    /** Test hook: forgets every recorded purchase. */
    public static void clearPurchasesForTest() {
        synchronized (RECORDED) {
            RECORDED.clear();
        }
    }

    /** startConnection. */
    @Override
    public void z(d_2 listener) {
        // Setup always succeeds and onBillingServiceDisconnected is never called, unlike the real
        // client, whose connection can fail or drop.
        mainHandler.post(() -> listener.a(new f_2(OK, "")));
    }

    /** queryPurchasesAsync: the recorded purchases, if in-app products are asked for. */
    @Override
    public void y(m_2 params, PurchasesListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (INAPP.equals(params.productType)) {
            synchronized (RECORDED) {
                for (Recorded recorded : RECORDED.values()) {
                    purchases.add(recorded.toPurchase());
                }
            }
        }
        mainHandler.post(() -> listener.onPurchases(new f_2(OK, ""), purchases));
    }

    /** queryProductDetailsAsync: one product for each product id asked for. */
    @Override
    public void x(l_2 params, ProductsListener listener) {
        List<Product> products = new ArrayList<>();
        for (l_2.b_2 product : params.products) {
            // Any id becomes a product, and its product type is not checked, whereas the real
            // client leaves out ids that are not set up for the app.
            products.add(new Product(product.productId));
        }
        mainHandler.post(() -> listener.onProducts(new f_2(OK, ""), products));
    }

    /** acknowledgePurchase. */
    @Override
    public void e(a_2 params, ResultCallback listener) {
        boolean found = false;
        synchronized (RECORDED) {
            for (Recorded recorded : RECORDED.values()) {
                if (recorded.token.equals(params.a)) {
                    recorded.acknowledged = true;
                    found = true;
                }
            }
        }
        f_2 result = found ? new f_2(OK, "") : new f_2(ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> listener.onResult(result));
    }

    /**
     * launchBillingFlow. The flow starts (OK is returned) and its end goes to the PurchasesUpdatedListener: the
     * recorded purchase if the product has one not yet acknowledged, "already owned" if it is acknowledged, and
     * "user cancelled" with no purchases otherwise.
     */
    @Override
    public f_2 k(Activity activity, FlowParams params) {
        // Only the first item is read and activity is never used, so no purchase screen appears,
        // unlike the real client, which shows the Play purchase screen over that activity.
        String productId = params.items.get(0).product.productId;
        f_2 result;
        List<Purchase> purchases = null;
        synchronized (RECORDED) {
            Recorded recorded = RECORDED.get(productId);
            if (recorded == null) {
                result = new f_2(USER_CANCELED, "User canceled");
            } else if (recorded.acknowledged) {
                result = new f_2(ITEM_ALREADY_OWNED, "Item already owned");
            } else {
                result = new f_2(OK, "");
                purchases = new ArrayList<>();
                purchases.add(recorded.toPurchase());
            }
        }
        List<Purchase> flowPurchases = purchases;
        mainHandler.post(() -> purchasesUpdatedListener.v(result, flowPurchases));
        return new f_2(OK, "");
    }

    private static class Recorded {
        final String productId;
        final String token;
        boolean acknowledged;

        Recorded(String productId, String token) {
            this.productId = productId;
            this.token = token;
        }

        Purchase toPurchase() {
            return new Purchase(productId, token, acknowledged);
        }
    }
}
