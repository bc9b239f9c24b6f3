// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** A future made complete. */
public class vx1 extends zx1 {
}
