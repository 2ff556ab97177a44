/*
 * Assigns the fourteen views that AppelDetailActivity declares with @BindView by looking up each
 * id under a root view, and sets them back to null on unbind. The single-argument constructor uses
 * the window's decor view as that root, so it must run after the activity's layout is in place.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.ImageListView;
import com.garnera.AntMall.wedgit.NumberEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppelDetailActivity_ViewBinding implements Unbinder {
  private AppelDetailActivity target;

  @UiThread
  public AppelDetailActivity_ViewBinding(AppelDetailActivity target) {
    // Delegates to the two-argument constructor, using the decor view, the top of the activity's
    // window hierarchy, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppelDetailActivity_ViewBinding(AppelDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view found has another type.
    // The field names and view ids here must therefore stay in step with the layout the activity
    // sets.
    target.rlBackparent = Utils.findRequiredViewAsType(source, R.id.rl_backparent, "field 'rlBackparent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", NumberEditText.class);
    target.ilv = Utils.findRequiredViewAsType(source, R.id.ilv, "field 'ilv'", ImageListView.class);
    target.tvUpLoad = Utils.findRequiredViewAsType(source, R.id.tv_upLoad, "field 'tvUpLoad'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvWorkerJoin = Utils.findRequiredViewAsType(source, R.id.tv_worker_join, "field 'tvWorkerJoin'", TextView.class);
    target.clvPhoto = Utils.findRequiredViewAsType(source, R.id.clv_photo, "field 'clvPhoto'", CircleImageView.class);
    target.tvNkName = Utils.findRequiredViewAsType(source, R.id.tv_nk_name, "field 'tvNkName'", TextView.class);
    target.tvAppealType = Utils.findRequiredViewAsType(source, R.id.tv_appealType, "field 'tvAppealType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ilvCreate = Utils.findRequiredViewAsType(source, R.id.ilv_create, "field 'ilvCreate'", ImageListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppelDetailActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second call throws before
    // touching any field. Nulling every field afterwards lets the activity drop its references to
    // the view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBackparent = null;
    target.tvTitle = null;
    target.headView = null;
    target.etRemark = null;
    target.ilv = null;
    target.tvUpLoad = null;
    target.tvClose = null;
    target.tvWorkerJoin = null;
    target.clvPhoto = null;
    target.tvNkName = null;
    target.tvAppealType = null;
    target.tvContent = null;
    target.ilvCreate = null;
    target.recyclerView = null;
  }
}
