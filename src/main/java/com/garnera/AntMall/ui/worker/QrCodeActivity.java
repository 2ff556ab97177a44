/*
 * Shows a QR code image loaded from the URL passed in at navigation, and lets the user save what
 * is shown. A long press on the parent layout captures that view as a bitmap and writes it as a
 * PNG to external storage. If the write succeeds, the media scanner is asked to index the file.
 * Either way the user gets a success or failure toast.
 */
package com.garnera.AntMall.ui.worker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.utils.DisplayUtil;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

@Route(path = AliRoutePath.MyQrCode)
public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_QrCode)
    ImageView ivQrCode;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    /**
     * Set by the ARouter injector from the "qrCodeUrl" intent extra; getStringExtra gives null
     * when the extra is absent.
     */
    String qrCodeUrl;
    @Override
    protected int setContentId() {
        return R.layout.activity_qr_code2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        setTv_title("二维码");
        rlParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The bitmap is taken from the long-pressed view itself, so the saved image is
                // whatever rlParent shows at that moment, including the loaded QR code.
                Bitmap bm = GlideHelper.loadBitmapFromView(v);
                File dirPath = Environment.getExternalStorageDirectory();
                // A millisecond timestamp in the name keeps repeated saves from overwriting each
                // other; a count of 1234 would end the name in "1234.PNG".
                File file = new File(dirPath, "我的推广" + String.valueOf(new Date().getTime()) +".PNG");
                boolean saved = false;
                // try-with-resources closes the stream even if compress or flush throws; saved
                // becomes true only when compress reports success.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    saved = bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    saved = false;
                    e.printStackTrace();
                }
                // Frees any drawing cache left on the view after the capture.
                v.destroyDrawingCache();

                // The cast requires rlParent's parent to be a LinearLayout; any other parent type
                // makes it throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)v.getLayoutParams();
                layoutParams.setMargins(DisplayUtil.dp2px(QrCodeActivity.this,0), DisplayUtil.dp2px(QrCodeActivity.this,0), DisplayUtil.dp2px(QrCodeActivity.this,0), DisplayUtil.dp2px(QrCodeActivity.this,0));//4个参数按顺序分别是左上右下
                v.setLayoutParams(layoutParams);

                // 通知媒体库扫描新保存的图片
                if (saved) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+file.getPath())));
                }

                ToastUtil.show(saved ? "保存成功" : "保存失败");

                // Returning false reports the long click as not consumed.
                return false;
            }
        });
        // Loads the image at qrCodeUrl into ivQrCode.
        GlideHelper.LoadUrlPic(this,ivQrCode,qrCodeUrl);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }


}
