/*
 * Robolectric tests of the app's screens, billing paths, web stats page and push notification,
 * each building activities with setup() and reading their views directly. A TipsBackendRule
 * supplies the tips lists: unless a test serves its own JSON, today and old list three games and
 * premium lists two, and the assertions name those rows. Lists that fill in later are checked by
 * handing a view condition to settleUntil, and a click's result is read from the activity's
 * started-activity queue.
 */
package com.solveto.under35predictionapp

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.SkuListAdapter
import app.handlers.Game
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.google.firebase.messaging.RemoteMessage
import com.solveto.under35predictionapp.ui.OldGamesActivity
import com.solveto.under35predictionapp.ui.PremiumActivity
import com.solveto.under35predictionapp.ui.StatsActivity
import com.solveto.under35predictionapp.ui.TodayActivity
import com.solveto.under35predictionapp.ui.ViewTipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyString
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.doReturn
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// A tall screen shows every row of a list at once.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class AppTest {
    /**
     * backend.serve gives one list a new JSON body before that list is loaded or reloaded.
     */
    @get:Rule
    val backend = TipsBackendRule()

    /**
     * setup() runs the activity up to resumed and visible; the intent may be null for screens that
     * need no extras.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Hands the condition childCount == count to settleUntil, then returns the games list.
     */
    private fun rows(activity: Activity, count: Int): RecyclerView {
        val recycler = activity.findViewById<RecyclerView>(R.id.games_recycler)
        settleUntil { recycler.childCount == count }
        return recycler
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * nextStartedActivity takes the intent off the queue, so each call sees only the start caused
     * by its own click.
     */
    private fun startedBy(activity: Activity, click: () -> Unit): Intent {
        click()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun homeButtonsOpenTheirScreens() {
        val home = start(MainActivity::class.java)
        // Today and old open their activities by explicit class name.
        assertEquals(TodayActivity::class.java.name,
            startedBy(home) { home.findViewById<View>(R.id.today_button).performClick() }.component!!.className)
        assertEquals(OldGamesActivity::class.java.name,
            startedBy(home) { home.findViewById<View>(R.id.old_button).performClick() }.component!!.className)
        // Telegram leaves the app with an ACTION_VIEW intent whose link host is t.me.
        val telegram = startedBy(home) { home.findViewById<View>(R.id.telegram_button).performClick() }
        assertEquals(Intent.ACTION_VIEW, telegram.action)
        assertEquals("t.me", telegram.data!!.host)
    }

    @Test
    fun premiumButtonTakesTheUnpaidAnswerOfBilling() {
        val home = start(MainActivity::class.java)
        // On this host the real billing client yields no purchased subscription and no SKU
        // details, so the loader installs an empty adapter and starts nothing.
        home.findViewById<View>(R.id.premium_button).performClick()
        val list = home.findViewById<RecyclerView>(R.id.sku_list)
        settleUntil { list.adapter != null }
        assertEquals(0, list.adapter!!.itemCount)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun premiumButtonOpensPremiumTipsForAnActiveSubscription() {
        val home = start(MainActivity::class.java)
        // Swapping the field works because SubscriptionLoader reads billingClient from the
        // activity at click time.
        home.billingClient = mock(BillingClient::class.java)
        // A purchase whose JSON state is 0 must count as PURCHASED for this test to pass.
        val purchase = Purchase("""{"productId":"one_week","purchaseState":0,"purchaseToken":"t"}""", "")
        // The suspend query used by the loader ends in this listener form, so answering through
        // argument 1 completes it with the one purchase.
        doAnswer {
            it.getArgument<PurchasesResponseListener>(1).onQueryPurchasesResponse(BillingResult(), listOf(purchase))
        }.`when`(home.billingClient).queryPurchasesAsync(anyString(), any())
        home.findViewById<View>(R.id.premium_button).performClick()
        settleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(PremiumActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun subscriptionRowShowsItsPriceAndBuysIt() {
        val home = start(MainActivity::class.java)
        val client = mock(BillingClient::class.java)
        val sku = SkuDetails("""{"productId":"one_week","type":"subs","title":"One week","price":"$1.99","description":"All tips"}""")
        val list = home.findViewById<RecyclerView>(R.id.sku_list)
        // The adapter is set by hand over a mocked client, so no billing call runs until the buy
        // button is pressed.
        list.adapter = SkuListAdapter(home, home, listOf(sku), client)
        settleUntil { list.childCount == 1 }
        // The row title joins title and price with a spaced dash.
        assertEquals("One week - $1.99", text(list.getChildAt(0), R.id.sku_title))
        assertEquals("All tips", text(list.getChildAt(0), R.id.description_))
        list.getChildAt(0).findViewById<View>(R.id.buy_now).performClick()
        // Buying must launch the billing flow on the home activity; the flow parameters are not
        // checked.
        verify(client).launchBillingFlow(eq(home), any())
    }

    @Test
    fun todayTipsAreListedFromTheBackend() {
        // Default today list: row 0 has home Arsenal, row 1 has away Valencia, and row 2 has odds
        // 1.22 shown with an Odds: prefix.
        val recycler = rows(start(TodayActivity::class.java), 3)
        assertEquals("Arsenal", text(recycler.getChildAt(0), R.id.home))
        assertEquals("Valencia", text(recycler.getChildAt(1), R.id.away))
        assertEquals("Odds: 1.22", text(recycler.getChildAt(2), R.id.odds))
    }

    @Test
    fun anEmptyListShowsTheAwaitingText() {
        // An empty JSON array gives zero games, so the awaiting text appears and the progress bar
        // is gone.
        backend.serve("today", "[]")
        val today = start(TodayActivity::class.java)
        val empty = today.findViewById<TextView>(R.id.empty_list)
        settleUntil { empty.visibility == View.VISIBLE }
        assertEquals(today.getString(R.string.awaiting), empty.text.toString())
        assertEquals(View.GONE, today.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun aTipOpensWithItsFields() {
        val today = start(TodayActivity::class.java)
        val row = rows(today, 3).getChildAt(1)
        // Clicking the result view of row 1 starts a tip screen that carries that Game as the
        // serializable extra data.
        val intent = startedBy(today) { row.findViewById<View>(R.id.result).performClick() }
        assertEquals("Sevilla", (intent.getSerializableExtra("data") as Game).homeTeam)
        // The same intent feeds a fresh ViewTipActivity, which shows the teams and country plus
        // the tip and odds with their prefixes.
        val tip = start(ViewTipActivity::class.java, intent)
        assertEquals("Sevilla", text(tip.window.decorView, R.id.home))
        assertEquals("Valencia", text(tip.window.decorView, R.id.away))
        assertEquals("Spain", text(tip.window.decorView, R.id.country))
        assertEquals("Tip: Under 3.5", text(tip.window.decorView, R.id.tip))
        assertEquals("Odds: 1.28", text(tip.window.decorView, R.id.odds))
    }

    @Test
    fun oldTipsShowWonLostAndPlayingApart() {
        val old = start(OldGamesActivity::class.java)
        val recycler = rows(old, 3)
        // icon reads the resource a row's result image came from, and colour reads the
        // ColorDrawable behind its result.
        fun icon(row: Int) = shadowOf(recycler.getChildAt(row).findViewById<ImageView>(R.id.result_image).drawable).createdFromResId
        fun colour(row: Int) = (recycler.getChildAt(row).findViewById<View>(R.id.result_holder).background as ColorDrawable).color
        // Default old list: row 0 won, with the correct icon on green; row 1 lost 3 - 2, with the
        // wrong icon on deep orange; row 2 is still playing, with its result hidden.
        assertEquals("Lyon vs Nantes", text(recycler.getChildAt(0), R.id.teams))
        assertEquals(R.drawable.correct, icon(0))
        assertEquals(ContextCompat.getColor(old, R.color.green), colour(0))
        assertEquals("3 - 2", text(recycler.getChildAt(1), R.id.result))
        assertEquals(R.drawable.wrong, icon(1))
        assertEquals(ContextCompat.getColor(old, R.color.deepOrange), colour(1))
        assertEquals(R.drawable.playing, icon(2))
        assertEquals(View.GONE, recycler.getChildAt(2).findViewById<View>(R.id.result).visibility)
        // The won card rebound to the game still playing keeps neither its result nor its colour.
        (recycler.adapter as GameListAdapter).onBindViewHolder(recycler.getChildViewHolder(recycler.getChildAt(0)), 2)
        assertEquals(View.GONE, recycler.getChildAt(0).findViewById<View>(R.id.result).visibility)
        assertNull(recycler.getChildAt(0).findViewById<View>(R.id.result_holder).background)
    }

    @Test
    fun statsPageLoadsTheLinkOfTheGame() {
        val old = start(OldGamesActivity::class.java)
        val row = rows(old, 3).getChildAt(0)
        // viewStats passes the game's stats link, which StatsActivity loads into its WebView.
        val intent = startedBy(old) { row.findViewById<View>(R.id.viewStats).performClick() }
        val stats = start(StatsActivity::class.java, intent)
        assertEquals("https://www.example.com/stats/g91", shadowOf(stats.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun statsPageShowsTheStatusTextWhenTheHostIsNotFound() {
        val link = "https://www.example.com/stats/g91"
        // Started with the link extra directly; the error paths are then driven on the installed
        // WebView client by hand.
        val stats = start(StatsActivity::class.java, Intent().putExtra("link", link))
        val webView = stats.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        val hostNotFound = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        fun request(mainFrame: Boolean) = mock(WebResourceRequest::class.java).also {
            doReturn(mainFrame).`when`(it).isForMainFrame
            doReturn(Uri.parse(link)).`when`(it).url
        }
        // An image or ad of the page that is not found leaves the page shown.
        client.onReceivedError(webView, request(false), hostNotFound)
        client.onPageFinished(webView, link)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, stats.findViewById<View>(R.id.statusText).visibility)
        // A main-frame error followed by page finished hides the page and the progress bar, shows
        // the status text and toasts the error description.
        client.onReceivedError(webView, request(true), hostNotFound)
        client.onPageFinished(webView, link)
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.GONE, stats.findViewById<View>(R.id.progress).visibility)
        assertEquals(View.VISIBLE, stats.findViewById<View>(R.id.statusText).visibility)
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("net::ERR_NAME_NOT_RESOLVED"))
    }

    @Test
    fun pullToRefreshReloadsEachList() {
        // One game that has only home, away and updated fields.
        val one = """[{"home":"Roma","away":"Lazio","updated":"0"}]"""
        for ((list, type) in listOf("today" to TodayActivity::class.java, "old" to OldGamesActivity::class.java,
                "premium" to PremiumActivity::class.java)) {
            val activity = start(type)
            rows(activity, if (list == "premium") 2 else 3)
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
            val empty = activity.findViewById<TextView>(R.id.empty_list)
            // Rounds of one, zero and one games check that each reload replaces the rows, clears
            // the spinner and toggles the awaiting text both ways.
            for ((json, count) in listOf(one to 1, "[]" to 0, one to 1)) {
                backend.serve(list, json)
                // The spinner is set as a pull would set it, then the activity's onRefresh is
                // called directly, because setting isRefreshing does not notify the listener.
                swipe.isRefreshing = true
                (activity as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                rows(activity, count)
                assertTrue(!swipe.isRefreshing)
                // An empty list shows the awaiting text until games come again.
                assertEquals(if (count == 0) View.VISIBLE else View.GONE, empty.visibility)
            }
            // The awaiting text stays set on the hidden view after games come back.
            assertEquals(activity.getString(R.string.awaiting), empty.text.toString())
        }
    }

    @Test
    fun premiumTipsStartedBehindTheCheckListTheirGames() {
        // PremiumActivity started directly lists the two default premium games, with Ajax vs PSV
        // first.
        val recycler = rows(start(PremiumActivity::class.java), 2)
        assertEquals("Ajax vs PSV", text(recycler.getChildAt(0), R.id.teams))
    }

    @Test
    fun toolbarNavigationGoesBack() {
        // StatsActivity needs a link extra; the list screens need none.
        val stats = Intent().putExtra("link", "https://www.example.com/stats/g91")
        for ((type, intent) in listOf(TodayActivity::class.java to null, OldGamesActivity::class.java to null,
                PremiumActivity::class.java to null, StatsActivity::class.java to stats)) {
            val activity = start(type, intent)
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
            // The first ImageButton under each screen's toolbar must finish its activity; the
            // class name labels a failure.
            assertTrue(type.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun pushMessageBecomesANotification() {
        val service = Robolectric.setupService(FirebaseService::class.java)
        // A message whose data carries title and message keys must post exactly one notification.
        service.onMessageReceived(RemoteMessage.Builder("test@fcm.googleapis.com")
            .addData("title", "Tips are out").addData("message", "Three games today").build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Tips are out", notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Three games today", notification.extras.getCharSequence(Notification.EXTRA_TEXT))
        // Tapping the notification opens MainActivity, read from the saved intent of the content
        // PendingIntent.
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
