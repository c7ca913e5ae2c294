package app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingFlowParams, with its Builder, its ProductDetailsParams (Item) and that one's
 * Builder.
 */
public class FlowParams {
    /** The products to buy, read by the stand-in client. */
    public final List<Item> items;

    private FlowParams(List<Item> items) {
        this.items = items;
    }

    public static class Builder {
        /** productDetailsParamsList. */
        public List<Item> items;

        public FlowParams build() {
            // Empty passes here; Play Billing throws without products.
            return new FlowParams(items == null ? new ArrayList<>() : new ArrayList<>(items));
        }
    }

    public static class Item {
        /** productDetails, read by the stand-in client. */
        public final Product product;

        private Item(Product product) {
            this.product = product;
        }

        public static class Builder {
            private Product product;

            public Builder setProduct(Product product) {
                this.product = product;
                return this;
            }

            public Item build() {
                // Null passes here; Play Billing requires a product.
                return new Item(product);
            }
        }
    }
}
