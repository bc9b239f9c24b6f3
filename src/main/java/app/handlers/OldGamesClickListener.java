/*
 * Starts the old-games screen from the main activity on click. It then shows the interstitial ad
 * held in the static MainActivity.mInterstitialAd field if it is non-null, or otherwise logs that
 * the ad was not loaded.
 */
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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, OldGamesActivity.class));
        FullScreenAd mInterstitialAd = MainActivity.mInterstitialAd;
        if (mInterstitialAd != null) {
            // A fresh AdCallback is set before each show, so every showing gets a callback built
            // from this activity.
            mInterstitialAd.setCallback(new AdCallback(activity));
            mInterstitialAd.show(activity);
        } else {
            Log.d("MainActivity", "Ad wasn't loaded.");
        }

    }

}
