/*
 * Holds, in two final fields, the BillingResult and the purchase list from one query, and builds
 * its equality, hash and string forms from both.
 */
package app.billing2;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Objects;

/**
 * Contains a process result code {@link BillingResult} and a {@link List} of {@link Purchase}.
 */
public final class PurchasesResult {

    public final BillingResult billingResult;
    public final List purchasesList;

    /**
     * @param billingResult the billing result.
     * @param purchasesList the purchases list for this response.
     */
    public PurchasesResult(
            @RecentlyNonNull BillingResult billingResult,
            @RecentlyNonNull List<? extends Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }


    @Override
    public final boolean equals(@RecentlyNonNull Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchasesResult)) return false;

        PurchasesResult second = (PurchasesResult) other;
        // Objects.equals tolerates null fields. BillingResult has no equals override here, so two
        // results match only when they are the same object.
        if (!Objects.equals(this.billingResult, second.billingResult)) return false;
        if (!Objects.equals(this.purchasesList, second.purchasesList)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode dereferences both fields, so both must be non-null, as the
        // constructor's annotations require.
        int res = billingResult.hashCode();
        // Combines the two hashes as 31 * hash(billingResult) + hash(purchasesList).
        res = res * 31 + purchasesList.hashCode();
        return res;
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + billingResult + ", purchasesList=" + purchasesList + ")";
    }
}
