/*
 * Combines two static helpers with an implementation of l_2 whose two methods both delegate to
 * b0_2. readBinderResult reads a strong binder from one parcel, wraps it as a RemoteObject, and
 * passes the reply parcel to me_2.b before returning the wrapper. logPurchaseUpdate only checks
 * its argument and logs.
 */
package app.handlers;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import app.billing2.BillingResult;
import dynamic.RemoteObject;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.google.android.gms.internal.ads.me_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MediaExtractorFactory implements l_2 {

    public static RemoteObject readBinderResult(Parcel parcel, Parcel reply) {
        // The binder is read before the reply parcel is touched, so the caller must position the
        // first parcel at the binder.
        RemoteObject wrapper = RemoteObject.Stub.fromBinder(parcel.readStrongBinder());
        me_2.b(reply);
        return wrapper;
    }

    public static void logPurchaseUpdate(BillingResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("purchased", "purchase updated");
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map){
        return b0_2.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return b0_2.b();
    }

}
