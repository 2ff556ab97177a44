/*
 * Screen that reads a QR code, either from the live camera scanner or from one image picked from
 * the gallery, and sends its text to PropApi.boundVolunteer. The camera starts on resume and stops
 * on pause. The same result handler is attached at setup, on each resume and when the preview is
 * resumed after a failed request. A successful request closes the screen; a failed one shows the
 * error and resumes scanning.
 */
package com.garnera.AntMall.ui.common;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.Result;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.utils.GlideEngine;
import com.garnera.AntMall.utils.ToastUtil;

import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

@Route(path = AliRoutePath.Scanner)
public class SimpleScannerActivity extends BaseActivity {


    @BindView(R.id.scannerView)
    ZXingScannerView mScannerView;

    @Override
    protected void initViews() {
        mScannerView.setResultHandler(mResultHandler);
        setTv_title("扫码");

        // The gallery opens as soon as the views are set up. Picking one image decodes it, while
        // cancelling does nothing and leaves the scanner screen in use.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .compress(true)
                .compressQuality(60)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        // An empty selection sends nothing.
                        if (result.size() == 0) return;
                        //识别所选图片中的二维码
                        String uid = QRCodeDecoder.syncDecodeQRCode(((LocalMedia) result.get(0)).getCompressPath());
                        // The compressed copy is decoded. A null result is treated as no code
                        // found and is toasted instead of sent.
                        if (uid == null) {
                            ToastUtil.show("未识别到二维码");
                        } else {
                            boundVolunteer(uid);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private ZXingScannerView.ResultHandler mResultHandler = new ZXingScannerView.ResultHandler() {
        @Override
        public void handleResult(Result result) {
            // ZXingScannerView stops delivering results after each scan; the preview is resumed
            // only once the request fails, so one code is sent once.
            String uid = result.getText();
            boundVolunteer(uid);
            // The text is logged after the request has been started.
            Logger.e(uid);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Re-attached before each camera start, so coming back to the screen keeps delivering
        // scans.
        mScannerView.setResultHandler(mResultHandler);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }


    /**
     * On success the server message is shown and the screen closes. On error a toast appears and
     * the screen stays open, scanning again, for another try.
     */
    private void boundVolunteer(String uid) {
        PropApi.getInstance()
                .boundVolunteer(uid)
                .compose(RxSchedulers.inIoMain())
                .subscribe(statusData -> {
                    ToastUtil.show(statusData.msg);
                    finish();
                }, throwable -> {
                    ToastUtil.show(throwable.getMessage());
                    // Re-arms the scanner with the same handler so the next code can be read.
                    mScannerView.resumeCameraPreview(mResultHandler);
                });
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_simple_scanner;
    }
}
