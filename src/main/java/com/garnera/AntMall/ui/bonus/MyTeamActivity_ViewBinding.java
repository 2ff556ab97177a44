/*
 * Finds the twenty-one views MyTeamActivity reads by id in a source view, stores them in the
 * activity's fields, and nulls the same twenty-one in unbind. The one-argument constructor uses
 * the window's decor view as the source, so every id in the activity's content layout can be
 * found. findRequiredViewAsType throws when an id is missing or its view has another class, and
 * the quoted field name in its message says which field failed. Both the constructor and unbind
 * must list the same fields, so a field added to one needs to be added to the other.
 */
package com.garnera.AntMall.ui.bonus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings have already been cleared.
   */
  private MyTeamActivity target;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The decor view is the root of the activity window, so every lookup below searches the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // The avatar CircleImageView in the header; the row layout's view with the same id is looked
    // up separately by the list holder, not here.
    target.clvPhoto = Utils.findRequiredViewAsType(source, R.id.clv_photo, "field 'clvPhoto'", CircleImageView.class);
    target.tvNkName = Utils.findRequiredViewAsType(source, R.id.tv_nk_name, "field 'tvNkName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'tvUserType'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QrCode, "field 'ivQrCode'", ImageView.class);
    target.tvNumDirect = Utils.findRequiredViewAsType(source, R.id.tv_numDirect, "field 'tvNumDirect'", TextView.class);
    target.tvNumInDirect = Utils.findRequiredViewAsType(source, R.id.tv_numInDirect, "field 'tvNumInDirect'", TextView.class);
    target.tvNumPunishments = Utils.findRequiredViewAsType(source, R.id.tv_numPunishments, "field 'tvNumPunishments'", TextView.class);
    target.tvNumActiveDirect = Utils.findRequiredViewAsType(source, R.id.tv_numActiveDirect, "field 'tvNumActiveDirect'", TextView.class);
    target.tvNumActiveInDirect = Utils.findRequiredViewAsType(source, R.id.tv_numActiveInDirect, "field 'tvNumActiveInDirect'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    // The list that initList gives its adapter, layout manager and PageHelper.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    // The refresh container that the PageHelper drives for pull-to-refresh and paging.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvMyId = Utils.findRequiredViewAsType(source, R.id.tv_myId, "field 'tvMyId'", TextView.class);
    target.tvMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_myLevel, "field 'tvMyLevel'", TextView.class);
    target.tvMyCreate = Utils.findRequiredViewAsType(source, R.id.tv_myCreate, "field 'tvMyCreate'", TextView.class);
    // initList sets the WeChat-image click handler on this view, so it must be bound before
    // initViews runs.
    target.llSellWeChat = Utils.findRequiredViewAsType(source, R.id.ll_sellWeChat, "field 'llSellWeChat'", LinearLayout.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_userLevel, "field 'tvUserLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // unbind works once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // After this, any callback that touches these fields reads null.
    target.clvPhoto = null;
    target.tvNkName = null;
    target.tvUserType = null;
    target.ivQrCode = null;
    target.tvNumDirect = null;
    target.tvNumInDirect = null;
    target.tvNumPunishments = null;
    target.tvNumActiveDirect = null;
    target.tvNumActiveInDirect = null;
    target.tvId = null;
    target.tvCreateTime = null;
    target.tvWeChat = null;
    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
    target.tvMyId = null;
    target.tvMyLevel = null;
    target.tvMyCreate = null;
    target.llSellWeChat = null;
    target.tvUserLevel = null;
  }
}
