/*
 * Callback interface that receives a billing result together with the list of purchases it
 * reports.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

}
