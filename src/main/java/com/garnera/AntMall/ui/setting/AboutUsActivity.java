/*
 * Shows text read from SPUtil under Consts.SPKeys.about, with "" passed as the fallback, beneath a
 * fixed title. Nothing is fetched from the network here.
 */
package com.garnera.AntMall.ui.setting;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.common.Consts;
import com.garnera.AntMall.utils.SPUtil;

/**
 * Shows the about text the start saved from the config.
 */
@Route(path = AliRoutePath.AboutUs)
public class AboutUsActivity extends BaseActivity {
    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        // The layout must contain a TextView with id tv_about, which initViews casts and fills.
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        setTv_title("关于我们");
        ((TextView) findViewById(R.id.tv_about)).setText(SPUtil.getString(Consts.SPKeys.about, ""));
    }
}
