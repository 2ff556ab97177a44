/*
 * Wires the message detail screen's three TextViews (title, time, detail) into
 * MessageDetailActivity's fields and clears them again on unbind. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any given root
 * view.
 */
package com.garnera.AntMall.ui.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.tvMsgtitle = Utils.findRequiredViewAsType(source, R.id.tv_msgtitle, "field 'tvMsgtitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Unbind may run only once, because target is nulled just below and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgtitle = null;
    target.tvTime = null;
    target.tvDetail = null;
  }
}
