/*
 * Shows a promotion card with the user's avatar, QR image, nickname and invite code, all read from
 * mDetail, which the ARouter injector fills from the intent. setContentId supplies the layout, and
 * onCreate binds the @BindView fields through ButterKnife. initViews fills those fields and
 * dereferences mDetail with no null check, so it relies on the views being bound and mDetail being
 * set. A long press on the card writes a PNG snapshot of it to the external storage root. It then
 * asks the media scanner to index the file when the write worked, resets the card's margins and
 * shows a toast with the outcome.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.net.reponse.PushQrCode;
import com.garnera.AntMall.utils.DisplayUtil;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class PushQrCodeActivity extends BaseActivity {

    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_nk_name)
    TextView tvNkName;
    @BindView(R.id.iv_pushQrCode)
    ImageView ivPushQrCode;
    @BindView(R.id.tv_inviteCode)
    TextView tvInviteCode;
    @BindView(R.id.mcv_parent)
    MaterialCardView mcvParent;
    // Injected by PushQrCodeActivity$$ARouter$$Autowired
    PushQrCode mDetail;

    @Override
    protected int setContentId() {
        return R.layout.activity_push_qr_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the window's decor view, so binding only finds them
        // once the layout is in place.
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews() {
        setTv_title("推广二维码");
        GlideHelper.LoadHeadPic(this, civPhoto, mDetail.getAvatar());
        GlideHelper.LoadUrlPic(this, ivPushQrCode, mDetail.getQrcode());
        setTextViewText(tvNkName, "我是" + mDetail.getNickname());
        setTextViewText(tvInviteCode,  mDetail.getInvite_code());

        mcvParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                Bitmap bmp = GlideHelper.loadBitmapFromView(v);
                File file = Environment.getExternalStorageDirectory();
                // The name ends in the current epoch milliseconds: for example, getTime() of 1234
                // gives the prefix followed by 1234.PNG. Two presses in the same millisecond
                // target the same file.
                File newFile = new File(file, "我的推广" + String.valueOf(new Date().getTime()) + ".PNG");
                boolean saved = false;
                try (FileOutputStream fos = new FileOutputStream(newFile)) {
                    // PNG is lossless, so the quality value 90 has no effect. saved takes
                    // compress's result, and a FileNotFoundException below leaves it false.
                    saved = bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    // An IOException, for example from flush or close, marks the save as failed
                    // even if compress returned true.
                    saved = false;
                    e.printStackTrace();
                }

                v.destroyDrawingCache();

                // The cast requires the card's parent to be a LinearLayout; any other parent makes
                // it throw ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                // Ask the media scanner to add the saved image to the gallery
                if (saved) {
                    PushQrCodeActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newFile.getPath())));
                }
                // Margins are set to 20 dp left and right and 24 dp top and bottom, each converted
                // to pixels by DisplayUtil.dp2px.
                params.setMargins(DisplayUtil.dp2px(PushQrCodeActivity.this,20), DisplayUtil.dp2px(PushQrCodeActivity.this,24), DisplayUtil.dp2px(PushQrCodeActivity.this,20), DisplayUtil.dp2px(PushQrCodeActivity.this,24));
                v.setLayoutParams(params);
                ToastUtil.show(saved ? "保存成功" : "保存失败");
                // Returning false leaves the long click unconsumed, so the view's other long-click
                // handling, such as a context menu, can still run.
                return false;
            }
        });

    }
}
