package app.handlers;

import android.view.View;

import androidx.lifecycle.t0_2;

import com.solveto.under35predictionapp.MainActivity;

import coroutine.AppScope;

import kotlin.jvm.internal.Intrinsics;

public final class RunTaskClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RunTaskClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MainActivity.Companion companion = MainActivity.companion;
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A new SubscriptionLoader bound to this activity is built on each click.
        t0_2.b(AppScope.INSTANCE, null, new MainActivity.SubscriptionLoader(this$0,null), 3);
    }
}
