package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import ads.FullScreenAd;
import callbacks.AdCallback;

import com.solveto.under35predictionapp.MainActivity;
import com.solveto.under35predictionapp.ui.OldGamesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OldGamesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OldGamesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The new activity is started before the ad is shown. When no ad is loaded, the click only
        // logs.
        MainActivity.Companion companion = MainActivity.companion;
        MainActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, OldGamesActivity.class));
        FullScreenAd mInterstitialAd = MainActivity.appConfig;
        if (mInterstitialAd != null) {
            // The callback is set before show so that it is in place when the ad is displayed.
            mInterstitialAd.setCallback(new AdCallback(this$0));
            mInterstitialAd.show(this$0);
        } else {
            Log.d("MainActivity", "Ad wasn't loaded.");
        }

    }

}
