// Stand-in for the ad SDK's response pre-processing step: plain, it hands the response on.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.internal.ads.zz;

import java.util.function.Function;

import org.json.JSONObject;

public final class m_2 implements Function<Object, Object> {
    public final JSONObject json;
    public final zz response;

    public m_2(JSONObject json, zz response) {
        this.json = json;
        this.response = response;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
