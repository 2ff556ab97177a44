/*
 * Shows a full-screen dialog with a message title and its content rendered as rich text in a
 * TextView. Very tall images are resized while loading. The dialog can be left only through the
 * close icon, which fires a mark-as-read request and dismisses at once.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.ui.home.model.MessageInfo;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class RichTextViewDialog extends Dialog {

  AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);
  TextView textView;
  ImageView ivCancel;
  TextView tvTitle;
  public RichTextViewDialog(Context context, MessageInfo content) {
    super(context, R.style.CustomProgressDialog);
    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_rich_text, null);
    textView = contentView.findViewById(R.id.tv_content);
    ivCancel = contentView.findViewById(R.id.iv_cancel);
    tvTitle = contentView.findViewById(R.id.tvTitle);
    // The content view is sized to fill the dialog window in both directions.
    addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    RichText.from(content.getContent())
            .fix(new ImageFixCallback() {
              @Override
              public void onInit(ImageHolder holder) {

              }

              @Override
              public void onLoading(ImageHolder holder) {

              }

              @Override
              public void onSizeReady(ImageHolder imageHolder, int imgWidth, int imgHeight, ImageHolder.SizeHolder sizeHolder) {
                DisplayMetrics dm = new DisplayMetrics();
                //获取屏幕信息
                getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                if (imgHeight > 10000) {
                  sizeHolder.setSize(width, imgHeight / 2);
                }
              }

              @Override
              public void onImageReady(ImageHolder holder, int width, int height) {

              }

              @Override
              public void onFailure(ImageHolder holder, Exception e) {

              }
            })
            .into(textView);
    BaseActivity.setTextViewText(tvTitle, content.getTitle());
    ivCancel.setOnClickListener(v -> {
      // The request carries no message id, and its result and error are both ignored. dismiss runs
      // without waiting for it.
      PropApi.getInstance().setNoticeRead().compose(RxSchedulers.inIoMain())
          .subscribe(data -> {
          }, throwable -> {
          });
      dismiss();
    });
    // The back key and outside touches do not close the dialog, so the close icon is the only way
    // out.
    setCancelable(false);
  }


}
