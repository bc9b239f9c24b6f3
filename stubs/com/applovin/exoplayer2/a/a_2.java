// Stand-in for an analytics event listener of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.a;

public final class a_2 {
    /** Hands the event to the listener. */
    public static void p(b_2.a_2 listener, b_2 event) {
        listener.a(event);
    }
}
