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

    /**
     * Opens TodayActivity only; unlike the other screens, no ad is shown here.
     */
    @Override
    public final void onClick(View it) {
        MainActivity.Companion companion = MainActivity.companion;
        MainActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, TodayActivity.class));
    }
}
