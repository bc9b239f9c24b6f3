// Stand-in for a shrunk string helper of Play services: joins two strings.
package com.google.android.gms.common.api.internal;

public final class a_2 {
    public static String e(String first, String second) {
        return first.concat(second);
    }
}
