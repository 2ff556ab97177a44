/*
 * Binds the views of WorkerEarningActivity's layout into its @BindView fields and later clears
 * them. The constructors look up fourteen views by id under a source view, each cast to its
 * field's type. unbind() nulls those same fields and the stored target, which makes a second
 * unbind() fail. ButterKnife.bind in WorkerEarningActivity.onCreate creates this binding.
 */
package com.garnera.AntMall.ui.worker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkerEarningActivity_ViewBinding implements Unbinder {
  private WorkerEarningActivity target;

  public WorkerEarningActivity_ViewBinding(WorkerEarningActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set as
    // the content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerEarningActivity_ViewBinding(WorkerEarningActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or the view is not of the
    // given class, and names the field in its message; so every id here must be present in the
    // bound layout.
    target.rlBackparent = Utils.findRequiredViewAsType(source, R.id.rl_backparent, "field 'rlBackparent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.clvPhoto = Utils.findRequiredViewAsType(source, R.id.clv_photo, "field 'clvPhoto'", CircleImageView.class);
    target.tvNkName = Utils.findRequiredViewAsType(source, R.id.tv_nk_name, "field 'tvNkName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvNumAll1 = Utils.findRequiredViewAsType(source, R.id.tv_numAll1, "field 'tvNumAll1'", TextView.class);
    target.tvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_numAll, "field 'tvNumAll'", TextView.class);
    target.tvNumZuan = Utils.findRequiredViewAsType(source, R.id.tv_numZuan, "field 'tvNumZuan'", TextView.class);
    target.tvNumMa = Utils.findRequiredViewAsType(source, R.id.tv_numMa, "field 'tvNumMa'", TextView.class);
    target.tvNumYong = Utils.findRequiredViewAsType(source, R.id.tv_numYong, "field 'tvNumYong'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkerEarningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind() call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so it no longer holds the
    // view tree after unbinding.
    target.rlBackparent = null;
    target.tvTitle = null;
    target.headView = null;
    target.clvPhoto = null;
    target.tvNkName = null;
    target.tvId = null;
    target.tvNumAll1 = null;
    target.tvNumAll = null;
    target.tvNumZuan = null;
    target.tvNumMa = null;
    target.tvNumYong = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayout = null;
  }
}
