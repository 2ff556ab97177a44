/*
 * Builds a three-column linked picker for province, city and district. The region JSON is parsed
 * into provinces, each holding its cities and their districts, then flattened into the three
 * nested lists the picker needs. Those lists are indexed in parallel, so entry i in cities and
 * districts belongs to province i. The choice is turned back into an AddressInfo for the listener.
 */
package com.garnera.AntMall.utils.Picker;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garnera.AntMall.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The province, city and district picker, over the region data in res/raw/region.json.
 */
public class PickerUtil {
    private static final PickerUtil instance = new PickerUtil();

    public static PickerUtil getInstance() {
        return instance;
    }

    public interface OnCityClickListener {
        void onCityClick(AddressInfo addressInfo);
    }

    public OptionsPickerView initCityPicker(Context context, OnCityClickListener listener) {
        // Gson fills the beans' public fields from the JSON keys of the same names; the raw
        // resource is read and parsed again on every call.
        List<LocalProvinceBean> provinces = new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.region), StandardCharsets.UTF_8),
                new TypeToken<List<LocalProvinceBean>>() {}.getType());
        List<List<LocalCityBean>> cities = new ArrayList<>();
        List<List<List<LocalDistrictBean>>> districts = new ArrayList<>();
        for (LocalProvinceBean province : provinces) {
            // The province's own list is added, not a copy, so the cities column and the selection
            // lookup below read the same objects.
            cities.add(province.city_list);
            List<List<LocalDistrictBean>> cityDistricts = new ArrayList<>();
            // Every province and city in the JSON must carry its list: a missing one stays null
            // and this loop throws.
            for (LocalCityBean city : province.city_list) cityDistricts.add(city.district_list);
            districts.add(cityDistricts);
        }
        // options1, options2 and options3 are the selected positions in the three columns, used to
        // walk provinces, then the province's cities, then the city's districts.
        OptionsPickerView picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            LocalProvinceBean province = provinces.get(options1);
            LocalCityBean city = province.city_list.get(options2);
            LocalDistrictBean district = city.district_list.get(options3);
            AddressInfo info = new AddressInfo();
            info.proviceName = province.province_name;
            info.province_id = province.province_id;
            info.cityName = city.city_name;
            info.city_id = city.city_id;
            info.districtName = district.district_name;
            info.district_id = district.district_id;
            // The names are joined with no separator: 北京市, 北京市 and 东城区 give 北京市北京市东城区.
            info.pcd = info.proviceName + info.cityName + info.districtName;
            // The listener gets the AddressInfo only when the user confirms a choice in the
            // picker.
            listener.onCityClick(info);
        }).build();
        // Giving all three lists makes the columns linked, so changing the province reloads the
        // cities and districts shown.
        picker.setPicker(provinces, cities, districts);
        return picker;
    }
}
