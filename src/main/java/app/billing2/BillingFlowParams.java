/*
 * Holds the options for starting a purchase flow as public mutable fields: the SKU and its
 * details, an account id, two flow flags and optional parameters for replacing an existing
 * subscription. The nested Builder has no members.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.a4_2;

import java.util.ArrayList;

public final class BillingFlowParams {

    public ArrayList skuDetailsList;
    public a4_2 skuDetails;
    public String accountId;
    public String sku;
    public boolean subscriptionFlow;
    public boolean vrPurchaseFlow;
    public SubscriptionUpdateParams updateParams;

    public static final class Builder {
    }

    public static final class SubscriptionUpdateParams {

        public int prorationMode;
        public String oldPurchaseToken;
        public String oldSku;

        /**
         * prorationMode is 0 until a caller sets it.
         */
        public SubscriptionUpdateParams() {
            this.prorationMode = 0;
        }
    }

}
