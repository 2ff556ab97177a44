/*
 * Shows the trade screen: tiles that open other screens through ARouter paths, four balance
 * counters, nest statistics, an article list and a line chart. initViews wires every click
 * handler, builds the article adapter and sends the first request. getDetail then fetches the
 * detail for the current mType, stores it in resp, and fills the counters, list, about link and
 * chart from it. resp is shared between the request callback and the four detail tiles, which only
 * show a toast until a response has arrived. Tapping rb1 or rb2 sets mType to 1 or 2 and reloads
 * everything.
 */
package com.garnera.AntMall.ui.trade;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.BaseFragment;
import com.garnera.AntMall.base.BaseRefreshFragment;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.TradingService;
import com.garnera.AntMall.net.request.TradeDetailResp;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

public class TradeFragment extends BaseRefreshFragment {
    private TradingService tradingService;
    @BindView(R.id.ll_zuan_buy)
    LinearLayout llZuanBuy;
    @BindView(R.id.ll_ma_buy)
    LinearLayout llMaBuy;
    @BindView(R.id.ll_yiwo)
    LinearLayout llYiwo;
    @BindView(R.id.ll_yizuan)
    LinearLayout llYizuan;
    @BindView(R.id.ll_yima)
    LinearLayout llYima;
    @BindView(R.id.ll_yidian)
    LinearLayout llYidian;
    @BindView(R.id.rl_sign_in)
    RelativeLayout rlSignIn;
    @BindView(R.id.iv_message_list)
    ImageView ivMessageList;
    @BindView(R.id.ll_my_mai)
    LinearLayout llMyBuy;
    @BindView(R.id.ll_my_maiDan)
    LinearLayout llMySell;
    @BindView(R.id.ll_ToYiWo)
    LinearLayout llToYiWo;
    @BindView(R.id.ll_YiWoCertificate)
    LinearLayout llYiWoCertificate;
    @BindView(R.id.ll_to_YiChang)
    LinearLayout llToYiChang;
    @BindView(R.id.tv_numYiWo)
    TextView tvNumYiWo;
    @BindView(R.id.tv_numYiZuan)
    TextView tvNumYiZuan;
    @BindView(R.id.tv_numYiMa)
    TextView tvNumYiMa;
    @BindView(R.id.tv_numYiDian)
    TextView tvNumYiDian;
    @BindView(R.id.tv_nest_YiChan)
    TextView tvNestYiChan;
    @BindView(R.id.tv_nest_shengyu)
    TextView tvNestShengyu;
    @BindView(R.id.tv_nest_yifa)
    TextView tvNestYifa;
    @BindView(R.id.tv_xiaoshi)
    TextView tvXiaoshi;
    @BindView(R.id.tv_brick_today)
    TextView tvBrickToday;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.line_chart)
    LineChartView lineChart;

    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;


    @BindView(R.id.ll_yiwoGive)
    LinearLayout llYiwoGive;


    /**
     * Created in initList and cleared and refilled by every successful getDetail response, so it
     * must exist before the first response arrives.
     */
    private CommonAdapter<TradeDetailResp.Article, articleAdapterHolder> mArticleAdapter;//交易文章
    /**
     * Query type passed to tradeDetail. It starts at 1 and only rb1 (1) and rb2 (2) change it, so
     * onResume and pull-to-refresh reloads use whichever was picked last.
     */
    private int mType = 1;
    public TradeFragment() {
        // Looks up the TradingService from the shared HttpService singleton when the fragment is
        // constructed, before any view exists.
        this.tradingService = HttpService.getInstance().getServiceApi(TradingService.class);
    }

    @Override
    protected int setContentId() {
        return R.layout.fragmnet_trade;
    }

    @Override
    protected Class getViewModelClass() {
        // Returns null, so this fragment declares no view model class.
        return null;
    }

    @Override
    protected void initViews(View view) {
        // The buy/sell tiles navigate at once with no extras and do not depend on resp.
        llZuanBuy.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/trade/zuanBuySell").navigation());

        llMaBuy.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/trade/maBuySell").navigation());
        // The four detail tiles follow one pattern. Until the first response sets resp they only
        // show a toast. After that they open the same detail route with a title, the current count
        // read from resp at click time, a unit label, and a tag from 1 to 4 that tells them apart.
        llYiwo.setOnClickListener(view1 -> {
            if (resp == null) {
                ToastUtil.show("正在获取...");
                return;
            }
            ARouter.getInstance().build("/ui/trade/detail")
                    .withString("title", "蚁窝明细")
                    .withString("number", resp.getAnt_nest())
                    .withString("type", "总数量 (窝)")
                    .withString("tag", "1")
                    .navigation();
        });

        llYizuan.setOnClickListener(view1 -> {
            if (resp == null) {
                ToastUtil.show("正在获取...");
                return;
            }
            ARouter.getInstance().build("/ui/trade/detail")
                    .withString("title", "蚁钻明细")
                    .withString("number", resp.getAnt_brick())
                    .withString("type", "总数量 (个)")
                    .withString("tag", "2")
                    .navigation();
        });

        llYima.setOnClickListener(view1 -> {
            if (resp == null) {
                ToastUtil.show("正在获取...");
                return;
            }
            ARouter.getInstance().build("/ui/trade/detail")
                    .withString("title", "蚁码明细")
                    .withString("number", resp.getAnt_code())
                    .withString("type", "总数量 (个)")
                    .withString("tag", "3")
                    .navigation();
        });

        llYidian.setOnClickListener(view1 -> {
            if (resp == null) {
                ToastUtil.show("正在获取...");
                return;
            }
            ARouter.getInstance().build("/ui/trade/detail")
                    .withString("title", "蚁点明细")
                    .withString("number", resp.getAnt_spot())
                    .withString("type", "总数量 (个)")
                    .withString("tag", "4")
                    .navigation();
        });

        ((BaseActivity) getActivity()).addSubscribe(RxView.clicks(rlSignIn)
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
                    //检测信息是否完善
                    if (BaseActivity.checkIsPerfect(getActivity())) {
                        // Only reached if checkIsPerfect passes. throttleFirst lets one click
                        // through and drops the rest for 2 seconds, so taps at 0 s, 1 s and 2.5 s
                        // pass only at 0 s and 2.5 s. The host activity owns the subscription.
                        ARouter.getInstance().build("/ui/trade/signIn").navigation();
                    }
                }));
        ivMessageList.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/trade/messageList").navigation());

        // Both order tiles open the same route and differ only in the int tag: 1 for llMyBuy and 2
        // for llMySell.
        llMyBuy.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/myCheck/MyCheck")
                .withInt("tag", 1)
                .navigation());

        llMySell.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/myCheck/MyCheck")
                .withInt("tag", 2)
                .navigation());
        llToYiWo.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/YiWo/ToYiWo").navigation());
        // This empty listener is replaced near the end of initViews, so the tile ends up opening
        // /ui/home/come.
        llYiWoCertificate.setOnClickListener(view1 -> {
        });
        llToYiChang.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/YiChang/To").navigation());

        // initList must run before getDetail so that mArticleAdapter exists when the response
        // callback fills it.
        initList();
        getDetail();

        // Each radio button sets mType and refetches. Tapping the already selected button still
        // sends a new request.
        rb1.setOnClickListener(view1 -> {
            mType=1;
            getDetail();
        });
        rb2.setOnClickListener(view1 -> {
            mType=2;
            getDetail();
        });
        // Set after the empty listener above, so this is the listener that takes effect.
        llYiWoCertificate.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/home/come").navigation());
        llYiwoGive.setOnClickListener(view1 -> ARouter.getInstance().build("/ui/home/come").navigation());

    }

    private void initList() {
        // The holder class carries its layout and view ids in annotations, so the adapter needs
        // only the class to build rows.
        mArticleAdapter = new CommonAdapter<>(getActivity(), articleAdapterHolder.class);
        mArticleAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<TradeDetailResp.Article>() {
            @Override
            public void onClick(int position, TradeDetailResp.Article article) {
                // Opens the tapped article's detail_url in the shared web screen with an empty
                // title.
                ARouter.getInstance().build("/ui/common/web")
                        .withString("title", "")
                        .withString("webUrl", article.getDetail_url())
                        .navigation();
            }
        });
        rvArticle.setAdapter(mArticleAdapter);
        rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Last successful response. It is null until the first one arrives, is read by the detail
     * tiles and the rlAbout listener, and is overwritten by every later success.
     */
    TradeDetailResp resp;

    private void getDetail() {
        // Called from initViews, onResume, refresh and both radio buttons. On first display,
        // initViews and onResume each send a request. The host activity holds the subscription
        // and disposes of it when it is destroyed.
        ((BaseActivity) getActivity()).addSubscribe(PropApi.getInstance().tradeDetail(mType).compose(RxSchedulers.inIoMain()).subscribe((data) -> {
            // Writing data.data back to JSON and parsing it again converts whatever object the
            // response wrapper holds into a TradeDetailResp.
            Gson gson=new Gson();
             resp= gson.fromJson(gson.toJson(data.data), TradeDetailResp.class);
            setTextViewText(tvNumYiWo, resp.getAnt_nest());
            setTextViewText(tvNumYiZuan, this.resp.getAnt_brick());
            setTextViewText(tvNumYiMa, this.resp.getAnt_code());
            setTextViewText(tvNumYiDian, this.resp.getAnt_spot());
            setTextViewText(tvNestYiChan, "已产蚁窝   " + this.resp.getProduced_ant_nest());
            setTextViewText(tvNestShengyu, "剩余窝量   " + this.resp.getSurplus_ant_nest());
            setTextViewText(tvNestYifa, " 总发窝量   " + this.resp.getChildhood_ant_nest());
            setTextViewText(tvXiaoshi, "消失窝量   " + this.resp.getDisappear_ant_nest());
            // Clearing before addAll replaces the list instead of appending, so repeated refreshes
            // and onResume reloads do not duplicate articles.
            mArticleAdapter.clear();
            mArticleAdapter.addAll(this.resp.getArticle_list());
            mArticleAdapter.notifyDataSetChanged();
            setTextViewText(tvBrickToday, "今日" + this.resp.getBricktonest_today() + "钻=1窝");
            // The listener is set again on every response and reads this.resp when tapped, so it
            // always opens the about page of the latest response.
            rlAbout.setOnClickListener(view -> {
                        ARouter.getInstance().build("/ui/common/web")
                                .withString("title", "蚁窝介绍")
                                .withString("webUrl", this.resp.getAnt_about())
                                .navigation();
                    }
            );
            initLineChart(this.resp.getBricktonest_abscissa(), this.resp.getBricktonest_numerical());
            // Success passes true and failure passes false to hideRefresh. A failed request leaves
            // resp and every view as they were.
            hideRefresh(true);
        }, e -> hideRefresh(false)));
    }

    @Override
    public void onRefresh() {

        getDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, for example after coming back
        // from a detail or buy/sell screen.
        getDetail();
    }

    /**
     * abscissa supplies the x labels and numerical the y value at the same index. numerical
     * needs at least abscissa.size() entries, each parseable as a float. Example: ["Mon","Tue"]
     * with ["1.5","2"] gives points (0,1.5) and (1,2), labelled at x 0 and 1.
     */
    private void initLineChart(List<String>abscissa,List<String>numerical) {
        List<PointValue> yAxisValues = new ArrayList<>();
        List<AxisValue> xAxisValues = new ArrayList<>();

        // The loop is bounded by abscissa, so extra entries in numerical are ignored.
        for (int i = 0;i < abscissa.size(); ++i) {
            float x = i ;
            xAxisValues.add(new AxisValue(x).setLabel(abscissa.get(i)));
            float y = Float.valueOf(numerical.get(i));
            yAxisValues.add(new PointValue(x, y));
        }
        /**创建现图实例*/
        Line line = new Line(yAxisValues).setColor(Color.parseColor("#FFCD41"));
        List<Line> lines = new ArrayList<>();
        /**样式*/
        line.setShape(ValueShape.CIRCLE);
        line.setCubic(true);//设置是否平滑的曲线
        line.setFilled(true);//是否填充曲线的面积
        line.setHasLabels(false);//曲线是否有数据值标注
        line.setHasLines(true);//是否用线显示,false则不绘制任何内容
        line.setHasPoints(true);//是否显示圆点如是false则没有原点只有点显示触摸时点会放大
        // This later call overrides setHasPoints(true) above, so no circles are drawn.
        line.setHasPoints(false);

        lines.add(line);
        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);

        //坐标轴
        Axis axisX = new Axis();//X轴
        axisX.setHasTiltedLabels(false);//标签是否斜着显示
        axisX.setTextColor(Color.GRAY);//轴标签颜色
        axisX.setTextSize(10);//轴标签大小
        axisX.setMaxLabelChars(1);//显示最大字数
        axisX.setValues(xAxisValues);//填充X轴的坐标名称

        //设置X轴数据
        lineChartData.setAxisXBottom(axisX);
        axisX.setHasLines(false);//是否显示网格线
        Axis axisY = new Axis();//Y轴
        axisY.setName("");//y轴标注
        axisY.setTextSize(10);//设置字体大小
        //设置Y轴数据
        lineChartData.setAxisYLeft(axisY);
        // 设置行为属性，支持缩放、滑动以及平移
        lineChart.setInteractive(true);
        // Pinch zoom changes only the x range. The y axis keeps its full span.
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        // Passing false turns off the chart's handling of being placed inside a horizontally
        // scrolling container.
        lineChart.setContainerScrollEnabled(false, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(lineChartData);
        lineChart.setVisibility(View.VISIBLE);


    }

    @LayoutId(R.layout.item_article)
    public static class articleAdapterHolder extends CommonHolder<TradeDetailResp.Article> {
        @ViewId(R.id.iv_icon)
        ImageView ivIcon;
        @ViewId(R.id.tv_title)
        TextView tvTitle;
        @ViewId(R.id.tv_content)
        TextView tvContent;

        @Override
        public void bindData(TradeDetailResp.Article article) {
            // Loads the cover image from its URL through GlideHelper, then sets the title and
            // description through BaseFragment's shared text helper.
            GlideHelper.LoadUrlPic(getItemView().getContext(), ivIcon, article.getCover_url());
            BaseFragment.setTextViewText(tvTitle, article.getTitle());
            BaseFragment.setTextViewText(tvContent, article.getDesc());

        }
    }
}
