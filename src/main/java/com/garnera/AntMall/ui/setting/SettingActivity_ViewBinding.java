/*
 * Binds SettingActivity's annotated view fields to views found by id in a source view, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * content layout must already be set. Each lookup throws if its id is missing or the view has
 * another type, and the message names the field.
 */
package com.garnera.AntMall.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.rlChangePS = Utils.findRequiredViewAsType(source, R.id.rl_ChangePs, "field 'rlChangePS'", RelativeLayout.class);
        target.rlChangePayPS = Utils.findRequiredViewAsType(source, R.id.rl_ChangePayPS, "field 'rlChangePayPS'", RelativeLayout.class);
        target.llCheckUpdate = Utils.findRequiredViewAsType(source, R.id.ll_checkUpdate, "field 'llCheckUpdate'", RelativeLayout.class);
        target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
        target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_loginOut, "field 'btnLoginOut'", Button.class);
        target.rlUnbind = Utils.findRequiredViewAsType(source, R.id.rl_unbind, "field 'rlUnbind'", RelativeLayout.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of passing silently. The target reference is dropped
        // before the fields are cleared, so the binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlChangePS = null;
        target.rlChangePayPS = null;
        target.llCheckUpdate = null;
        target.rlAboutUs = null;
        target.btnLoginOut = null;
        target.rlUnbind = null;
        target.tvVersion = null;
    }
}
