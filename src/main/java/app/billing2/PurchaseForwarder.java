/*
 * Bridges the callback form of a purchase query to a deferred value. Each onPurchases call wraps
 * the billing result and the purchase list into one PurchasesResult and completes purchaseListener
 * with it.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseForwarder implements PurchasesCallback {

    public final deferred.CompletableValue<PurchasesResult> purchaseListener;

    public PurchaseForwarder(deferred.CompletableValueImpl purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    @Override
    public final void onPurchases(BillingResult billingResult, List<Purchase> purchases) {
        PurchasesResult purchasesResult = new PurchasesResult(billingResult, purchases);
        purchaseListener.complete(purchasesResult);
    }

}
