/*
 * Shows the official group QR code and lets a long press save it as an image. initViews loads the
 * image from the URL cached in SPUtil under official_qrcode. A long press copies what the view
 * currently draws into a bitmap and writes it as a PNG to the root of external storage. If writing
 * succeeded, it asks the media scanner to index the file. It then resets the view's margins and
 * reports the result in a toast.
 */
package com.garnera.AntMall.ui.Mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.utils.DisplayUtil;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

@Route(path = AliRoutePath.QrCode)
public class PublicQrCodeActivity extends BaseActivity {
    @BindView(R.id.iv_publicQrCode)
    ImageView ivPublicQrCode;

    @Override
    protected int setContentId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews() {
        setTv_title("官方群二维码");
        GlideHelper.LoadUrlPic(this, ivPublicQrCode, SPUtil.getString("official_qrcode", ""));

        ivPublicQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The bitmap is taken from the view rather than downloaded again, so it matches
                // what is on screen.
                Bitmap bitmap = GlideHelper.loadBitmapFromView(view);
                File sd = Environment.getExternalStorageDirectory();
                String path = sd.getPath();
                Date nowTime = new Date();
                // The name ends with the current time in milliseconds, so 1700000000000 gives
                // 我的推广1700000000000.PNG. Saves made at different moments therefore do not
                // overwrite each other.
                File file = new File(path, "我的推广" + String.valueOf(nowTime.getTime()) + ".PNG");
                boolean saved = false;
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality argument 90 is ignored. saved takes
                    // compress's own success result.
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    // If the file cannot be opened, saved keeps its initial false.
                    e.printStackTrace();
                } catch (IOException e) {
                    saved = false;
                    e.printStackTrace();
                }
                view.destroyDrawingCache();
                // The cast requires the view's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (saved) {
                    // The broadcast lets the gallery list the new file. It is sent only when
                    // compress reported success.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
                }
                layoutParams.setMargins(DisplayUtil.dp2px(PublicQrCodeActivity.this, 0), DisplayUtil.dp2px(PublicQrCodeActivity.this, 0), DisplayUtil.dp2px(PublicQrCodeActivity.this, 0), DisplayUtil.dp2px(PublicQrCodeActivity.this, 0));
                view.setLayoutParams(layoutParams);
                ToastUtil.show(saved ? "保存成功" : "保存失败");
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
