// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** A parser. */
public final class zt {
    public static final Object c = new Object();
}
