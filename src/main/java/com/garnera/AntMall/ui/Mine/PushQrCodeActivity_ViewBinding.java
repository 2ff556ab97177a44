/*
 * Binds PushQrCodeActivity's five view fields by looking each id up in a root view and casting the
 * result to the field's type; unbind sets them back to null. The one-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.garnera.AntMall.ui.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.garnera.AntMall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PushQrCodeActivity_ViewBinding implements Unbinder {
    private PushQrCodeActivity target;

    public PushQrCodeActivity_ViewBinding(PushQrCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushQrCodeActivity_ViewBinding(PushQrCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has a different type, so
        // the layout must contain all five ids with these types.
        target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
        target.tvNkName = Utils.findRequiredViewAsType(source, R.id.tv_nk_name, "field 'tvNkName'", TextView.class);
        target.ivPushQrCode = Utils.findRequiredViewAsType(source, R.id.iv_pushQrCode, "field 'ivPushQrCode'", ImageView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
        target.mcvParent = Utils.findRequiredViewAsType(source, R.id.mcv_parent, "field 'mcvParent'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
        PushQrCodeActivity target = this.target;
        // Because target is cleared before the fields, a second unbind call fails with this
        // exception instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civPhoto = null;
        target.tvNkName = null;
        target.ivPushQrCode = null;
        target.tvInviteCode = null;
        target.mcvParent = null;
    }
}
