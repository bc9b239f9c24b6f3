package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives the purchase updates of a session and hands them to its listener.
 */
public final class PurchaseReceiver implements PurchaseListener {

    public final SessionCheckTask task;
    public final PurchaseListener listener;

    public PurchaseReceiver(SessionCheckTask task, PurchaseListener listener) {
        this.task = task;
        this.listener = listener;
    }

    /**
     * Hands the result and purchases on unchanged, null included.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        listener.onPurchasesUpdated(billingResult, purchases);
    }
}
