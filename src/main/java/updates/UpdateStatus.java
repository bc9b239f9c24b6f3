package updates;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * A purchase update of the billing client: its result and the purchases, null when there are none.
 */
public final class UpdateStatus {

    public final BillingResult billingResult;
    public final List<Purchase> purchases;

    /**
     * The list is kept as given, not copied, so changes by its owner show here.
     */
    public UpdateStatus(BillingResult billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
