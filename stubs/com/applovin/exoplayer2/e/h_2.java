// Stand-in for an extractor of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
