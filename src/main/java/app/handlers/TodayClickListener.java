/*
 * Starts the today screen from the main activity on click. Unlike the ad-showing handlers, it
 * shows no interstitial ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.solveto.under35predictionapp.MainActivity;
import com.solveto.under35predictionapp.ui.TodayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TodayClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TodayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Throws NullPointerException naming this$0 if the listener was built with a null
        // activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, TodayActivity.class));
    }
}
