// Stand-in for a subtitle decoder of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.i;

public class d_2 {
    /** Takes the output buffer back. */
    public void a(k_2 buffer) {
    }
}
