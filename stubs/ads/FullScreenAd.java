// Stand-in for the ad SDK's interstitial: plain, no network. show tells the callback that the ad
// was shown and then dismissed.
package ads;

import android.app.Activity;
import android.content.Context;

import callbacks.AdCallback;

public final class FullScreenAd {
    private AdCallback callback;

    /** An ad loaded for the context. */
    public FullScreenAd(Context context) {
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
