// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Future helpers. */
public final class xv1 {
    /** A future complete with value. */
    public static vx1 s(Object value) {
        vx1 future = new vx1();
        future.complete(value);
        return future;
    }

    /** A future of step applied to the result of input, run on executor. */
    public static zx1 u(zx1 input, h01 step, Executor executor) {
        return then(new zx1(), input, step, executor);
    }

    /** A future of step applied to the result of input, run on executor. */
    public static xw1 v(zx1 input, v10 step, Executor executor) {
        return then(new xw1(), input, step, executor);
    }

    /** Runs callback on executor once the future completes. */
    public static void z(xw1 future, cb2 callback, Executor executor) {
        future.whenCompleteAsync((value, error) -> callback.run(), executor);
    }

    static <F extends CompletableFuture<Object>> F then(F out, CompletableFuture<Object> input,
            Function<Object, Object> step, Executor executor) {
        input.thenApplyAsync(step, executor).whenComplete((value, error) -> {
            if (error != null) {
                out.completeExceptionally(error);
            } else {
                out.complete(value);
            }
        });
        return out;
    }
}
