/*
 * City entry for a picker wheel: the picker shows city_name, and district_list holds the districts
 * under this city.
 */
package com.garnera.AntMall.utils.Picker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class LocalCityBean implements IPickerViewData{
    public boolean isSelected = false;
    public String city_name;
    public String city_id;
    public ArrayList<LocalDistrictBean> district_list;

    @Override
    public String getPickerViewText() {
        return city_name;
    }
}
