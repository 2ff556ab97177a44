/*
 * Connects TradeFragment's @BindView fields to the views in its inflated layout and releases them
 * again. The constructor lets the base binding handle inherited fields first. It then finds each
 * view by id and casts it to the field's type, failing if a view is absent or of another type.
 * unbind reverses this. It may be called only once, nulls every field the constructor set, and
 * then lets the base class clear its own.
 */
package com.garnera.AntMall.ui.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseRefreshFragment_ViewBinding;

import lecho.lib.hellocharts.view.LineChartView;

public class TradeFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  /**
   * The fragment whose fields are bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private TradeFragment target;

  public TradeFragment_ViewBinding(TradeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup passes a description of the field that Butter Knife puts into its error message
    // if the view is missing or has the wrong type. The ids and field types here must match the
    // @BindView annotations on TradeFragment, or binding fails when the view is created.
    target.llZuanBuy = Utils.findRequiredViewAsType(source, R.id.ll_zuan_buy, "field 'llZuanBuy'", LinearLayout.class);
    target.llMaBuy = Utils.findRequiredViewAsType(source, R.id.ll_ma_buy, "field 'llMaBuy'", LinearLayout.class);
    target.llYiwo = Utils.findRequiredViewAsType(source, R.id.ll_yiwo, "field 'llYiwo'", LinearLayout.class);
    target.llYizuan = Utils.findRequiredViewAsType(source, R.id.ll_yizuan, "field 'llYizuan'", LinearLayout.class);
    target.llYima = Utils.findRequiredViewAsType(source, R.id.ll_yima, "field 'llYima'", LinearLayout.class);
    target.llYidian = Utils.findRequiredViewAsType(source, R.id.ll_yidian, "field 'llYidian'", LinearLayout.class);
    target.rlSignIn = Utils.findRequiredViewAsType(source, R.id.rl_sign_in, "field 'rlSignIn'", RelativeLayout.class);
    target.ivMessageList = Utils.findRequiredViewAsType(source, R.id.iv_message_list, "field 'ivMessageList'", ImageView.class);
    target.llMyBuy = Utils.findRequiredViewAsType(source, R.id.ll_my_mai, "field 'llMyBuy'", LinearLayout.class);
    target.llMySell = Utils.findRequiredViewAsType(source, R.id.ll_my_maiDan, "field 'llMySell'", LinearLayout.class);
    target.llToYiWo = Utils.findRequiredViewAsType(source, R.id.ll_ToYiWo, "field 'llToYiWo'", LinearLayout.class);
    target.llYiWoCertificate = Utils.findRequiredViewAsType(source, R.id.ll_YiWoCertificate, "field 'llYiWoCertificate'", LinearLayout.class);
    target.llToYiChang = Utils.findRequiredViewAsType(source, R.id.ll_to_YiChang, "field 'llToYiChang'", LinearLayout.class);
    target.tvNumYiWo = Utils.findRequiredViewAsType(source, R.id.tv_numYiWo, "field 'tvNumYiWo'", TextView.class);
    target.tvNumYiZuan = Utils.findRequiredViewAsType(source, R.id.tv_numYiZuan, "field 'tvNumYiZuan'", TextView.class);
    target.tvNumYiMa = Utils.findRequiredViewAsType(source, R.id.tv_numYiMa, "field 'tvNumYiMa'", TextView.class);
    target.tvNumYiDian = Utils.findRequiredViewAsType(source, R.id.tv_numYiDian, "field 'tvNumYiDian'", TextView.class);
    target.tvNestYiChan = Utils.findRequiredViewAsType(source, R.id.tv_nest_YiChan, "field 'tvNestYiChan'", TextView.class);
    target.tvNestShengyu = Utils.findRequiredViewAsType(source, R.id.tv_nest_shengyu, "field 'tvNestShengyu'", TextView.class);
    target.tvNestYifa = Utils.findRequiredViewAsType(source, R.id.tv_nest_yifa, "field 'tvNestYifa'", TextView.class);
    target.tvXiaoshi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshi, "field 'tvXiaoshi'", TextView.class);
    target.tvBrickToday = Utils.findRequiredViewAsType(source, R.id.tv_brick_today, "field 'tvBrickToday'", TextView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.llYiwoGive = Utils.findRequiredViewAsType(source, R.id.ll_yiwoGive, "field 'llYiwoGive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TradeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the destroyed view hierarchy.
    // Any view used after this point would be null.
    target.llZuanBuy = null;
    target.llMaBuy = null;
    target.llYiwo = null;
    target.llYizuan = null;
    target.llYima = null;
    target.llYidian = null;
    target.rlSignIn = null;
    target.ivMessageList = null;
    target.llMyBuy = null;
    target.llMySell = null;
    target.llToYiWo = null;
    target.llYiWoCertificate = null;
    target.llToYiChang = null;
    target.tvNumYiWo = null;
    target.tvNumYiZuan = null;
    target.tvNumYiMa = null;
    target.tvNumYiDian = null;
    target.tvNestYiChan = null;
    target.tvNestShengyu = null;
    target.tvNestYifa = null;
    target.tvXiaoshi = null;
    target.tvBrickToday = null;
    target.rvArticle = null;
    target.lineChart = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rlAbout = null;
    target.llYiwoGive = null;

    // The base binding is released last, the reverse of the constructor, which binds the base
    // fields first.
    super.unbind();
  }
}
