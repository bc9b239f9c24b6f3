// Stand-in for the SDK's androidx.annotation.RecentlyNonNull, which android.jar carries and no
// served androidx.annotation release does: a plain marker.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
