/*
 * Shows one message's title, time and content, taken from the MsgItemResp that MessageActivity
 * passes under the key mDetail when routing to /ui/trade/messageDetail.
 */
package com.garnera.AntMall.ui.trade;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.net.request.MsgItemResp;

@Route(path = "/ui/trade/messageDetail")

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.tv_msgtitle)
    TextView tvMsgtitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * Matches the mDetail key MessageActivity uses with withObject; initViews reads it with no
     * null check, so it must be set before initViews runs.
     */
    @Autowired(name = "mDetail")
    MsgItemResp mDetail;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initViews() {
        // Fills the three text fields straight from mDetail's title, formatted time and content.
        setTv_title("消息详情");
        setTextViewText(tvMsgtitle, mDetail.getTitle());
        setTextViewText(tvTime, mDetail.getFormat_add_time());
        setTextViewText(tvDetail, mDetail.getContent());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds tvMsgtitle, tvTime and tvDetail by id through ButterKnife.
        ButterKnife.bind(this);
    }
}
