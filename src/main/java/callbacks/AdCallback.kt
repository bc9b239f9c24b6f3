package callbacks

import android.content.Context
import android.util.Log
import ads.FullScreenAd
import com.solveto.under35predictionapp.MainActivity

/**
 * The app's callback for the interstitial: an ad shows once, and the next one is loaded when it
 * is dismissed.
 */
class AdCallback(private val context: Context) {
    fun onAdShowedFullScreenContent() {
        Log.d("MainActivity", "Ad showed fullscreen content.")
        // Cleared as soon as it shows, so the same ad is not shown a second time.
        MainActivity.mInterstitialAd = null
    }

    fun onAdDismissedFullScreenContent() {
        Log.d("MainActivity", "Ad was dismissed.")
        // The next ad starts loading on dismiss, not while this one is on screen.
        MainActivity.mInterstitialAd = FullScreenAd(context)
    }
}
