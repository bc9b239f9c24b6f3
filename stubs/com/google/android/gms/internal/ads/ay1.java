// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class ay1 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
