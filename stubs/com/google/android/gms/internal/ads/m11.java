// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

/** A step that hands its input on. */
public final class m11 implements Function<Object, Object> {
    public m11(Object request, Object settings, wl1 tracker) {
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
