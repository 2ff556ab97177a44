/*
 * Help-and-support screen: a tap on the send icon inflates an item_message row, copies the input
 * field's current text into it and appends it to the message list. The input is not cleared, so
 * each tap adds another row with whatever text is there, even empty text.
 */
package com.garnera.AntMall.ui.worker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;

@Route(path = AliRoutePath.Service)
public class ServiceActivity extends BaseActivity {

    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.iv_send)
    ImageView ivSend;

    @Override
    protected int setContentId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initViews() {
        setTv_title("客服与帮助");
        ivSend.setOnClickListener(v -> {
            // Passing llMessage as parent with attachToRoot false gives the row LinearLayout
            // layout params without attaching it; addView below attaches it.
            View messageItem = LayoutInflater.from(this).inflate(R.layout.item_message, llMessage, false);//开启新的布局

            TextView tvMessage = messageItem.findViewById(R.id.tv_message);
            tvMessage.setText(etMessage.getText().toString());

            llMessage.addView(messageItem);
        });
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

}
