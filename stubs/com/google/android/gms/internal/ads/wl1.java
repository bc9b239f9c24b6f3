// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** A request tracker. */
public final class wl1 {
    public final Context context;
    public final int kind;

    public wl1(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
