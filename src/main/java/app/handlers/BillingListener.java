package app.handlers;

import com.solveto.under35predictionapp.MainActivity;

import updates.UpdateListener;
import updates.UpdateStatus;

public final class BillingListener implements UpdateListener {
    @Override
    public final void onPurchaseUpdate(UpdateStatus it) {
        MainActivity.Companion companion = MainActivity.companion;
    }
}
