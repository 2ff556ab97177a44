package com.garnera.AntMall.ui.address.model;

import com.garnera.AntMall.entities.AddressInfo;

import java.util.List;

/**
 * One page of addresses, together with the page value it came with.
 */
public class AddressListBean {
    private String page;
    private List<AddressInfo> list;

    public String getPage() {
        return page;
    }

    public List<AddressInfo> getList() {
        return list;
    }
}
