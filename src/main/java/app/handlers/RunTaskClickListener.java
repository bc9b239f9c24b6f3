package app.handlers;

import android.view.View;

import com.solveto.under35predictionapp.MainActivity;

import coroutine.AppScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MainActivity.SubscriptionLoader(this$0, null));
    }
}
