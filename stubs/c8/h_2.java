// Stand-in for the shrunk copy of Kotlin's null-check intrinsics; hands on to kotlin-stdlib.
package c8;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws for a lateinit property that was read before it was set. */
    public static void j(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
