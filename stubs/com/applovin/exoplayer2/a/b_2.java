// Stand-in for an analytics event of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.a;

public class b_2 {
    public interface a_2 {
        void a(b_2 event);
    }
}
