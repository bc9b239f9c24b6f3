/*
 * Opens the stats screen for one game when its list row is clicked, passing the game's URL as the
 * "link" extra. It then shows the interstitial ad held in the static MainActivity.mInterstitialAd
 * field if one is loaded, or logs that it wasn't. The adapter's context is used both to start the
 * activity and as the activity that hosts the ad.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import ads.FullScreenAd;
import callbacks.AdCallback;

import com.solveto.under35predictionapp.GameListAdapter;
import com.solveto.under35predictionapp.MainActivity;
import com.solveto.under35predictionapp.ui.StatsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GameStatsClickListener implements View.OnClickListener {
    public final GameListAdapter host;
    public final Game game;

    public GameStatsClickListener(GameListAdapter host, Game game) {
        this.host = host;
        this.game = game;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(game, "$game");
        Context context = host.context;
        Intent n = new Intent(context, StatsActivity.class);
        n.putExtra("link", game.getUrl());
        context.startActivity(n);
        FullScreenAd mInterstitialAd = MainActivity.mInterstitialAd;
        // The adapter's context must be an Activity: this cast runs on every click, even when no
        // ad is loaded, and throws ClassCastException otherwise.
        Activity activity = (Activity) context;
        if (mInterstitialAd != null) {
            mInterstitialAd.setCallback(new AdCallback(context));
            mInterstitialAd.show(activity);
        } else {
            Log.d("MainActivity", "Ad wasn't loaded.");
        }

    }

}
