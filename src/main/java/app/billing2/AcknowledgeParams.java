/*
 * Holds the purchase token that an acknowledge request sends to the service.
 */
package app.billing2;

public final class AcknowledgeParams {

    public final String purchaseToken;

    public AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
