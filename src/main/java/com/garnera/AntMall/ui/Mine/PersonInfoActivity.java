/*
 * Shows the user's profile form and either collects it for submission or, once the profile is
 * complete, shows it read-only. initViews reads the completion flag and cached account values from
 * SPUtil, wires the avatar picker, area picker and save button, and calls getInfo only when the
 * flag is set. Saving checks the fields in a fixed order and uploads the text values, area ids and
 * three image files through PropApi. On success it stores the completion flag, so the next visit
 * opens read-only. getInfo fills the form from the server, disables most inputs and hides the save
 * button.
 */
package com.garnera.AntMall.ui.Mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.Picture;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.request.MineInfoResp;
import com.garnera.AntMall.utils.GlideEngine;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.Picker.AddressInfo;
import com.garnera.AntMall.utils.Picker.PickerUtil;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ImageListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：编辑个人信息 / 完善个人信息
 */
@Route(path = AliRoutePath.PersonInfo)
public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.clv_myPhoto)
    CircleImageView clvMyPhoto;
    @BindView(R.id.ll_myPhoto)
    RelativeLayout llMyPhoto;
    @BindView(R.id.et_nk_name)
    EditText etNkName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_idCard)
    EditText etIdCard;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_weChat)
    EditText etWeChat;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.ll_chose_area)
    LinearLayout llChoseArea;
    @BindView(R.id.ilv_wx)
    ImageListView ilvWx;
    @BindView(R.id.et_alipay)
    EditText etAlipay;
    @BindView(R.id.ilv_ali)
    ImageListView ilvAli;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rg_call_voice_desc)
    RadioGroup rgCallVoiceDesc;

    /**
     * Area chosen in the city picker. It stays null until a choice is made, and the save handler
     * refuses to submit while it is null. Its province, city and district ids are sent to
     * doPerfect.
     */
    private AddressInfo mAddressInfo;
    /**
     * Province/city/district picker built once in initViews and shown each time the area row is
     * tapped.
     */
    private OptionsPickerView cityPickerView;
    /**
     * True when SPUtil holds "1" under is_perfect. It blocks the avatar picker and triggers
     * getInfo.
     */
    private boolean isPerfect = false;//是否已完善资料

    @Override
    protected int setContentId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews() {
        setTv_title("个人信息");
        // Only the exact string "1" counts as completed. The empty default or any other value
        // leaves the form editable.
        if (SPUtil.getString("is_perfect", "").equals("1"))
            isPerfect = true;

        // Mobile is prefilled from the cached account and is neither validated nor sent on save.
        etMobile.setText(SPUtil.getString("USER_ACCOUNT", ""));
        etNkName.setText(SPUtil.getString("USER_NAME", ""));
        //省市区选择器
        cityPickerView = PickerUtil.getInstance()
                .initCityPicker(PersonInfoActivity.this, new PickerUtil.OnCityClickListener() {
                    @Override
                    public void onCityClick(AddressInfo info) {
                        // pcd is the text shown in the area row. The whole info object is kept for
                        // its ids.
                        tvDiqu.setText(info.pcd);
                        mAddressInfo = info;
                    }
                });

        //点击头像
        llMyPhoto.setOnClickListener(v -> {
            // A completed profile cannot change its avatar. getInfo also makes this row
            // unclickable.
            if (isPerfect)
                return;
            // Opens the gallery for one image, compressed at quality 60 and cropped under a
            // circular dimmed overlay.
            PictureSelector.create(PersonInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .compress(true)
                    .compressQuality(60)
                    .enableCrop(true)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .setCircleDimmedColor(getResources().getColor(R.color.white_60))
                    .setCircleDimmedBorderColor(getResources().getColor(R.color.white))
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // An empty result leaves mPhoto as it was.
                            if (result.size() == 0) {
                                return;
                            }
                            // maxSelectNum is 1, so the loop normally runs once. If several
                            // results came back, the last one would win.
                            for (LocalMedia local : result) {
                                Picture pic = new Picture();
                                // Falls back to a fixed file name when the library reports none.
                                if (local.getFileName() != null)
                                    pic.setName(local.getFileName());
                                else
                                    pic.setName("pic.jpeg");
                                // The compressed copy's path is kept, so the upload sends the
                                // compressed file.
                                pic.setPath(local.getCompressPath());
                                mPhoto=pic;
                            }
                            GlideHelper.LoadHeadPic(PersonInfoActivity.this, clvMyPhoto, mPhoto.getPath());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });

        //点击选择地区
        llChoseArea.setOnClickListener(v -> cityPickerView.show());

        //点击保存
        btnSave.setOnClickListener(v -> {
            // mPhoto is created by its field initializer, so it is never null here, and a null
            // path means no avatar has been picked yet. Checks run top to bottom, and the first
            // failure shows its message and stops the save.
            if (mPhoto.getPath()==null) {
                ToastUtil.show("请选择头像");
                return;
            }else if (etNkName.getText().toString().equals("")) {
                ToastUtil.show("请输入有效昵称");
                return;
            }else if (etRealName.getText().toString().equals("")) {
                ToastUtil.show("请输入姓名");
                return;
            }else if (etIdCard.getText().toString().equals("")) {
                ToastUtil.show("请输入身份证号");
                return;
            }
            else if (etWeChat.getText().toString().equals("")) {
                ToastUtil.show("请输入微信号");
                return;
            }else if (etAlipay.getText().toString().equals("")) {
                ToastUtil.show("请输入支付宝账号");
                return;
            }else if (mAddressInfo == null) {
                ToastUtil.show("请选择地区");
                return;
            }
            else if(ilvWx.getPictures().size()==0){
                ToastUtil.show("请输入微信二维码");
                return;
            }
            else if(ilvAli.getPictures().size()==0){
                ToastUtil.show("请选择支付宝收款码");
                return;
            }
            // Only the first picture of each image list is uploaded. The size checks above
            // guarantee that index 0 exists.
            File wxFile = new File(ilvWx.getPictures().get(0).getPath());
            File aliFile = new File(ilvAli.getPictures().get(0).getPath());
            File headFile = new File(mPhoto.getPath());

            // Gender is sent as "1" when the male button is checked and as "2" otherwise,
            // including when neither button is checked.
            PropApi.getInstance().doPerfect(etNkName.getText().toString(),
                    rbMan.isChecked() ? "1" : "2",
                    etRealName.getText().toString(),
                    etIdCard.getText().toString(),
                    etWeChat.getText().toString(),
                    mAddressInfo.province_id,
                    mAddressInfo.city_id,
                    mAddressInfo.district_id,
                    etAlipay.getText().toString(),
                    wxFile,
                    aliFile,
                    headFile).compose(RxSchedulers.inIoMain())
                    .subscribe(
                            data -> {
                                // Marks the profile complete locally, so the next visit opens
                                // read-only, then closes the screen.
                                SPUtil.putString("is_perfect", "1");
                                finish();
                            }, e -> {
                                // A failure only shows the message. The form keeps its input, so
                                // the user can tap save again.
                                ToastUtil.show(e.getMessage());
                            });
        });

        // Setting a click listener makes a view clickable. getInfo's callback must therefore run
        // after the listeners above, so its setClickable(false) calls stick.
        if (isPerfect)
            getInfo();
    }

    /**
     * Holds the chosen avatar. It starts as an empty Picture so the save check can test its path
     * without a null check.
     */
    Picture mPhoto=new Picture();

    private void getInfo() {
        showLoading();
        // Loading is shown until the request ends; both callbacks call hideLoading.
        PropApi.getInstance().getMyPerfect().compose(RxSchedulers.inIoMain()).subscribe(datas -> {
            hideLoading();
            Gson gson = new Gson();
            // datas.data is serialized back to JSON and parsed as MineInfoResp. This turns
            // whatever type it was decoded as into the typed response.
            String jsonString = gson.toJson(datas.data);
            MineInfoResp data = gson.fromJson(jsonString, MineInfoResp.class);
            GlideHelper.LoadHeadPic(this, clvMyPhoto, data.getAvatar_url());
            // Removes the avatar tap. The isPerfect check in the listener blocks it as well.
            llMyPhoto.setClickable(false);

            etNkName.setText(data.getNickname());
            etNkName.setEnabled(false);
            etRealName.setText(data.getRealname());
            etRealName.setEnabled(false);
            etIdCard.setText(data.getCard_num());
            etIdCard.setEnabled(false);
            etWeChat.setEnabled(false);
            etWeChat.setText(data.getWeixin());
            llChoseArea.setClickable(false);
            tvDiqu.setText(data.getFull_address());

            // Each image list gets one Picture whose path is the server's code image. It is then
            // set read-only.
            List<Picture> wxPictures = new ArrayList<>();
            Picture wxPic = new Picture();
            wxPic.setPath(data.getWx_code());
            wxPic.setName("wx");
            wxPictures.add(wxPic);
            ilvWx.bindImages(wxPictures);
            ilvWx.setReadOnly(true);

            List<Picture> aliPictures = new ArrayList<>();
            Picture aliPic = new Picture();
            aliPic.setPath(data.getAli_pay_code());
            aliPic.setName("ali");
            aliPictures.add(aliPic);
            ilvAli.bindImages(aliPictures);
            ilvAli.setReadOnly(true);

            etAlipay.setText(data.getAli_cash_account());
            etAlipay.setEnabled(false);
            // With the save button gone, nothing on this screen can call doPerfect again.
            btnSave.setVisibility(View.GONE);

            // The radio buttons are made unclickable, but their checked state is not set from the
            // response.
            rbMan.setClickable(false);
            rbWoman.setClickable(false);
        }, err -> {
            ToastUtil.show(err.getMessage());
            hideLoading();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through
        // PersonInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
