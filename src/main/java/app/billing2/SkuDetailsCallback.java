/*
 * Callback taking a billing result and a raw SKU details list, which SkuDetailsForwarder forwards.
 */
package app.billing2;

import java.util.ArrayList;

public interface SkuDetailsCallback {

    void onSkuDetails(BillingResult billingResult, ArrayList skuDetails);

}
