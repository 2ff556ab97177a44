/*
 * Collects an avatar, a region and one picture from each of two image lists, then uploads them
 * along with fixed text fields. The avatar comes from a cropped, compressed gallery pick and the
 * region from a city picker built once in initViews. Both are held in fields that the save handler
 * checks before building the three files for the request.
 */
package com.garnera.AntMall.ui.common;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.entities.Picture;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.utils.GlideEngine;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.Picker.AddressInfo;
import com.garnera.AntMall.utils.Picker.PickerUtil;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ImageListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

/**
 * A form screen with an avatar, a region and two image lists, submitted through doPerfect when
 * save is pressed.
 */
public class TestActivity extends BaseActivity {


    @BindView(R.id.clv_myPhoto)
    CircleImageView clvMyPhoto;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.ll_chose_area)
    LinearLayout llChoseArea;
    @BindView(R.id.ilv_wx)
    ImageListView ilvWx;
    @BindView(R.id.ilv_ali)
    ImageListView ilvAli;


    /**
     * Replaced with a new Picture on each avatar pick; the save check treats a null path as no
     * avatar chosen.
     */
    Picture mPhoto = new Picture();
    private OptionsPickerView cityPickerView;
    /**
     * Stays null until the city picker reports a choice.
     */
    private AddressInfo mAddressInfo;


    @Override
    protected void initViews() {

        clvMyPhoto.setOnClickListener(v -> {

            // One image, compressed at quality 60 and cropped under a circular dimmed mask with no
            // frame or grid.
            PictureSelector.create(this)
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
                    .forResult(new OnResultCallbackListener() {
                        @Override
                        public void onResult(List result) {
                            // Cancelling or an empty result keeps the current avatar.
                            if (result.size() == 0) return;
                            // Only one item can come back, but if more did, the last one would
                            // win, since each pass overwrites mPhoto.
                            for (Object o : result) {
                                LocalMedia media = (LocalMedia) o;
                                Picture picture = new Picture();
                                // Without a file name, a fixed default name is used.
                                if (media.getFileName() != null) {
                                    picture.setName(media.getFileName());
                                } else {
                                    picture.setName("pic.jpeg");
                                }
                                // The compressed file's path is used, since compression is on;
                                // this path is later uploaded as the avatar.
                                picture.setPath(media.getCompressPath());
                                mPhoto = picture;
                            }
                            // Shows the newly chosen image in the round avatar view.
                            GlideHelper.LoadHeadPic(TestActivity.this, clvMyPhoto, mPhoto.getPath());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        });

        // Built once here; each click on the area row shows the same picker.
        cityPickerView = PickerUtil.getInstance().initCityPicker(this, new PickerUtil.OnCityClickListener() {
            @Override
            public void onCityClick(AddressInfo addressInfo) {
                // The pcd text is shown as is, and the whole AddressInfo is kept for its province,
                // city and district ids.
                tvDiqu.setText(addressInfo.pcd);
                mAddressInfo = addressInfo;
            }
        });

        llChoseArea.setOnClickListener(v -> {
            cityPickerView.show();
        });

        btnSave.setOnClickListener(v -> {
            // Each image list must hold at least one picture, mAddressInfo must be set by the city
            // picker, and mPhoto must have a path; the first one missing is toasted.
            if (mPhoto.getPath() == null) {
                ToastUtil.show("请选择头像");
                return;
            } else if (mAddressInfo == null) {
                ToastUtil.show("请选择地区");
                return;
            } else if (ilvWx.getPictures().size() == 0) {
                ToastUtil.show("请输入微信二维码");
                return;
            } else if (ilvAli.getPictures().size() == 0) {
                ToastUtil.show("请选择支付宝收款码");
                return;
            }
            // Only the first picture of each list is sent, even if a list holds more.
            File wxFile = new File(ilvWx.getPictures().get(0).getPath());
            File alipayFile = new File(ilvAli.getPictures().get(0).getPath());
            File photoFile = new File(mPhoto.getPath());
            // Apart from the region ids and the three files, every argument is a fixed literal.
            PropApi.getInstance().doPerfect("用户test",
                    "1", "张三",
                    "110101199001010000", "weixinhao", mAddressInfo.province_id, mAddressInfo.city_id,
                    mAddressInfo.district_id, "13800000000", wxFile, alipayFile, photoFile)
                    .subscribe(data -> ToastUtil.show(data.msg), e -> ToastUtil.show(e.getMessage()));

        });

    }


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
        // This layout must contain all six views bound above.
        return R.layout.activity_test;
    }


}
