/*
 * Serializable holder for one chosen province, city and district: their names, their ids, and the
 * combined pcd text.
 */
package com.garnera.AntMall.utils.Picker;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    public String proviceName;      //省
    public String cityName;         //市
    public String districtName;         //区

    public String province_id;
    public String city_id;
    public String district_id;

    public String pcd;    //省市区  都添加上去


}
