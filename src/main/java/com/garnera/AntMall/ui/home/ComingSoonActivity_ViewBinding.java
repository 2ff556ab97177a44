/*
 * Binds ComingSoonActivity's container field to the R.id.container view. When no source view is
 * given, it searches the window's decor view. The lookup throws if the view is missing or has
 * another type. unbind nulls the field and may be called only once.
 */
package com.garnera.AntMall.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class ComingSoonActivity_ViewBinding implements Unbinder {
    private ComingSoonActivity target;

    public ComingSoonActivity_ViewBinding(ComingSoonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ComingSoonActivity_ViewBinding(ComingSoonActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ComingSoonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw.
        this.target = null;

        target.container = null;
    }
}
