// Stand-in for RichText (com.zzhoujay.richtext), written for this project from its callers.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.ImageFixCallback;

/** Renders HTML into a TextView; its images are loaded through Glide and drawn in place. */
public class RichText {
    private final String html;
    private ImageFixCallback fix;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText fix(ImageFixCallback callback) {
        fix = callback;
        return this;
    }

    public RichText into(final TextView textView) {
        textView.setText(Html.fromHtml(html == null ? "" : html, source -> {
            // This holder stays empty for every callback, while RichText's own ImageHolder carries
            // the image's source and its position in the text.
            final ImageHolder holder = new ImageHolder();
            final LevelListDrawable drawable = new LevelListDrawable();
            if (fix != null) {
                fix.onInit(holder);
                fix.onLoading(holder);
            }
            Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    ImageHolder.SizeHolder size = new ImageHolder.SizeHolder(bitmap.getWidth(), bitmap.getHeight());
                    if (fix != null) fix.onSizeReady(holder, bitmap.getWidth(), bitmap.getHeight(), size);
                    drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                    drawable.setLevel(1);
                    drawable.setBounds(0, 0, size.width, size.height);
                    textView.setText(textView.getText());
                    if (fix != null) fix.onImageReady(holder, size.width, size.height);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (fix != null) fix.onFailure(holder, new Exception("image not loaded: " + source));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return drawable;
        }, null));
        return this;
    }
}
