// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** A request with its response. */
public final class l11 {
    public final JSONObject json;
    public final zz response;

    public l11(JSONObject json, zz response) {
        this.json = json;
        this.response = response;
    }
}
