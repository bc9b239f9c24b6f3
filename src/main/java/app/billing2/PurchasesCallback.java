/*
 * Callback taking a billing result and purchases, which PurchaseForwarder turns into a
 * PurchasesResult.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesCallback {

    void onPurchases(BillingResult billingResult, List<Purchase> purchases);

}
