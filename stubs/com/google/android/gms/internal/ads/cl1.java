// Stand-in for a class of the ad SDK's request pipeline: plain, no network.
package com.google.android.gms.internal.ads;

/** The names of the stages. */
public enum cl1 {
    PREPARE_HTTP_REQUEST,
    PROXY,
    PRE_PROCESS
}
