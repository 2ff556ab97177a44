/*
 * One SKU of a product with price, stock and image strings and an int num. Equality compares only
 * product_attr_ids, read as an underscore-joined id list whose order is ignored.
 */
package com.garnera.AntMall.ui.home.model;

import java.io.Serializable;
import java.util.Arrays;

public class SkuInfo implements Serializable {
    public String id;
    public String product_attr_ids;
    public String attr_name;
    public String stock;
    public String price;
    public String img;
    public String ant_brick;
    public int num ;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SkuInfo){
            // Both sides need non-null product_attr_ids, since the values are read without a
            // check.
            SkuInfo other = ((SkuInfo) obj);
            // Every part is matched whole, and the order of parts does not matter: obj "3_4"
            // equals this "4_3".
            if (other.product_attr_ids.contains("_")){
                // split returns fresh arrays, so sorting them leaves both fields untouched; "4_3"
                // becomes [3, 4] and then matches "3_4".
                String keys[] = other.product_attr_ids.split("_"), ids[] = product_attr_ids.split("_");
                Arrays.sort(keys);
                Arrays.sort(ids);
                return Arrays.equals(keys, ids);
            }else {
                // With no underscore in obj's ids the strings must match exactly, so "3" equals
                // only "3".
                return other.product_attr_ids.equals(product_attr_ids);
            }
        }
        // Reached only for objects that are not a SkuInfo, null included, so Object's identity
        // check gives false here.
        return super.equals(obj);
    }
}
