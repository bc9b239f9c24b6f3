/*
 * Receives each purchase update wrapped in an UpdateStatus.
 */
package updates;

public interface UpdateListener {

    void onPurchaseUpdate(UpdateStatus status);

}
