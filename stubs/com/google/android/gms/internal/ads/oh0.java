// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** A request client. */
public final class oh0 {
    public i01 n;
    public xz last;

    /** Records the request. */
    public void m(xz request) {
        last = request;
    }
}
