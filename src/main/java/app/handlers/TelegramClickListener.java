/*
 * Opens a fixed external channel link with a VIEW intent when clicked, and the system picks the
 * app that handles it.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solveto.under35predictionapp.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TelegramClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TelegramClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/examplechannel")));
    }
}
