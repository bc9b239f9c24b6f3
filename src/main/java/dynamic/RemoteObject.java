package dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object of another process, reached through its binder.
 */
public interface RemoteObject extends IInterface {

    String DESCRIPTOR = "dynamic.RemoteObject";

    final class Stub {
        /**
         * Null for a null binder; the local object when the binder lives in this process;
         * otherwise a proxy over the binder.
         */
        public static RemoteObject fromBinder(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Within the same process the binder holds the object under DESCRIPTOR, and calls skip
            // the proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            // A lambda suffices because asBinder is IInterface's one method.
            return () -> binder;
        }
    }
}
