/*
 * On each SKU details callback, builds a SkuDetailsQueryResult from the billing result and the
 * details list and completes the deferred observer with it.
 */
package app.billing2;

import java.util.ArrayList;

public final class SkuDetailsForwarder implements SkuDetailsCallback {

    public final deferred.CompletableValue<SkuDetailsQueryResult> observer;

    public SkuDetailsForwarder(deferred.CompletableValueImpl observer) {
        this.observer = observer;
    }

    public final void onSkuDetails(BillingResult billingResult, ArrayList skuDetails) {
        SkuDetailsQueryResult skuDetailsResult = new SkuDetailsQueryResult(billingResult, skuDetails);
        observer.complete(skuDetailsResult);
    }

}
