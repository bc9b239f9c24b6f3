/*
 * Tests the app.billing2 tasks against a fake service that records each request bundle and answers
 * through a chosen function. query builds a connection, runs a SkuDetailsTask through call() with
 * a forwarder that completes a CompletableValueImpl, and waits for that value. The tests cover
 * chunked SKU queries, which extra parameters are sent, how failures map to response codes,
 * acknowledgement, BillingResult text, the forwarders and session status checks.
 */
package app.billing2

import android.os.Bundle
import android.os.RemoteException
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.i2_2
import deferred.CompletableValueImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import sessions.SessionEntry
import sessions.SessionStore

@RunWith(RobolectricTestRunner::class)
class Billing2Test {
    /** A billing service that answers each call with [answer] and keeps what it was asked. */
    private class Service(val answer: (Bundle) -> Bundle?) : i2_2 {
        /**
         * Every skus bundle and every acknowledge extras bundle, in call order.
         */
        val requests = ArrayList<Bundle>()
        /**
         * The extras of the last N2 call; stays null when only a1 was called.
         */
        var extras: Bundle? = null

        /**
         * Adds the token to the extras under "token", so one recorded bundle shows both what the
         * task sent and the token it passed.
         */
        override fun O0(packageName: String, purchaseToken: String, extraParams: Bundle): Bundle? {
            requests.add(extraParams.apply { putString("token", purchaseToken) })
            return answer(extraParams)
        }

        /**
         * Keeps the extras, then answers as a1 does, so both calls record the same skus bundle.
         */
        override fun N2(packageName: String, itemType: String, skus: Bundle, extraParams: Bundle): Bundle? {
            extras = extraParams
            return a1(packageName, itemType, skus)
        }

        override fun a1(packageName: String, itemType: String, skus: Bundle): Bundle? {
            requests.add(skus)
            return answer(skus)
        }
    }

    private fun details(sku: String) = """{"productId":"$sku","type":"subs","title":"$sku","price":"$1"}"""

    /**
     * Answers with one details JSON per id in ITEM_ID_LIST and no RESPONSE_CODE key, which the
     * tests expect to read as success with code 0.
     */
    private val listsDetails: (Bundle) -> Bundle = { request ->
        Bundle().apply { putStringArrayList("DETAILS_LIST", ArrayList(request.getStringArrayList("ITEM_ID_LIST")!!.map { details(it) })) }
    }

    /**
     * A fresh connection has apiVersion 0 and every flag false; 7.1.1 is the version the tests
     * expect to see sent.
     */
    private fun connection(service: i2_2) = BillingConnection(RuntimeEnvironment.getApplication(), service, "7.1.1")

    private fun query(connection: BillingConnection, count: Int): SkuDetailsQueryResult {
        val value = CompletableValueImpl<SkuDetailsQueryResult>()
        // Ids run from sku0 to sku(count-1), so a count of 3 gives sku0, sku1 and sku2.
        val skus = ArrayList((0 until count).map { SkuId("sku$it") })
        SkuDetailsTask(connection, "subs", skus, SkuDetailsForwarder(value)).call()
        return value.await()
    }

    @Test
    fun skuDetailsAreQueriedInChunksOfTwenty() {
        val service = Service(listsDetails)
        val result = query(connection(service), 45)
        // 45 ids go out as 20, 20 and 5, the second request starts at sku20, and the replies are
        // joined back in id order.
        assertEquals(listOf(20, 20, 5), service.requests.map { it.getStringArrayList("ITEM_ID_LIST")!!.size })
        assertEquals("sku20", service.requests[1].getStringArrayList("ITEM_ID_LIST")!![0])
        assertEquals(0, result.billingResult.responseCode)
        assertEquals((0 until 45).map { "sku$it" }, result.skuDetailsList.map { (it as SkuDetails).sku })
    }

    @Test
    fun extraParamsFollowTheApiVersionAndFlags() {
        val service = Service(listsDetails)
        // With extra parameters supported and API version 9, the task calls N2, so extras gets
        // set.
        val connection = connection(service).apply {
            extraParamsSupported = true
            apiVersion = 9
            pendingPurchasesEnabled = true
            pendingSubscriptionsEnabled = true
        }
        assertEquals(3, query(connection, 3).skuDetailsList.size)
        assertEquals("7.1.1", service.extras!!.getString("playBillingLibraryVersion"))
        assertTrue(service.extras!!.getBoolean("enablePendingPurchases"))
        // pendingSubscriptionsSupported stays false, so the subscription key is left out even
        // though pendingSubscriptionsEnabled is true.
        assertFalse(service.extras!!.containsKey("enablePendingPurchaseForSubscriptions"))
    }

