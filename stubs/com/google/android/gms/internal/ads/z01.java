// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** A parser. */
public final class z01 {
    public static final Object d = new Object();
}
