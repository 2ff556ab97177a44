/*
 * Gson fills this page of ProductInfo rows. A missing page key reads as 0 and a missing list reads
 * as null.
 */
package com.garnera.AntMall.ui.home.model;

import java.util.List;

/**
 * A page of products: its page number and rows.
 */
public class ProductListResp {
    private int page;
    private List<ProductInfo> list;

    public int getPage() {
        return page;
    }

    public List<ProductInfo> getList() {
        return list;
    }
}
