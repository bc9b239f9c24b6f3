// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

/** Runs named stages one after another. */
public final class al1 {
    public Stage b(zx1 input, cl1 name) {
        return new Stage(input);
    }

    public static final class Stage {
        private zx1 future;

        Stage(zx1 input) {
            this.future = input;
        }

        public Stage c(Function<Object, Object> step) {
            future = xv1.then(new zx1(), future, step, Runnable::run);
            return this;
        }

        public Stage d(Function<Object, Object> step) {
            return c(step);
        }

        public tk1 a() {
            return xv1.then(new tk1(), future, Function.identity(), Runnable::run);
        }
    }
}
