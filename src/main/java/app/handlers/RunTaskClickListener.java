/*
 * On click, launches a MainActivity.SubscriptionLoader coroutine in the AppScope singleton, with
 * an empty extra context and the default start mode.
 */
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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The returned Job is discarded, so nothing in this listener can cancel the loader once it
        // is started.
        BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MainActivity.SubscriptionLoader(activity, null));
    }
}
