/*
 * A single-image slot: a tap either opens a picker for one compressed photo or previews the
 * current one, and a delete icon empties the slot. Three pieces of state move together.
 * mLocalMedia holds the media, the upload view's tag is "0" while the slot is empty and "1" after
 * picking, and the delete icon is shown only while a picked image can be removed. bindImg fills
 * the slot from a URL and switches it to preview-only. getPic hands out the current list.
 */
package com.garnera.AntMall.wedgit;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.GlideEngine;
import com.garnera.AntMall.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class OnePicView extends RelativeLayout {

    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Set only by the two-argument constructor. It is cast to Activity for the picker, so the view
     * must be inflated with an Activity context.
     */
    Context m_context;

    /**
     * Starts empty. It is replaced by the picker's result or by a new list on delete, and bindImg
     * appends to it.
     */
    List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * When true, every tap previews instead of picking. bindImg sets it and nothing in this class
     * resets it.
     */
    public boolean isReadOnly = false;

    public OnePicView(Context context) {
        super(context);
    }

    public OnePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.view_one_pic, this, true);
        ButterKnife.bind(this);
        // The listeners use the bound views, so this must follow ButterKnife.bind.
        bindImages();
    }

    public void isReadOnly() {
    }

    private void bindImages() {
        ivUpload.setOnClickListener(v -> {
            if (isReadOnly) {
                PictureSelector.create((Activity) m_context)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)//预览图片长按是否可以下载
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, mLocalMedia);
            } else {
                // Tag "0" marks an empty slot, so the tap opens the picker; any other tag previews
                // the current image.
                if (ivUpload.getTag().equals("0")) {
                    // The picker is limited to one image, compressed at quality 60, and its result
                    // arrives in the callback below.
                    PictureSelector.create((Activity) m_context)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .compress(true)
                            .compressQuality(60)
                            .forResult(new OnResultCallbackListener() {
                                @Override
                                public void onResult(List result) {
                                    // Cancelling or returning nothing leaves the slot and its tag
                                    // unchanged.
                                    if (result.size() == 0) {
                                        return;
                                    }
                                    // The picker's list replaces the old one, and the compressed
                                    // file path is what gets displayed.
                                    mLocalMedia = result;
                                    // 更新图片 setTag
                                    Glide.with(m_context)
                                            .load(mLocalMedia.get(0).getCompressPath())
                                            .error(R.drawable.pic_load_error)
                                            .into(ivUpload);
                                    ivUpload.setTag("1");
                                    ivDelete.setVisibility(VISIBLE);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    PictureSelector.create((Activity) m_context)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)//预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, mLocalMedia);
                }
            }
        });

        ivDelete.setOnClickListener(v -> {
            // Assigning a fresh list rather than clearing means a list obtained earlier through
            // getPic keeps its old contents.
            mLocalMedia = new ArrayList<>();
            ivUpload.setTag("0");
            Glide.with(this).load(R.drawable.dianjishangchuan).into(ivUpload);
            ivDelete.setVisibility(GONE);
        });
    }

    /**
     * Adds an entry whose path and compressed path are both the URL. Calling this twice keeps both
     * entries, while preview always opens at index 0.
     */
    public void bindImg(String url) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCompressPath(url);
        localMedia.setPath(url);
        mLocalMedia.add(localMedia);
        GlideHelper.LoadUrlPic(m_context, ivUpload, url);
        ivDelete.setVisibility(GONE);
        isReadOnly = true;
    }

    public List<LocalMedia> getPic() {
        // Returns the held list itself, not a copy.
        return mLocalMedia;
    }
}
