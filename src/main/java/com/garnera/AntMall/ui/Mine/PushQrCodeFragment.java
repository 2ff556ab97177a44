/*
 * Fragment version of the promotion card. The two-argument constructor stores the tab number and
 * the PushQrCode and also writes both to the arguments, with mDetail as a Gson JSON string.
 * onCreate reads both back, so a fragment rebuilt from its arguments gets the same data.
 * setContentId picks one of three layouts from mTab, and initViews fills the avatar, nickname,
 * invite code and QR image from mDetail. A long press on the card saves a PNG snapshot to the
 * external storage root, sets the card's margins to zero, asks the media scanner to index a saved
 * file and toasts the result.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseFragment;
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

public class PushQrCodeFragment extends BaseFragment {

    @BindView(R.id.clv_photo)
    CircleImageView clvPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_QrCode)
    ImageView ivQrCode;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    /**
     * The tab number selects the layout in setContentId. This default of 1 is overwritten in
     * onCreate by the argument value.
     */
    private int mTab = 1;
    private PushQrCode mDetail;

    /**
     * For the system, which recreates the fragment from its arguments.
     */
    public PushQrCodeFragment() {
    }

    /**
     * mDetail must not be null, because initViews reads from it without a check. Both are kept in
     * the arguments too, so a recreated fragment reads them back in onCreate.
     */
    public PushQrCodeFragment(int mTab, PushQrCode mDetail) {
        this.mTab = mTab;
        this.mDetail = mDetail;
        Bundle arguments = new Bundle();
        arguments.putInt("mTab", mTab);
        // Storing mDetail as JSON lets it travel in a Bundle without being Parcelable. onCreate
        // parses a new copy, so afterwards mDetail is not the object passed in here.
        arguments.putString("mDetail", new Gson().toJson(mDetail));
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment created with the no-argument constructor and never
        // given arguments, so this line needs arguments to be set. A missing "mTab" key reads as
        // 0.
        mTab = getArguments().getInt("mTab");
        // A missing "mDetail" key gives a null string, for which Gson.fromJson returns null, and
        // mDetail is then null.
        mDetail = new Gson().fromJson(getArguments().getString("mDetail"), PushQrCode.class);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        if (mTab == 1) {
            return R.layout.fragment_push_qrcode;
        } else if (mTab == 2) {
            return R.layout.fragment_push_qrcode2;
        } else if (mTab == 3) {
            return R.layout.fragment_push_qrcode3;
        }
        // Any other value, such as 0 from a missing argument or 4, falls back to the tab-1 layout.
        return R.layout.fragment_push_qrcode;
    }

    @Override
    protected void initViews(View v) {
        GlideHelper.LoadHeadPic(getActivity(), clvPhoto, mDetail.getAvatar());
        setTextViewText(tvName, mDetail.getNickname());
        setTextViewText(tvCode, mDetail.getInvite_code());
        GlideHelper.LoadUrlPic(getActivity(), ivQrCode, mDetail.getQrcode());

        rlParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                Bitmap bmp = GlideHelper.loadBitmapFromView(v);
                File file = Environment.getExternalStorageDirectory();
                File newFile = new File(file, "我的推广" + String.valueOf(new Date().getTime()) + ".PNG");
                boolean saved = false;
                try (FileOutputStream fos = new FileOutputStream(newFile)) {
                    saved = bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    saved = false;
                    e.printStackTrace();
                }

                v.destroyDrawingCache();

                // The cast requires rlParent's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                // All four margins are set from 0 dp, unlike the activity's 20 and 24 dp.
                params.setMargins(DisplayUtil.dp2px(getActivity(),0), DisplayUtil.dp2px(getActivity(),0), DisplayUtil.dp2px(getActivity(),0), DisplayUtil.dp2px(getActivity(),0));
                v.setLayoutParams(params);
                // Ask the media scanner to add the saved image to the gallery
                if (saved) {
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newFile.getPath())));
                }
                ToastUtil.show(saved ? "保存成功" : "保存失败");
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

}
