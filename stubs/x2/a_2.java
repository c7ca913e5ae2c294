package x2;

/** Stand-in for Play Billing's AcknowledgePurchaseParams: the token of the purchase to acknowledge. */
public class a_2 {
    /** purchaseToken. */
    public String a;
}
