package com.garnera.AntMall.entities;

import java.io.Serializable;

/**
 * Field names mirror the JSON keys listed below for Gson mapping. Renaming a field breaks that
 * mapping.
 */
public class AddressInfo implements Serializable {

    /**
     * id : 1
     * address_id : 1
     * province_name : 北京市
     * province_id : 110000
     * city_name : 北京市
     * city_id : 110100
     * district_name : 朝阳区
     * district_id : 110105
     * contact : 321
     * mobile : 32
     * address : 32
     * is_default : 1
     */

    public int id;
    public int address_id;
    public String province_name;
    /**
     * Region ids are strings, although the sample shows numeric values.
     */
    public String province_id;
    public String city_name;
    public String city_id;
    public String district_name;
    public String district_id;
    public String contact;
    public String mobile;
    public String address;
    public int is_default;
    public String full_address;
}
