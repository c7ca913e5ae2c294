/*
 * Reacts to a product-details query on the main screen. It scans the returned products for the
 * remove-ads id. For each match it wraps that product in a one-item flow parameter set and passes
 * it, with the activity, to the billing client's k.
 */
package listeners;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MainActivity;

import app.billing.BillingOutcome;
import app.billing.FlowParams;
import app.billing.Product;
import app.billing.ProductsListener;
import app.collect.FixedList;

import java.util.ArrayList;
import java.util.List;

/**
 * Launches the purchase flow for the remove-ads product once its details arrive.
 */
public class ProductDetailsListener implements ProductsListener {
    public final MainActivity activity;

    public ProductDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProducts(BillingOutcome result, List<Product> list) {
        // The outcome is not consulted; only the list decides. Every matching entry leads to its
        // own call, so a duplicated id would reach k twice.
        for (Product product : list) {
            if ("ad.free_remove.ads".equals(product.productId)) {
                FlowParams.Item.Builder itemBuilder = new FlowParams.Item.Builder();
                itemBuilder.setProduct(product);
                FixedList items = FixedList.of(itemBuilder.build());
                FlowParams.Builder flowBuilder = new FlowParams.Builder();
                // The fixed list is copied into a new ArrayList, which becomes the builder's items
                // field.
                flowBuilder.items = new ArrayList<>(items);
                activity.billingClient.k(activity, flowBuilder.build());
            }
        }
    }
}
