package app.billing;

/** Stand-in for Play Billing's ProductDetails: the product a purchase flow is launched for. */
public class Product {
    /** productId. */
    public final String productId;

    public Product(String productId) {
        this.productId = productId;
    }
}
