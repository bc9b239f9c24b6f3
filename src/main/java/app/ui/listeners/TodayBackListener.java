/*
 * Makes a click act as the back action on the held TodayActivity by calling its onBackPressed. The
 * activity is null-checked first, so a listener built with null fails on its first click.
 */
package app.ui.listeners;

import android.view.View;

import com.solveto.under35predictionapp.ui.TodayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TodayBackListener implements View.OnClickListener {
    public final TodayActivity activity;

    public TodayBackListener(TodayActivity todayActivity) {
        this.activity = todayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
