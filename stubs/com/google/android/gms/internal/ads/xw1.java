// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** The future of a whole request. */
public class xw1 extends zx1 {
}
