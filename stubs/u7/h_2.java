// Stand-in for the shrunk copy of Kotlin's collection helpers; hands on to kotlin-stdlib.
package u7;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    /** Copies the collection into a new ArrayList. */
    public static ArrayList e(Collection collection) {
        return (ArrayList) CollectionsKt.toCollection(collection, new ArrayList());
    }
}
