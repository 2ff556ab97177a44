/*
 * Shows a horizontal strip of picture thumbnails backed by the shared list m_pictures, and
 * rebuilds every child view through bindImages whenever that list changes. Tapping a thumbnail
 * opens PictureSelector's external preview of all pictures, starting at the tapped one. Each
 * delete control removes its own index and rebinds. Unless the view is read-only or already holds
 * maxSize pictures, a trailing add tile opens the gallery. Picked media, whether it arrives
 * through the gallery callback or through onRequest, becomes a Picture holding the compressed path
 * and is appended with addPicture.
 */
package com.garnera.AntMall.wedgit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.garnera.AntMall.R;
import com.garnera.AntMall.entities.Picture;
import com.garnera.AntMall.utils.GlideEngine;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageListView extends LinearLayout {

    @BindView(R.id.imagesParent)
    HorizontalScrollView m_imagesParent;
    private Context m_context;
    public boolean m_readonly = false;

    public int maxSize = 1;
    public int mChooseRequest = PictureConfig.CHOOSE_REQUEST;


    @BindView(R.id.imageContainer)
    LinearLayout m_imageContainer;
    private List<Picture> m_pictures = new ArrayList<>();

    /**
     * Returns the live list rather than a copy; a caller's edits reach the screen only after
     * bindImages or setReadOnly runs.
     */
    public List<Picture> getPictures(){
        return m_pictures;
    }


    /**
     * Each call rebuilds every item view, so adding n picked images rebuilds the strip n times.
     */
    public void addPicture(Picture picture) {
        m_pictures.add(picture);
        bindImages(m_pictures);
    }

    public ImageListView(Context context) {
        this(context, null);
    }

    /**
     * Reads read-only, maxSize and the request code from the imageListView attributes. This
     * constructor inflates and binds the child views that bindImages uses; the other two run it.
     */
    public ImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.imageListView);
        // Missing attributes fall back to maxSize 1, editable, and PictureConfig.CHOOSE_REQUEST.
        // They are read before the first bindImages so that it sees them.
        maxSize = typedArray.getInteger(R.styleable.imageListView_maxSize, 1);
        m_readonly = typedArray.getBoolean(R.styleable.imageListView_isReadOnly, false);
        mChooseRequest = typedArray.getInteger(R.styleable.imageListView_requestCode, PictureConfig.CHOOSE_REQUEST);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_images, this, true);
        // Must come before bindImages, which dereferences m_imageContainer.
        ButterKnife.bind(this);
        // With an empty list, only the add tile is shown. The strip stays empty if the view is
        // read-only or maxSize is 0, because then 0 == maxSize.
        bindImages(new ArrayList<>());
    }

    public ImageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }


    public void bindImages(List<Picture> pictures) {
        // Keeps the caller's list object itself, so later deletions and additions change that
        // caller's list as well.
        m_pictures = pictures;
        // Clears the old children first so each rebind draws the list exactly once.
        m_imageContainer.removeAllViews();
        for (int i = 0; i < m_pictures.size(); i++) {
            View itemView = LayoutInflater.from(m_context).inflate(R.layout.item_images, m_imagesParent, false);
            ImageView imageView = itemView.findViewById(R.id.imageContent);
            // A picture without a path still gets a tile and a delete control, just with no image
            // loaded.
            if (m_pictures.get(i).getPath() != null) {
                GlideHelper.LoadUrlPic(m_context, imageView, m_pictures.get(i).getPath());
            }
            // Captured for the click listener so the preview opens at this thumbnail's position.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    for (Picture picture : m_pictures) {
                        // If any picture lacks a path, no preview opens at all, since skipping it
                        // would shift finalI against selectList.
                        if (picture.getPath() == null) {

                            return;
                        }
                        LocalMedia media = new LocalMedia();
                        media.setPath(picture.getPath());
                        media.setChooseModel(PictureMimeType.ofImage());
                        media.setMimeType("image/*");
                        selectList.add(media);
                    }
                    // The preview needs the view's context to be an Activity; the cast fails
                    // otherwise.
                    PictureSelector.create((Activity) getContext())
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(finalI, selectList);
                }
            });
            RelativeLayout deleteParent = itemView.findViewById(R.id.deleteParent);
            deleteParent.setVisibility(m_readonly ? GONE : VISIBLE);
            // The tag holds the position at build time, and every delete rebinds and retags. With
            // three pictures, deleting the second removes index 1, and the rebuilt tiles are
            // tagged 0 and 1.
            deleteParent.setTag(i);
            deleteParent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parsed back to an int so that List.remove(int) removes by position, not by
                    // object.
                    m_pictures.remove(Integer.parseInt(v.getTag().toString()));
                    bindImages(m_pictures);
                }
            });
            m_imageContainer.addView(itemView);
        }
        // Read-only mode shows neither delete controls nor an add tile.
        if (m_readonly) {
            return;
        }

        // The add tile is hidden only when the count exactly equals maxSize.
        if (m_pictures.size() == maxSize) {
            return;
        }
        View itemView = LayoutInflater.from(m_context).inflate(R.layout.item_image_button, m_imagesParent, false);
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Remaining slots, which limit the gallery selection. With maxSize 9 and 4
                // pictures, up to 5 may be picked.
                int currentSize = maxSize - m_pictures.size();
                if (currentSize == 0) {
                    ToastUtil.show("最多选择9张图片");
                    return;
                }
                PictureSelector.create((Activity) m_context)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .maxSelectNum(currentSize)// 最大图片选择数量
                        .compress(true)// 是否压缩
                        .compressQuality(60)// 图片压缩质量
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // A selection that returns nothing leaves the list untouched.
                                if (result.size() == 0) {
                                    return;
                                }
                                for (LocalMedia file : result) {
                                    Picture picture = new Picture();
                                    if (file.getFileName() != null) {
                                        picture.setName(file.getFileName());
                                    } else {
                                        // Fallback name used when the media reports no file name.
                                        picture.setName("pic.jpeg");
                                    }
                                    // The compressed path is stored because the gallery was opened
                                    // with compress(true).
                                    picture.setPath(file.getCompressPath());
                                    addPicture(picture);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        m_imageContainer.addView(itemView);
    }

    public void setReadOnly(Boolean readOnly) {
        m_readonly = readOnly;
        // Rebinds so the delete controls and the add tile follow the new mode.
        bindImages(m_pictures);
    }


    public void setChooseRequest(int id){
        // Only changes which result code onRequest accepts.
        mChooseRequest = id;
    }

    /**
     * For the activity-result route, the host must forward onActivityResult here. Anything but
     * RESULT_OK with the matching request code is ignored.
     */
    public void onRequest(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == mChooseRequest) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia file : result) {
                Picture picture = new Picture();
                if (file.getFileName() != null) {
                    picture.setName(file.getFileName());
                } else {
                    picture.setName("pic.jpeg");
                }
                picture.setPath(file.getCompressPath());
                addPicture(picture);
            }
        }
    }

}
