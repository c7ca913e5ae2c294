/*
 * Receives a product list and looks for products whose id is "ad.free_remove.ads". For each one it
 * builds flow parameters that hold just that product and passes them, with the activity, to
 * infoActivity.billingClient.k. Other products are skipped, and the result argument is not read.
 */
package ads;

import com.zenvonix.hd.mobilemousepadonscreen.InfoActivity;

import app.billing.BillingOutcome;
import app.billing.FlowParams;
import app.billing.Product;
import app.billing.ProductsListener;
import app.collect.FixedList;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryListener implements ProductsListener {

    public final InfoActivity infoActivity;

    public PurchaseHistoryListener(InfoActivity infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public void onProducts(BillingOutcome result, List<Product> list) {
        // Each matching product makes its own call, so a list with the id twice calls the client
        // twice. An empty list does nothing.
        for (Product purchaseRecord : list) {
            String productId = purchaseRecord.productId;
            String productIdTag = AdConfig.adTag;
            if ("ad.free_remove.ads".equals(productId)) {
                FlowParams.Item.Builder productParamsBuilder = new FlowParams.Item.Builder();
                productParamsBuilder.setProduct(purchaseRecord);
                FixedList productList = FixedList.of(productParamsBuilder.build());
                FlowParams.Builder upgradeBuilder = new FlowParams.Builder();
                upgradeBuilder.items = new ArrayList<>(productList);
                FlowParams upgradeParams = upgradeBuilder.build();
                infoActivity.billingClient.k(infoActivity, upgradeParams);
            }
        }
    }
}
