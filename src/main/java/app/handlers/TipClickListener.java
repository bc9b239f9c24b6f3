/*
 * Opens the tip screen for one game, passing the whole Game object under the "data" extra. It
 * shows the shared interstitial ad only for rows whose index is odd, and logs instead when that ad
 * is not loaded.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import ads.FullScreenAd;
import callbacks.AdCallback;

import com.solveto.under35predictionapp.MainActivity;
import com.solveto.under35predictionapp.TodayGameAdapter;
import com.solveto.under35predictionapp.ui.ViewTipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TipClickListener implements View.OnClickListener {
    public final TodayGameAdapter host;
    public final Game game;
    /**
     * Row position that decides whether this click also shows an ad.
     */
    public final int index;

    public TipClickListener(TodayGameAdapter host, Game game, int index) {
        this.host = host;
        this.game = game;
        this.index = index;
    }

   @Override
    public final void onClick(View it) {
       Intrinsics.checkNotNullParameter(host, "this$0");
       Intrinsics.checkNotNullParameter(game, "$game");
       Context context = this.host.context;
       Intent i = new Intent(context, ViewTipActivity.class);
       // This putExtra overload needs Game to be Serializable or Parcelable.
       i.putExtra("data", game);
       context.startActivity(i);
       // Index 3 gives 3 % 2 = 1, so the ad is shown; index 4 gives 0, so it is skipped. A
       // negative odd index gives -1, which is still non-zero, so it also shows the ad.
       if (this.index % 2 != 0) {
           FullScreenAd mInterstitialAd = MainActivity.mInterstitialAd;
           // The cast is only reached on odd rows, where the context must be an Activity.
           Activity activity = (Activity) context;
           if (mInterstitialAd != null) {
               mInterstitialAd.setCallback(new AdCallback(context));
               mInterstitialAd.show(activity);
           } else {
               Log.d("MainActivity", "Ad wasn't loaded.");
           }
       }
    }
}
