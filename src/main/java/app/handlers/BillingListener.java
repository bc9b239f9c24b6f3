/*
 * Implements the purchase-update callback with an empty body, so updates are ignored.
 */
package app.handlers;

import updates.UpdateListener;
import updates.UpdateStatus;

public final class BillingListener implements UpdateListener {
    @Override
    public final void onPurchaseUpdate(UpdateStatus it) {
    }
}
