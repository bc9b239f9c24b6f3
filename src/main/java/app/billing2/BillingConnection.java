/*
 * Holds what a billing task needs about its service link: the context, the service object, the
 * library version sent with requests, and the API version and flags that decide which extras a
 * query adds.
 */
package app.billing2;

import android.content.Context;

import com.google.android.gms.internal.play_billing.i2_2;

/**
 * A connection to the billing service and what the service said it supports.
 */
public final class BillingConnection {

    public i2_2 service;
    public Context context;
    public String libraryVersion;
    public int apiVersion;
    public boolean extraParamsSupported;
    public boolean pendingPurchasesEnabled;
    public boolean pendingSubscriptionsEnabled;
    public boolean pendingSubscriptionsSupported;

    public BillingConnection(Context context, i2_2 service, String libraryVersion) {
        this.context = context;
        this.service = service;
        this.libraryVersion = libraryVersion;
    }
}
