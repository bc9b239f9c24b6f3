// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** Request data. */
public final class xz {
    public Object i;
}
