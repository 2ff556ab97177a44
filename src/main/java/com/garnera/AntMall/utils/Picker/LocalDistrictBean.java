/*
 * One district of the region data: its name is the text shown in the picker's third column, and
 * its id is copied into AddressInfo.
 */
package com.garnera.AntMall.utils.Picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * The bottom level of the picker data: one district.
 */
public class LocalDistrictBean implements IPickerViewData {
    public String district_name;
    public String district_id;

    @Override
    public String getPickerViewText() {
        // The picker calls this for the column text, so a null name shows no text.
        return district_name;
    }
}
