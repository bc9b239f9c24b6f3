// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

/** A step that hands its input on. */
public final class hh0 implements Function<Object, Object> {
    public hh0(Object service, int kind) {
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
