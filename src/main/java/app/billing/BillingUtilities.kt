/*
 * Queries the billing library for details of two fixed subscription products and returns the
 * resulting list, falling back to an empty list.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails

object BillingUtilities{

    suspend fun getSkuDetails(billingClient: BillingClient): List<SkuDetails>{
        val skuList  = mutableListOf<String>("one_month_subscription", "one_week")
        var skuDetailsList = listOf<SkuDetails>()
        val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build()

        val skuDetailsResult = billingClient.querySkuDetails(skuDetailsParams)

        // A null list from the query leaves the empty default in place, so callers always receive
        // a non-null list.
        skuDetailsResult.skuDetailsList?.let { skuDetailsList = it }

        return skuDetailsList
    }

}
