/*
 * Holds two unrelated jobs behind one Callable, chosen by the mode each constructor sets. Mode 0
 * queries SKU details from the billing connection's service in chunks of 20, parses each returned
 * JSON string into SkuDetails, and gives a single BillingResult and list to the
 * SkuDetailsCallback, returning null. Mode 1 waits on three futures and feeds their values through
 * the stages PREPARE_HTTP_REQUEST, PROXY and PRE_PROCESS, then returns the resulting xw1. The four
 * Object fields hold different types in each mode and are cast back inside call().
 */
package app.billing2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import adsupport.AdServices;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.al1;
import com.google.android.gms.internal.ads.ay1;
import com.google.android.gms.internal.ads.cb2;
import com.google.android.gms.internal.ads.cl1;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.h01;
import com.google.android.gms.internal.ads.hh0;
import com.google.android.gms.internal.ads.i01;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.m11;
import com.google.android.gms.internal.ads.oh0;
import com.google.android.gms.internal.ads.tk1;
import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.wl1;
import com.google.android.gms.internal.ads.xv1;
import com.google.android.gms.internal.ads.xw1;
import com.google.android.gms.internal.ads.xz;
import com.google.android.gms.internal.ads.z01;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.ads.zx1;
import com.google.android.gms.internal.ads.zz;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetailsTask implements Callable {

    /**
     * 0 selects the billing query path. Any other value, which here is only 1, takes the default
     * branch.
     */
    public final int mode;
    public final Object client;
    public final Object itemType;
    public final Object skuList;
    public final Object listener;

    /**
     * skuList must hold SkuId elements, because call() reads each element's sku.
     */
    public SkuDetailsTask(BillingConnection client, String itemType, ArrayList skuList, SkuDetailsForwarder listener) {
        this.mode = 0;
        this.client = client;
        this.itemType = itemType;
        this.skuList = skuList;
        this.listener = listener;
    }

    /**
     * call() casts itemType, skuList and listener all to zx1 and waits on each of them with get().
     */
    public SkuDetailsTask(oh0 client, zx1 itemType, xw1 skuList, tk1 listener) {
        this.mode = 1;
        this.client = client;
        this.itemType = itemType;
        this.skuList = skuList;
        this.listener = listener;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {

        switch (this.mode) {
            case 0: {
                BillingConnection client = ((BillingConnection) this.client);
                String itemType = ((String) this.itemType);
                List<SkuId> skuIds = (List) this.skuList;
                SkuDetailsCallback listener = ((SkuDetailsCallback) this.listener);
                // Starts empty and gathers details across all chunks. Every failure branch sets it
                // to null, so the callback gets either every parsed entry or null.
                ArrayList skuDetailsList = new ArrayList<>();
                int listSize = skuIds.size();
                int start = 0;
                int responseCode;
                String debugMessage;
                // The SKUs are queried in chunks of 20.
                chunks:
                while (true) {
                    // This branch is reached only after every chunk succeeded. An empty skuIds
                    // lands here at once and reports code 0 with an empty list.
                    if (start >= listSize) {
                        debugMessage = "";
                        responseCode = 0;
                        break;
                    }
                    int next = start + 20;
                    // end is clamped to listSize. For example, 45 SKUs give chunks [0,20), [20,40)
                    // and [40,45); after the last chunk start becomes 60, which ends the loop.
                    int end = next > listSize ? listSize : next;
                    // The sublist is copied into a new list, so the chunk is no longer a view over
                    // skuIds.
                    ArrayList<SkuId> chunk = new ArrayList<>(skuIds.subList(start, end));
                    ArrayList<String> skus = new ArrayList<>();
                    int chunkSize = chunk.size();
                    for (int k = 0; k < chunkSize; k++) {
                        skus.add(chunk.get(k).sku);
                    }
                    Bundle request = new Bundle();
                    request.putStringArrayList("ITEM_ID_LIST", skus);
                    // The library version also goes into the request bundle itself, apart from the
                    // extraParams copy below.
                    request.putString("playBillingLibraryVersion", client.libraryVersion);
                    Bundle response;
                    try {
                        // The extraParamsSupported flag decides between the four-argument service
                        // call, which also takes extraParams, and the three-argument call without
                        // it.
                        if (client.extraParamsSupported) {
                            i2_2 service = client.service;
                            String packageName = client.context.getPackageName();
                            int apiVersion = client.apiVersion;
                            boolean pendingPurchases = client.pendingPurchasesEnabled;
                            // Pending subscriptions need both the enabled flag and the supported
                            // flag, and unlike pending purchases they do not depend on apiVersion.
                            boolean pendingSubscriptions = client.pendingSubscriptionsEnabled
                                    && client.pendingSubscriptionsSupported;
                            String libraryVersion = client.libraryVersion;
                            Bundle extraParams = new Bundle();

                            // For example, apiVersion 9 adds the version and, if enabled, the
                            // pending-purchases flag. Versions 14 and above also run the offer
                            // block below.
                            if (apiVersion >= 9) {
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            }
                            if (apiVersion >= 9 && pendingPurchases) {
                                extraParams.putBoolean("enablePendingPurchases", true);
                            }
                            if (pendingSubscriptions) {
                                extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                            }
                            if (apiVersion >= 14) {
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList codes = new ArrayList();
                                int count = chunk.size();
                                boolean hasOfferIdTokens = false;
                                boolean hasOfferIds = false;
                                for (int k = 0; k < count; k++) {
                                    offerIdTokens.add(null);
                                    // TextUtils.isEmpty(null) is true, so true ^ true is false and
                                    // each flag stays false. With these values neither offer list
                                    // is put into extraParams.
                                    hasOfferIdTokens |= true ^ TextUtils.isEmpty(null);
                                    offerIds.add(null);
                                    hasOfferIds |= true ^ TextUtils.isEmpty(null);
                                    codes.add(Integer.valueOf(0));
                                }
                                if (hasOfferIdTokens) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferIds) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                            }
                            response = service.N2(packageName, itemType, request, extraParams);
                        } else {
                            response = client.service.a1(client.context.getPackageName(), itemType, request);
                        }
                    } catch (Exception e) {
                        // An exception from either service call ends the whole query with code -1
                        // and a null list, which discards details already gathered from earlier
                        // chunks.
                        u_2.f("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                        skuDetailsList = null;
                        debugMessage = "Service connection is disconnected.";
                        responseCode = -1;
                        break;
                    }
                    // A null bundle here, and a null DETAILS_LIST below, both map to code 4.
                    if (response == null) {
                        u_2.e("BillingClient", "querySkuDetailsAsync got null sku details list");
                        skuDetailsList = null;
                        responseCode = 4;
                        debugMessage = "Item is unavailable for purchase.";
                        break;
                    }
                    // When DETAILS_LIST is absent, a nonzero code from the bundle is passed
                    // through. A code of 0 is replaced by 6, because the bundle then carries
                    // neither an error nor data.
                    if (!response.containsKey("DETAILS_LIST")) {
                        skuDetailsList = null;
                        responseCode = u_2.a(response, "BillingClient");
                        debugMessage = u_2.c(response, "BillingClient");

                        if (responseCode != 0) {
                            u_2.e("BillingClient", "getSkuDetails() failed. Response code: ".concat(String.valueOf(responseCode)));
                            break;
                        }
                        u_2.e("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                        responseCode = 6;
                        break;
                    }
                    ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
                    if (detailsList == null) {
                        u_2.e("BillingClient", "querySkuDetailsAsync got null response list");
                        skuDetailsList = null;
                        responseCode = 4;
                        debugMessage = "Item is unavailable for purchase.";
                        break;
                    }
                    // A single JSONException stops every chunk through the labelled break, not
                    // only this inner loop.
                    for (int i = 0; i < detailsList.size(); i++) {
                        String detailsJson = detailsList.get(i);
                        SkuDetails details;
                        try {
                            details = new SkuDetails(detailsJson);
                        } catch (JSONException e) {
                            u_2.f("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
                            skuDetailsList = null;
                            debugMessage = "Error trying to decode SkuDetails.";
                            responseCode = 6;
                            break chunks;
                        }
                        u_2.d("BillingClient", "Got sku details: ".concat(details.toString()));
                        skuDetailsList.add(details);
                    }
                    // Moves ahead by exactly 20. On the last chunk next can pass listSize, and the
                    // check at the top of the loop handles that.
                    start = next;
                }
                // There is one callback per call(), carrying either the success result or the
                // first failure met.
                BillingResult billingResult = new BillingResult();
                billingResult.responseCode = responseCode;
                billingResult.debugMessage = debugMessage;
                listener.onSkuDetails(billingResult, skuDetailsList);
                return null;
            }
            default: {
                oh0 client = (oh0) this.client;
                Future future = (zx1) this.itemType;
                Future future2 = (zx1) this.skuList;
                Future future3 = (zx1) this.listener;

                // Each get() blocks until its future is done, and a failed future surfaces as
                // ExecutionException, which call() declares.
                xz requestData = (xz) future.get();
                JSONObject json = (JSONObject) future2.get();
                zz responseData = (zz) future3.get();
                i01 loader = client.n;
                // requestData is passed to loader.a.m before any pipeline stage is built.
                loader.a.m(requestData);
                Context context = loader.h;
                wl1 tracker = androidx.lifecycle.m_2.f(context, 9);
                m11 requestTask = new m11(requestData.i, loader.g, tracker);
                cl1 stage = cl1.PREPARE_HTTP_REQUEST;
                vx1 input = xv1.s(new l11(json, responseData));
                al1 pipeline = loader.c;
                // The JSON and the response data are combined in l11 and passed through xv1.s as
                // input to the PREPARE_HTTP_REQUEST stage, which applies requestTask.
                tk1 prepared = pipeline.b(input, stage).c(requestTask).a();
                h01 proxyStep = new h01(loader, requestData);
                ay1 executor = loader.i;
                // prepared, proxyStep and the loader's executor go to xv1.u, and that result
                // becomes the PROXY stage.
                tk1 proxied = pipeline.b(xv1.u(prepared, proxyStep, executor), cl1.PROXY)
                        .d(new hh0(loader.b, 1)).a();
                // The normalizer is obtained from AdServices.instance.engineFactory under the name
                // google.afma.response.normalize and is applied in the PRE_PROCESS stage.
                du normalizer = AdServices.instance.engineFactory.a(context, loader.e, loader.f)
                        .a("google.afma.response.normalize", z01.d, zt.c);
                xw1 result = xv1.v(pipeline.b(proxied, cl1.PRE_PROCESS)
                        .c(new com.google.android.gms.common.api.internal.m_2(json, responseData))
                        .d(normalizer).a(),
                        new v10(loader, 2), executor);
                // The same result passed to xv1.z with cb2 on executor is the value call()
                // returns.
                xv1.z(result, new cb2(loader, 5), executor);

                return result;
            }
        }
    }
}
