/*
 * Reuses the password screen for the pay password, choosing between a set request and a change
 * request from a stored flag.
 */
package com.garnera.AntMall.ui.setting;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.utils.SPUtil;

/**
 * Sets the 6-digit pay password when none is set (set_pay_pwd is not "1"), else changes it.
 */
@Route(path = AliRoutePath.ChangePayPS)
public class ChangePayPSActivity extends ChangePSActivity {
    private boolean isSet;

    @Override
    protected void initViews() {
        super.initViews();
        // Because equals is called on the literal, any value other than "1", even null, means not
        // set.
        isSet = "1".equals(SPUtil.getString("set_pay_pwd", ""));
        setTv_title(isSet ? "修改支付密码" : "设置支付密码");
        if (!isSet) etOld.setVisibility(View.GONE);
    }

    @Override
    void submit() {
        // A min and max of 6 mean exactly six characters: "12345" and "1234567" both fail.
        if (!checkNew(6, 6)) return;
        String password = etNew.getText().toString();
        // doOnNext stores the flag before done()'s handler shows the toast and finishes, so
        // reopening the screen offers the change form.
        done((isSet ? PropApi.getInstance().changePayPSD(etOld.getText().toString(), password, etSure.getText().toString())
                : PropApi.getInstance().setPayPSD(password, etSure.getText().toString()))
                .doOnNext(data -> SPUtil.putString("set_pay_pwd", "1")));
    }
}
