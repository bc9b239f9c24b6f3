/*
 * Callback with two events: delivery of a BillingResult, and a disconnection notice that carries
 * no data.
 */
package app.billing2;

public interface ResponseCallback {

    void onBillingResult(BillingResult billingResult);
    void onDisconnected();

}
