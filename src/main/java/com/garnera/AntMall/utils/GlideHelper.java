/*
 * Loads pictures into image views through Glide, shows one full screen, and draws a view into a
 * bitmap. The Glide calls share one placeholder and error picture, and showPic reuses LoadUrlPic
 * for its picture.
 */
package com.garnera.AntMall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garnera.AntMall.R;

/**
 * Image loading through Glide, and snapshots of views. A picture that is loading, or whose address
 * is empty or fails, shows pic_load_error.
 */
public class GlideHelper {
    public static void LoadUrlPic(Context context, ImageView imageView, String url) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load stops when
        // the screen is gone.
        Glide.with(context).load(url).placeholder(R.drawable.pic_load_error).error(R.drawable.pic_load_error).into(imageView);
    }

    /** A round head picture. */
    public static void LoadHeadPic(Context context, ImageView imageView, String url) {
        // circleCropTransform crops the loaded picture to a circle before it is shown.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.pic_load_error).error(R.drawable.pic_load_error).into(imageView);
    }

    /** Shows the picture full size in a dialog; a tap closes it. */
    public static void showPic(Context context, String url) {
        // The full-screen black theme without a title bar makes the picture the whole dialog.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        // The lambda captures the dialog itself, so a tap anywhere on the picture closes it.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        // The load starts after the view is in the dialog and before it shows; the picture fills
        // in when Glide delivers it.
        LoadUrlPic(context, imageView, url);
        dialog.show();
    }

    /** The view as drawn, in a bitmap of its size. */
    public static Bitmap loadBitmapFromView(View v) {
        // createBitmap throws for a zero width or height, so each is at least 1; a view not yet
        // laid out gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The canvas draws straight into the bitmap, so it holds the view as it is drawn at this
        // moment.
        v.draw(new Canvas(bitmap));
        return bitmap;
    }
}
