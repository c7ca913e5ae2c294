package app.billing;

import java.util.List;

/** Stand-in for Play Billing's ProductDetailsResponseListener: the answer to a product details query. */
public interface ProductsListener {

    void onProducts(BillingOutcome result, List<Product> products);
}
