/*
 * A full-screen dialog that shows a QR image and a text id. initData must be called to load the
 * image, set the text, and attach the copy handler. The save button renders the QR view to a
 * Bitmap and writes it as a timestamped PNG in the external storage root. After a successful
 * write, it asks the media scanner to index the file, resets the QR view's top margin, and shows a
 * toast; on a write error it shows a failure toast and stops.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.AppUtil;
import com.garnera.AntMall.utils.DisplayUtil;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class MyBindWorkerDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_weChat)
    TextView tvWeChat;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.iv_QrCode)
    ImageView ivQrCode;
    @BindView(R.id.btn_save)
    Button btnSave;

    public MyBindWorkerDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_worker, null);
        // The view was inflated with a null parent, so the match-parent layout params are supplied
        // here.
        this.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs after the content view is added so the bound ids can be found.
        ButterKnife.bind(this);
        ivCancel.setOnClickListener(view1 -> dismiss());
        btnSave.setOnClickListener(v -> {
            //获取控件的截图，返回值是一个Bitmap
            Bitmap shot = GlideHelper.loadBitmapFromView(ivQrCode);
            //设置保存参数到sd卡
            File sdCardDir = Environment.getExternalStorageDirectory();
            // The millisecond timestamp gives each save its own file name.
            File file = new File(sdCardDir, "我的志愿者" + new Date().getTime() + ".PNG");
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 90 has no effect on the output.
                shot.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtil.show("保存失败");
                // On failure it returns before the scan broadcast and the margin change.
                return;
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show("保存失败");
                return;
            }
            ivQrCode.destroyDrawingCache();
            // 最后通知图库更新
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivQrCode.getLayoutParams();
            // Sets a 21dp top margin and zero on the other sides, converted to pixels for this
            // screen.
            layoutParams.setMargins(
                    DisplayUtil.dp2px(mContext, 0),
                    DisplayUtil.dp2px(mContext, 21),
                    DisplayUtil.dp2px(mContext, 0),
                    DisplayUtil.dp2px(mContext, 0));
            ivQrCode.setLayoutParams(layoutParams);
            ToastUtil.show("保存成功");
        });
    }

    public void initData(String imageUrl, String weChat) {
        GlideHelper.LoadUrlPic(mContext, ivQrCode, imageUrl);
        tvWeChat.setText("微信号：" + weChat);
        // The listener is attached here so it captures the weChat value; until initData runs, the
        // copy button does nothing.
        btnCopy.setOnClickListener(v -> {
            AppUtil.copyText(mContext, weChat);
        });
    }
}
