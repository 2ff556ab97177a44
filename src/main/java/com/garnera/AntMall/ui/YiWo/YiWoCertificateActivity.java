/*
 * Shows the 蚁窝办证 screen, whose one bound button, tvTobe, opens a ConfirmDialog with the prompt
 * 确认办理窝证？. The listener is attached in initViews, so tvTobe must already be bound by then.
 */
package com.garnera.AntMall.ui.YiWo;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.wedgit.ConfirmDialog;

@Route(path = AliRoutePath.YiWoCertificate)
public class YiWoCertificateActivity extends BaseActivity {
    @Override
    protected void initViews() {

        setTv_title("蚁窝办证");

        tvTobe.setOnClickListener((v)->{
            ConfirmDialog.showLoading(this, new ConfirmDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick() {
                    
                }

                @Override
                public void confirmCancelButtonClick() {

                }
            },"确认办理窝证？");
        });


    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        // This layout must contain tv_tobe, because the binding treats that view as required.
        return R.layout.activity_yi_wo_certificate;
    }

    @BindView(R.id.tv_tobe)
    TextView tvTobe;


}
