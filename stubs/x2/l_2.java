package x2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams, with its Builder (l_2.a_2), its Product (l_2.b_2) and
 * that Product's Builder (l_2.b_2.a_2).
 */
public class l_2 {
    final List<b_2> products;

    public l_2(a_2 builder) {
        // A missing or empty list gives an empty product list here, where Play Billing's builder
        // throws IllegalArgumentException.
        products = builder.list == null ? new ArrayList<>() : new ArrayList<>(builder.list);
    }

    public static class a_2 {
        private List<b_2> list;

        /** setProductList. */
        public a_2 a(o1.c_2<b_2> list) {
            this.list = list;
            return this;
        }
    }

    public static class b_2 {
        final String productId;
        final String productType;

        private b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static class a_2 {
            /** productId. */
            public String a;
            /** productType ("inapp"). */
            public String b;

            /** build. */
            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
