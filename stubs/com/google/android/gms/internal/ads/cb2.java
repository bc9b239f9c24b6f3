// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** The callback of a finished request. */
public final class cb2 implements Runnable {
    public cb2(i01 loader, int kind) {
    }

    @Override
    public void run() {
    }
}
