/*
 * Binds PushQrCodeFragment's five view fields by finding each id under the given source view and
 * casting the result to the field's type; unbind sets them back to null. Only the two-argument
 * constructor exists, so the caller must pass the root view to search.
 */
package com.garnera.AntMall.ui.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PushQrCodeFragment_ViewBinding implements Unbinder {
    private PushQrCodeFragment target;

    public PushQrCodeFragment_ViewBinding(PushQrCodeFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw, so whichever
        // layout is inflated needs all five ids with these types.
        target.clvPhoto = Utils.findRequiredViewAsType(source, R.id.clv_photo, "field 'clvPhoto'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QrCode, "field 'ivQrCode'", ImageView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PushQrCodeFragment target = this.target;
        // target is cleared first, so a second unbind throws here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clvPhoto = null;
        target.tvName = null;
        target.tvCode = null;
        target.ivQrCode = null;
        target.rlParent = null;
    }
}
