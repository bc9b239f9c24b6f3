package app.billing2;

import java.util.ArrayList;

/**
 * The result code of a SKU details query with the details it found.
 */
public final class SkuDetailsQueryResult {

    public final BillingResult billingResult;
    /**
     * Null when the query failed, as after a RemoteException or undecodable JSON.
     */
    public final ArrayList skuDetailsList;

    public SkuDetailsQueryResult(BillingResult billingResult, ArrayList skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }
}
