/*
 * Provides a form for entering a delivery address, used both to create one and to edit an existing
 * one. When mOldAddress was injected from the intent, the form is prefilled and saving goes to
 * editAddress with that record's id; otherwise saving goes to addAddress. The region comes from a
 * city picker whose callback stores the province, city and district ids along with the text shown.
 * On save, the checks run in order, and the first one that fails shows a toast and stops. A
 * successful request shows the server's message and closes the screen.
 */
package com.garnera.AntMall.ui.address;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.entities.AddressInfo;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.utils.Picker.PickerUtil;
import com.garnera.AntMall.utils.ToastUtil;

@SuppressLint("Registered")
@Route(path = "/ui/address/add")
public class AddressAddActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.cb_adress)
    CheckBox cbAdress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.et_detail)
    EditText etDetail;
    private OptionsPickerView cityPickerView;
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * Null unless an address was passed in. Whether it is set chooses edit mode both when
     * prefilling in initViews and when saving.
     */
    @Autowired
    AddressInfo mOldAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_address_add;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViews() {
        setTv_title("新增地址");
        if (mOldAddress != null) {
            etName.setText(mOldAddress.contact);
            etMobile.setText(mOldAddress.mobile);
            etDetail.setText(mOldAddress.address);
            // The region ids are copied too, so saving without reopening the picker keeps the old
            // province, city and district.
            province_id = mOldAddress.province_id;
            city_id = mOldAddress.city_id;
            district_id = mOldAddress.district_id;
            tvAddress.setText(mOldAddress.full_address);
            cbAdress.setChecked(mOldAddress.is_default == 1 ? true : false);
        }
        // tvAddress and the three ids are always written together, here and in the prefill above,
        // so the region text shown and the ids sent stay in step.
        cityPickerView = PickerUtil.getInstance().initCityPicker(this, new PickerUtil.OnCityClickListener() {
            @Override
            public void onCityClick(com.garnera.AntMall.utils.Picker.AddressInfo addressInfo) {
                tvAddress.setText(addressInfo.pcd);
                province_id = addressInfo.province_id;
                city_id = addressInfo.city_id;
                district_id = addressInfo.district_id;
            }

        });

        rlAddress.setOnClickListener(view -> cityPickerView.show());

        btnSave.setOnClickListener(v -> {
            if (etName.getText().toString().equals("")) {
                ToastUtil.show("请输入姓名");
                return;
            }
            // Only the length is checked. Any text of exactly 11 characters passes, while 10 or 12
            // characters fail.
            if (etMobile.getText().toString().length() != 11) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            if (tvAddress.getText().toString().equals("")) {
                ToastUtil.show("请选择收货地址");
                return;
            }
            if (etDetail.getText().toString().equals("")) {
                ToastUtil.show("请填写详细地址");
                return;
            }
            if (mOldAddress == null) {
                // The default flag is sent as "1" when the box is checked and "2" when it is not.
                PropApi.getInstance().addAddress(etName.getText().toString(), etMobile.getText().toString(), province_id, city_id, district_id, etDetail.getText().toString(), cbAdress
                        .isChecked() ? "1" : "2").subscribe(statusData -> {
                    ToastUtil.show(statusData.msg);
                    finish();
                }, error -> {
                    ToastUtil.show(error.getMessage());
                });
            } else {
                // This sends the same fields as the add path plus mOldAddress.id, which identifies
                // the record to update.
                PropApi.getInstance().editAddress(etName.getText().toString(), etMobile.getText().toString(), province_id, city_id, district_id, etDetail.getText().toString(), cbAdress
                        .isChecked() ? "1" : "2", mOldAddress.id).subscribe(statusData -> {
                    ToastUtil.show(statusData.msg);
                    finish();
                }, error -> {
                    ToastUtil.show(error.getMessage());
                });
            }
        });


    }
}
