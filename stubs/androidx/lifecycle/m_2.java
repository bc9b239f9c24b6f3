// Stand-in for a shrunk ad SDK helper that makes a request tracker; plain, no network.
package androidx.lifecycle;

import android.content.Context;

import com.google.android.gms.internal.ads.wl1;

public final class m_2 {
    public static wl1 f(Context context, int kind) {
        return new wl1(context, kind);
    }
}
