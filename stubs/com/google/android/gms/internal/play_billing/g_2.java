// Stand-in for the billing library's immutable map type; here a plain HashMap.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public final class g_2 extends HashMap<Integer, a_2> {
}
