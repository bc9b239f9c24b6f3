package app.billing2;

import java.util.ArrayList;

public interface SkuDetailsCallback {

    /**
     * skuDetails is null when the query failed.
     */
    void onSkuDetails(BillingResult billingResult, ArrayList skuDetails);

}
