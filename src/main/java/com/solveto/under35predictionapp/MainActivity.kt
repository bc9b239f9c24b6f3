/*
 * Sets up the home screen in onCreate: wires the four buttons to their handler objects, builds the
 * billing client with a purchase listener and starts its connection, requests an in-app review
 * flow, and sets the first interstitial. The billing client lives in a field because
 * SubscriptionLoader reads it from the activity, first to ask for subscriptions and then, when
 * none is purchased, to fetch SKU details for the sku_list adapter. mInterstitialAd is
 * process-wide state in the companion object that AdCallback also writes.
 */
package com.solveto.under35predictionapp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ads.FullScreenAd
import app.billing.BillingUtilities
import app.billing.SkuListAdapter
import app.handlers.BillingListener
import app.handlers.OldGamesClickListener
import app.handlers.ReviewInfoListener
import app.handlers.RunTaskClickListener
import app.handlers.TelegramClickListener
import app.handlers.TodayClickListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.solveto.under35predictionapp.ui.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import updates.UpdateStatus

/**
 * The home screen: a button each for today's, old and premium tips and the Telegram channel.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate and read by SubscriptionLoader through the activity, so tests can swap in a
     * mock after setup.
     */
    lateinit var billingClient: BillingClient
    lateinit var reviewManager: ReviewManager

    companion object {
        /**
         * The loaded interstitial; null until one is loaded and after it was shown.
         */
        @JvmField
        var mInterstitialAd: FullScreenAd? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Each button gets its own handler object built with this activity; premium goes through
        // RunTaskClickListener.
        findViewById<Button>(R.id.today_button).setOnClickListener(TodayClickListener(this))
        findViewById<Button>(R.id.old_button).setOnClickListener(OldGamesClickListener(this))
        findViewById<Button>(R.id.premium_button).setOnClickListener(RunTaskClickListener(this))
        findViewById<Button>(R.id.telegram_button).setOnClickListener(TelegramClickListener(this))

        val billingListener = BillingListener()
        // Every purchase update is wrapped with its result and purchase list in an UpdateStatus
        // and handed to the one BillingListener made here.
        billingClient = BillingClient.newBuilder(this)
            .setListener { result, purchases -> billingListener.onPurchaseUpdate(UpdateStatus(result, purchases)) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Both callbacks only log, and nothing here waits for the connection before the client is
        // used.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Log.d("MainActivity", "Billing setup finished: ${result.debugMessage}")
            }

            override fun onBillingServiceDisconnected() {
                Log.d("MainActivity", "Billing service disconnected")
            }
        })

        // When the request succeeds, its ReviewInfo goes to a ReviewInfoListener; a failed request
        // is dropped.
        reviewManager = ReviewManagerFactory.create(this)
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) ReviewInfoListener(this, this).invoke(task.result)
        }

        // Sets the first interstitial; AdCallback later clears the field when the ad shows and
        // puts a new FullScreenAd there when it is dismissed.
        mInterstitialAd = FullScreenAd(this)
    }

    /**
     * Opens the premium tips when the user holds an active subscription, and otherwise lists the
     * subscriptions on sale. [completion] is the continuation that a compiled suspend block takes;
     * the block is started fresh, so it is not used.
     */
    class SubscriptionLoader(private val activity: MainActivity, completion: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * queryPurchasesAsync suspends until the client answers; only a PURCHASED state counts, so
         * a pending purchase still leads to the subscription list.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val purchases = activity.billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
            if (purchases.purchasesList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
                return
            }
            // The SKU details come from the same client; even an empty list installs an adapter,
            // as AppTest checks.
            val skuDetails = BillingUtilities.getSkuDetails(activity.billingClient)
            activity.findViewById<RecyclerView>(R.id.sku_list).adapter =
                SkuListAdapter(activity, activity, skuDetails, activity.billingClient)
        }
    }
}
