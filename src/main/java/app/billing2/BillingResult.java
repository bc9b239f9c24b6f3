package app.billing2;

import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.g_2;
import com.google.android.gms.internal.play_billing.u_2;

public final class BillingResult {

    public String debugMessage;
    public int responseCode;

    @Override
    public final String toString() {

        int full = this.responseCode;
        int ignored = u_2.a;
        g_2 responseCodes = a_2.e;
        Integer code = full;
        // A code missing from the table prints as RESPONSE_CODE_UNSPECIFIED, so its numeric value
        // does not appear in the string.
        String prefix = "Response Code: " + (!responseCodes.containsKey(code) ? a_2.RESPONSE_CODE_UNSPECIFIED : (a_2) responseCodes.get(code)).toString();
        String logFile = ", Debug Message: " + this.debugMessage;

        String uriString = prefix.concat(logFile);
        return uriString;
    }

}
