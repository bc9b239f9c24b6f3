// Stand-in for a listener set of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
