/*
 * Extends the base list fragment's binding with the fragment's errorView, bound as emptyView;
 * unbind() clears it before the base binding clears its own fields.
 */
package com.garnera.AntMall.ui.worker;

import android.view.View;

import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseListFragment_ViewBinding;

public class WorkerEarningFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private WorkerEarningFragment target;

  public WorkerEarningFragment_ViewBinding(WorkerEarningFragment target, View source) {
    // The base binding runs first and binds the fields the base class declares.
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredView(source, R.id.errorView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    WorkerEarningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;

    super.unbind();
  }
}
