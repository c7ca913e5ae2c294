package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's Purchase (shrunk members): a bought product, made by the stand-in client x2.c_2. */
public class Purchase {
    private final String productId;
    private final String token;
    private final boolean acknowledged;

    public Purchase(String productId, String token, boolean acknowledged) {
        this.productId = productId;
        this.token = token;
        this.acknowledged = acknowledged;
    }

    /** getProducts. */
    public List<String> a() {
        ArrayList<String> products = new ArrayList<>();
        products.add(productId);
        return products;
    }

    /** getPurchaseState: 1 = purchased (the stand-in makes no pending purchases). */
    public int b() {
        // Always 1 (purchased) here, while the library's Purchase reports the state read from its
        // purchase data, which can also be pending.
        return 1;
    }

    /** getPurchaseToken. */
    public String c() {
        return token;
    }

    /** isAcknowledged. */
    public boolean d() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{products=[" + productId + "], purchaseState=1, purchaseToken=" + token
                + ", acknowledged=" + acknowledged + "}";
    }
}
