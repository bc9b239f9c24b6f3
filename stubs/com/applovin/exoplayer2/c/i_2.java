// Stand-in for a decoder output buffer of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
