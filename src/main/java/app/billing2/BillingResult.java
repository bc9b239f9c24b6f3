/*
 * Pairs a numeric response code with a debug message and renders both as one text line for
 * display.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.g_2;

public final class BillingResult {

    public String debugMessage;
    public int responseCode;

    @Override
    public final String toString() {

        g_2 responseCodes = a_2.e;
        Integer code = this.responseCode;
        // The code is looked up in a_2.e, and a_2.RESPONSE_CODE_UNSPECIFIED is used when the map
        // has no entry for it.
        String prefix = "Response Code: " + (!responseCodes.containsKey(code) ? a_2.RESPONSE_CODE_UNSPECIFIED : responseCodes.get(code)).toString();
        // A debugMessage that was never set prints as the text null, giving ", Debug Message:
        // null".
        String message = ", Debug Message: " + this.debugMessage;

        return prefix.concat(message);
    }

}
