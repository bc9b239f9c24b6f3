/*
 * Wraps one SKU string; SkuDetailsTask reads sku from each SkuId to build its request list.
 */
package app.billing2;

public final class SkuId {

    public final String sku;

    public SkuId(String sku) {
        this.sku = sku;
    }

}
