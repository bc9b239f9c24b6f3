// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** What a request loader holds. */
public final class i01 {
    public oh0 a;
    public Object b;
    public al1 c = new al1();
    public Object e;
    public Object f;
    public Object g;
    public Context h;
    public ay1 i = new ay1();
}
