/*
 * Shows one statistics web page, whose address comes in the "link" extra, in a WebView that cannot
 * leave that address. StatsWebViewClient is set on the WebView before the first load. After each
 * page finishes, it injects JavaScript that hides ads, navigation, headers, links and both team
 * blocks. It blocks navigation to every other address. onReceivedError records a host-lookup
 * failure in a flag that onPageFinished reads to show or hide the WebView, and the progress bar is
 * hidden once any page finishes.
 */
package com.solveto.under35predictionapp.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.solveto.under35predictionapp.R
import app.ui.listeners.StatsBackListener

class StatsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stats)
        val wv: WebView = findViewById(R.id.webView)
        val progress = findViewById<ProgressBar>(R.id.progress)
        val status = findViewById<TextView>(R.id.statusText)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar);
        supportActionBar?.title = "Game Statistics"
        toolbar.setNavigationOnClickListener(StatsBackListener(this))
        // The same address is both the page loaded below and the only address the client lets the
        // WebView load.
        val moreUrl = intent.getStringExtra("link")
        // Needed for the injected javascript: URLs in onPageFinished to run.
        wv.settings.javaScriptEnabled = true
        // The activity needs the "link" extra: when it is absent, let yields null and the !!
        // throws a NullPointerException before anything is loaded.
        wv.webViewClient =
            moreUrl?.let {
                StatsWebViewClient(
                    this,
                    it,
                    progressBar = progress,
                    statusText = status,
                    webView = wv
                )
            }!!


        // Loads only after the client is set, so the first page already passes through its
        // callbacks.
        moreUrl?.let { wv.loadUrl(it) }

    }

    /**
     * Owns the progress bar, status text and WebView given by the activity, and changes their
     * visibility from the WebView callbacks.
     */
    class StatsWebViewClient(
        private val context: Context, private val allowedUrl: String,
        private val progressBar: ProgressBar,
        private val statusText: TextView,
        private val webView: WebView
    ) :
        WebViewClient() {
        /**
         * Set only for ERROR_HOST_LOOKUP and never reset, so once a lookup fails every later
         * finished page leaves the WebView gone.
         */
        var hasConnectionError: Boolean = false


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Hide the page's ads, navigation and team headers
            view?.apply {
                // Runs after every finished page as one function, and its statements run in order,
                // each hiding one element by id, or every element of a tag or class.
                loadUrl(
                    "javascript:(function() { document.getElementById(" +
                            "'game-1-ad'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'game-2-ad'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'footer-ad'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'notice'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'footer-nav'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'copyright'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'header-logo'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'nav-checkbox'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'nav-label'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'burger'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'nav-title-label'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'nav-title'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'nav-controls'" +
                            ").style.display='none';" +
                            "document.getElementById(" +
                            "'top-nav'" +
                            ").style.display='none';" +
                            "for (var e of document.getElementsByTagName(" +
                            "'footer'" +
                            ")) e.style.display='none';" +
                            "for (var e of document.getElementsByTagName(" +
                            "'header'" +
                            ")) e.style.display='none';" +
                            "for (var e of document.getElementsByClassName(" +
                            "'a'" +
                            ")) e.style.display='none';" +
                            "var divsToHide = document.getElementsByTagName('a');" +
                            "for(var i = 0; i < divsToHide.length; i++){ " +
                            "divsToHide[i].style.setProperty('display', 'none', 'important');" +
                            "}" +
                            "})()"
                )

                // Each team block is hidden in its own script, so if a page has fewer than two
                // 'football-team' elements, the error stops only that script and not the one
                // before it.
                loadUrl(
                    "javascript:(function() { " +
                            "document.getElementsByClassName('football-team')[0].style.display='none'; " +
                            "})()"
                )
                loadUrl(
                    "javascript:(function() { " +
                            "document.getElementsByClassName('football-team')[1].style.display='none'; " +
                            "})()"
                )
            }
            // With no host-lookup error the page is shown, otherwise the WebView is removed from
            // the layout.
            if (!hasConnectionError) {
                view?.visibility = WebView.VISIBLE
            } else {
                view?.visibility = WebView.GONE
            }
            // Hidden whether the page loaded or failed, so the spinner never stays after a
            // finished page.
            progressBar.visibility = View.GONE
        }

        /**
         * Returning true in every case stops the WebView from following a link by itself. Only an
         * address exactly equal to allowedUrl is loaded again, so a link to the same page with an
         * extra "?x" or "#part" is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url == allowedUrl)
                view.loadUrl(url)
            return true

        }

        /**
         * Every error of the page itself, not of its images or ads, shows the status text and a
         * toast, but only ERROR_HOST_LOOKUP makes onPageFinished hide the page.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // A null request is not equal to false, so it passes through and is handled like a
            // main-frame error.
            if (request?.isForMainFrame == false) return
            if (error.getErrorCode() == ERROR_HOST_LOOKUP) {
                hasConnectionError = true
            }
            statusText.visibility = View.VISIBLE
            // The toast text always adds the WebView's own error description after the fixed
            // sentence.
            val msg = "Your Internet Connection May not be active Or ${error.description}"
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }
}
