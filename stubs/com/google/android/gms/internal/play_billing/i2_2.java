// Stand-in for the Play billing service's binder interface. Only declared: callers hand in the
// implementation (the Play Store's service on a phone).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface i2_2 {
    /** Acknowledges a purchase token. */
    Bundle O0(String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    /** Queries SKU details with extra parameters. */
    Bundle N2(String packageName, String itemType, Bundle skus, Bundle extraParams) throws RemoteException;

    /** Queries SKU details. */
    Bundle a1(String packageName, String itemType, Bundle skus) throws RemoteException;
}
