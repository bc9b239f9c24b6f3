// Stand-in for the extractors factory defaults of a media/ad SDK, a role of a merged listener class; plain.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    /** The factory's extractors, whatever the uri. */
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    /** No extractors. */
    public static h_2[] b() {
        return new h_2[0];
    }
}
