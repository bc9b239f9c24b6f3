// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

/** Parcel helper. */
public final class me_2 {
    /** Recycles the reply parcel. */
    public static void b(Parcel reply) {
        reply.recycle();
    }
}
