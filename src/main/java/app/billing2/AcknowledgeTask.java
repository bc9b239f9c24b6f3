/*
 * Runs one purchase acknowledgement as a Callable. It sends the purchase token from params, the
 * app's package name and a bundle holding the library version to the connection's service. It then
 * turns the returned bundle into a BillingResult and passes that to
 * MediaExtractorFactory.logPurchaseUpdate. If the service call throws, BillingResults.remoteError
 * is reported instead. call() returns null on both paths, so the result reaches callers only
 * through that report.
 */
package app.billing2;

import android.os.Bundle;

import app.handlers.MediaExtractorFactory;

import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable {

    public final BillingConnection client;
    public final AcknowledgeParams params;
    public final MediaExtractorFactory listener;

    public AcknowledgeTask(BillingConnection client, AcknowledgeParams params, MediaExtractorFactory listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object call() {

        BillingConnection client = this.client;
        AcknowledgeParams params = this.params;
        MediaExtractorFactory listener = this.listener;
        Bundle purchaseInfo;

        try {
            i2_2 service = client.service;
            String packageName = client.context.getPackageName();
            String purchaseToken = params.purchaseToken;
            String libraryVersion = client.libraryVersion;
            // The only extra parameter sent is the library version, under the key
            // playBillingLibraryVersion.
            Bundle extraParams = new Bundle();
            extraParams.putString("playBillingLibraryVersion", libraryVersion);
            purchaseInfo = service.O0(packageName, purchaseToken, extraParams);
        } catch (Exception e) {
            u_2.f("BillingClient", "Error acknowledge purchase!", e);
            BillingResult result = BillingResults.remoteError;
            // getClass() throws NullPointerException when listener is null, before the static
            // report runs; the report itself is given only the result, not the listener.
            listener.getClass();
            MediaExtractorFactory.logPurchaseUpdate(result);
            return null;
        }
        // The response code and debug message are both read from the same returned bundle, with
        // the same BillingClient tag the error path uses.
        int responseCode = u_2.a(purchaseInfo, "BillingClient");
        String debugMessage = u_2.c(purchaseInfo, "BillingClient");
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = responseCode;
        billingResult.debugMessage = debugMessage;
        listener.getClass();
        MediaExtractorFactory.logPurchaseUpdate(billingResult);
        return null;
    }
}
