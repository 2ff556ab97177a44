/*
 * Binds each of TobeWorkerActivity's fourteen view fields to the view with the matching id under a
 * root view, which defaults to the window decor view. unbind clears all fourteen. Each lookup
 * passes the field name, so a missing or wrongly typed view fails with a message naming that
 * field. Lookups happen at once in the constructor, so the activity's content view must already be
 * set.
 */
package com.garnera.AntMall.ui.worker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class TobeWorkerActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fields; null after unbind.
   */
  private TobeWorkerActivity target;

  public TobeWorkerActivity_ViewBinding(TobeWorkerActivity target) {
    // The one-argument form searches the whole window, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TobeWorkerActivity_ViewBinding(TobeWorkerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another class, so layout
    // ids and field types must stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAntCode = Utils.findRequiredViewAsType(source, R.id.tv_antCode, "field 'tvAntCode'", TextView.class);
    target.tvSeeFriend = Utils.findRequiredViewAsType(source, R.id.tv_seeFriend, "field 'tvSeeFriend'", TextView.class);
    target.tvSeeList = Utils.findRequiredViewAsType(source, R.id.tv_seeList, "field 'tvSeeList'", TextView.class);
    target.tvSeeQrCode = Utils.findRequiredViewAsType(source, R.id.tv_seeQrCode, "field 'tvSeeQrCode'", TextView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.rlSeeList = Utils.findRequiredViewAsType(source, R.id.rl_seeList, "field 'rlSeeList'", RelativeLayout.class);
    target.rlSeeQrCode = Utils.findRequiredViewAsType(source, R.id.rl_seeQrCode, "field 'rlSeeQrCode'", RelativeLayout.class);
    target.tvBindWorker = Utils.findRequiredViewAsType(source, R.id.tv_bindWorker, "field 'tvBindWorker'", TextView.class);
    target.rlBindWorker = Utils.findRequiredViewAsType(source, R.id.rl_bindWorker, "field 'rlBindWorker'", RelativeLayout.class);
    target.tvSeeWorker = Utils.findRequiredViewAsType(source, R.id.tv_seeWorker, "field 'tvSeeWorker'", TextView.class);
    target.rlSeeWorker = Utils.findRequiredViewAsType(source, R.id.rl_seeWorker, "field 'rlSeeWorker'", RelativeLayout.class);
    target.tvToBeWorker = Utils.findRequiredViewAsType(source, R.id.tv_toBeWorker, "field 'tvToBeWorker'", TextView.class);
    target.rlToBeWorker = Utils.findRequiredViewAsType(source, R.id.rl_toBeWorker, "field 'rlToBeWorker'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TobeWorkerActivity target = this.target;
    // Stops a double unbind: the first call nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor; the activity must not use these views afterwards.
    target.recyclerView = null;
    target.tvAntCode = null;
    target.tvSeeFriend = null;
    target.tvSeeList = null;
    target.tvSeeQrCode = null;
    target.tvY = null;
    target.rlSeeList = null;
    target.rlSeeQrCode = null;
    target.tvBindWorker = null;
    target.rlBindWorker = null;
    target.tvSeeWorker = null;
    target.rlSeeWorker = null;
    target.tvToBeWorker = null;
    target.rlToBeWorker = null;
  }
}
