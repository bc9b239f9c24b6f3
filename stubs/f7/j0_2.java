// Stand-in for the messaging SDK's wakeful-intent helper; plain: there is no wake lock here.
package f7;

import android.content.Intent;
import android.util.Log;

public final class j0_2 {
    /** Marks the intent's work as done. */
    public static void b(Intent intent) {
        Log.d("j0_2", "completed " + intent);
    }
}
