/*
 * Province entry for a picker wheel: the picker shows province_name, and city_list holds the
 * cities under this province.
 */
package com.garnera.AntMall.utils.Picker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class LocalProvinceBean implements IPickerViewData{
    public boolean isSelected = false;
    public String province_name;
    public String province_id;
    public ArrayList<LocalCityBean> city_list;

    @Override
    public String getPickerViewText() {
        return province_name;
    }
}
