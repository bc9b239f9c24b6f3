// Stand-in for the billing library's internal SKU details holder; nothing reads it here.
package com.google.android.gms.internal.play_billing;

public final class a4_2 {
}