    @Test
    fun failedSkuQueriesReportTheirCode() {
        fun failure(answer: (Bundle) -> Bundle?) = query(connection(Service(answer)), 1).billingResult
        // A RemoteException gives code -1 and no list; a null reply gives 4; RESPONSE_CODE 3
        // passes through with its DEBUG_MESSAGE; an empty bundle gives 6; a null DETAILS_LIST
        // gives 4.
        val remote = query(connection(Service { throw RemoteException() }), 1)
        assertEquals(-1, remote.billingResult.responseCode)
        assertNull(remote.skuDetailsList)
        assertEquals(4, failure { null }.responseCode)
        val refused = failure { Bundle().apply { putInt("RESPONSE_CODE", 3); putString("DEBUG_MESSAGE", "no store") } }
        assertEquals(3, refused.responseCode)
        assertEquals("no store", refused.debugMessage)
        assertEquals(6, failure { Bundle() }.responseCode)
        assertEquals(4, failure { Bundle().apply { putStringArrayList("DETAILS_LIST", null) } }.responseCode)
        // One entry that is not valid JSON fails the whole query with a decode message and no
        // list.
        val badJson = query(connection(Service { Bundle().apply { putStringArrayList("DETAILS_LIST", arrayListOf("{")) } }), 1)
        assertEquals("Error trying to decode SkuDetails.", badJson.billingResult.debugMessage)
        assertNull(badJson.skuDetailsList)
    }

    @Test
    fun acknowledgeSendsTheTokenAndReportsTheResult() {
        val service = Service { Bundle().apply { putInt("RESPONSE_CODE", 0) } }
        // The token and the library version travel in the same extras bundle, and the task writes
        // one log under purchased.
        AcknowledgeTask(connection(service), AcknowledgeParams("token-1"), app.handlers.MediaExtractorFactory()).call()
        assertEquals("token-1", service.requests.single().getString("token"))
        assertEquals("7.1.1", service.requests.single().getString("playBillingLibraryVersion"))
        assertEquals(1, ShadowLog.getLogsForTag("purchased").size)

        AcknowledgeTask(connection(Service { throw RemoteException() }), AcknowledgeParams("token-2"),
            app.handlers.MediaExtractorFactory()).call()
        // A RemoteException is logged under BillingClient, and a second purchased log is still
        // expected.
        assertEquals("Error acknowledge purchase!", ShadowLog.getLogsForTag("BillingClient").last().msg)
        assertEquals(2, ShadowLog.getLogsForTag("purchased").size)
    }

    @Test
    fun billingResultNamesItsCode() {
        val known = BillingResult().apply { responseCode = 3; debugMessage = "no store" }
        // A known code prints by name; an unknown one such as 99 prints as
        // RESPONSE_CODE_UNSPECIFIED.
        assertEquals("Response Code: BILLING_UNAVAILABLE, Debug Message: no store", known.toString())
        val unknown = BillingResult().apply { responseCode = 99; debugMessage = "?" }
        assertEquals("Response Code: RESPONSE_CODE_UNSPECIFIED, Debug Message: ?", unknown.toString())
    }

    @Test
    fun forwardersCompleteTheirValue() {
        val result = BillingResult()
        val purchases = CompletableValueImpl<PurchasesResult>()
        // The completed value must equal a PurchasesResult built from the same result and list.
        PurchaseForwarder(purchases).onPurchases(result, emptyList())
        assertEquals(PurchasesResult(result, emptyList()), purchases.await())
        val skus = CompletableValueImpl<SkuDetailsQueryResult>()
        // The raw list is passed on unchanged as skuDetailsList.
        SkuDetailsForwarder(skus).onSkuDetails(result, arrayListOf("a"))
        assertEquals(arrayListOf("a"), skus.await().skuDetailsList)
    }

    @Test
    fun sessionCheckComparesTheStatusOfKnownSessions() {
        val store = SessionStore()
        // Stored statuses: session 7 is at 2 and session 8 is at 6.
        store.sessions[7] = SessionEntry().apply { state.status = 2 }
        store.sessions[8] = SessionEntry().apply { state.status = 6 }
        // The incoming status sits under status_<id>, the suffix that SessionStore.keyName builds
        // from session_id.
        fun check(id: Int, status: Int) = SessionCheckTask(store, Bundle().apply {
            putInt("session_id", id)
            putInt("status_$id", status)
        }).call()
        // Sessions not in the store (0 and 9) give true; session 8 going from 6 to 3 gives false;
        // session 7 gives false for an unchanged 2 and true for 3.
        assertEquals(true, check(0, 2))
        assertEquals(true, check(9, 2))
        assertEquals(false, check(8, 3))
        assertEquals(false, check(7, 2))
        assertEquals(true, check(7, 3))
    }
}
