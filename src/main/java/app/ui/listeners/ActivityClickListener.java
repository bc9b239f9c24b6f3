/*
 * Sends a click to one of two targets, chosen by the action code fixed at construction. Code 0
 * treats the target as a PremiumActivity and runs its back handling; any other code treats it as a
 * p_2 and calls u().
 */
package app.ui.listeners;

import android.view.View;

import com.solveto.under35predictionapp.ui.PremiumActivity;

import x5.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.onBackPressed();
                return;
            // A target whose type does not match the code, such as action 1 with a
            // PremiumActivity, fails with ClassCastException on the click.
            default:
                ((p_2) target).u();
                return;
        }
    }
}
