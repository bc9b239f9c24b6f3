package app.billing2;

/**
 * Results that the library reports without asking the service.
 */
public final class BillingResults {

    /** The service could not be reached. */
    public static final BillingResult remoteError = new BillingResult();

    static {
        // -1 is the code a query reports when the service call throws RemoteException.
        remoteError.responseCode = -1;
        remoteError.debugMessage = "Service connection is disconnected.";
    }
}
