// Stand-in for the billing library's response-code enum: the public codes by name and number.
package com.google.android.gms.internal.play_billing;

public enum a_2 {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12);

    /** Each constant by its code. */
    public static final g_2 e = new g_2();

    static {
        for (a_2 code : values()) {
            e.put(code.code, code);
        }
    }

    private final int code;

    a_2(int code) {
        this.code = code;
    }
}
