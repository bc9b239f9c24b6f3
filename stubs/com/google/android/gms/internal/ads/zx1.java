// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

/** A future of the pipeline; every stage completes one. */
public class zx1 extends CompletableFuture<Object> {
}
