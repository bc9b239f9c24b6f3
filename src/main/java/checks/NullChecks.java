package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check, for the Java listeners.
 */
public final class NullChecks {
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
