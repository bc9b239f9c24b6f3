// Stand-in for a subtitle output buffer of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
