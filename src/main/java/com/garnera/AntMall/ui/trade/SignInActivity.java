/*
 * Shows the sign-in centre: avatar, consecutive-day count, the ant_brick value, a paged grid of
 * days and an ad banner, all filled from one signIndex request. initViews sets up pull-to-refresh
 * and calls getData, which reruns on each refresh. On success getData feeds the response to
 * initViewPager and initBanner, and doToast may show SignDialog once a day. signAdapterHolder
 * draws each day cell inside the SignInItemFragment pages.
 */
package com.garnera.AntMall.ui.trade;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.TradingService;
import com.garnera.AntMall.net.request.SignResp;
import com.garnera.AntMall.ui.home.HomeFragment;
import com.garnera.AntMall.ui.home.model.ADListInfo;
import com.garnera.AntMall.utils.DateUtil;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.wedgit.SignDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.SignIn)
public class SignInActivity extends BaseActivity {
    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;
    @BindView(R.id.clv_photo)
    CircleImageView clvPhoto;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Pages for the ViewPager; initViewPager clears and refills this list on every successful
     * load.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    TradingService tradingService= HttpService.getInstance().getServiceApi(TradingService.class);
    @BindView(R.id.banner)
    Banner banner;
    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_sign_in;
    }
    @Override
    protected void initViews() {
        setTv_title("签到中心");
        // Load-more is off, so pulling down is the only way to reload, and each pull reruns the
        // whole getData request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Both the success and error callbacks end the refresh and load-more states, so the
        // spinner stops whether or not the request succeeds.
        PropApi.getInstance().signIndex().compose(RxSchedulers.inIoMain()).subscribe(res -> {
            Gson gson = new Gson();

            // res.data is written back to JSON and parsed again so that its contents land in the
            // typed SignResp fields.
            SignResp resp=gson.fromJson(gson.toJson(res.data),SignResp.class);
            GlideHelper.LoadHeadPic(this,clvPhoto,resp.getAvatar_url());
            tvSignDay.setText(Html.fromHtml("已连续签到<big><font color=\"#ffec9d\"  size = \"20sp\">"+resp.getSign_count()+"</font></big>天"));
            setTextViewText(tvNumber,resp.getAnt_brick());
            initViewPager(resp.getSign_list());
            initBanner(resp.getAd_list());
            doToast();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }, error -> {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        });
    }

    /**
     * Splits the days into pages of eight. The page fills to seven, then the eighth item is added,
     * the page goes to a SignInItemFragment and is emptied; any partial page is added after the
     * loop. For 31 days that gives pages of 8, 8, 8 and 7. A null or empty list leaves the
     * previous pages untouched.
     */
    private void initViewPager(List<SignResp.SignListBean> list) {
        if (list == null || list.size() == 0) return;
        fragments.clear();
        List<SignResp.SignListBean> page = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (page.size() == 7) {
                page.add(list.get(i));
                fragments.add(new SignInItemFragment(page));
                // Clearing is safe because the SignInItemFragment constructor copies the list it
                // receives.
                page.clear();
            } else {
                page.add(list.get(i));
            }
        }
        if (page.size() != 0) {
            fragments.add(new SignInItemFragment(page));
        }

        MyPageAdapter pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(pageAdapter);
        int day = DateUtil.getNowDay();
        Logger.e(String.valueOf(day));
        // Opens the page that matches today's day of month under the eight-per-page split: days
        // 2–8 open page 0, 9–16 page 1, 17–24 page 2 and 25–31 page 3, so day 20 opens page 2.
        if (day > 1 && day < 9) viewPager.setCurrentItem(0);
        if (day > 8 && day < 17) viewPager.setCurrentItem(1);
        if (day > 16 && day < 25) viewPager.setCurrentItem(2);
        if (day > 24 && day < 32) viewPager.setCurrentItem(3);
    }

    /**
     * Collects each ad's cover URL in list order and starts an auto-playing banner that changes
     * image every 3000 ms; clicks do nothing.
     */
    private void initBanner(List<ADListInfo> list) {

        //放图片地址的集合
        List<String> images = new ArrayList<>();
        for (ADListInfo item : list) {
            images.add(item.cover);
        }
        banner
                // 设置banner样式(显示圆形指示器)
                .setBannerStyle(1)
                //设置轮播时间
                .setDelayTime(3000)
                //设置图片加载器
                .setImageLoader(new HomeFragment.MyImageLoader())
                //设置轮播的图片集合
                .setImages(images)
                //设置轮播动画效果
                .setBannerAnimation(Transformer.Default)
                //设置是否自动轮播（不设置则默认自动）
                .isAutoPlay(true)
                //设置Banner点击事件
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                //开始调用的方法，启动轮播图
                .start();
    }

    private void doToast() {
        // The key joins the stored user ID with today's date, so the flag is kept per user and per
        // day.
        String key=SPUtil.getString("USER_ID","")+DateUtil.getNowDate(DateUtil.DatePattern.ONLY_DAY);
        // The dialog shows only while no flag is stored for that key, and the flag is written
        // right after, so it appears at most once a day per user across refreshes.
        if (SPUtil.getString(key,"").equals("")){
            new SignDialog(this).show();
            SPUtil.putString(key,"true");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @LayoutId(R.layout.item_sign)
    public static class signAdapterHolder extends CommonHolder<SignResp. SignListBean> {
        @ViewId(R.id.tv_day)
        TextView tvDay;
        @ViewId(R.id.tv_qian)
        TextView tvQian;
        @ViewId(R.id.ll_parebt)
        LinearLayout llParebt;

        @Override
        public void bindData(SignResp.SignListBean data) {
            BaseActivity.setTextViewText(tvDay, data.getDay() + "天");
            // An is_sign of "1" gets the signed text, white text and the coloured background; any
            // other value shows the unsigned style.
            if (data.getIs_sign().equals("1")) {
                tvQian.setText("已签到");
                tvQian.setTextColor(Color.parseColor("#ffffff"));
                tvDay.setTextColor(Color.parseColor("#ffffff"));
                llParebt.setBackgroundResource(R.drawable.shape_f49_10);
            } else {
                tvQian.setText("未签到");
                tvQian.setTextColor(Color.parseColor("#999999"));
                tvDay.setTextColor(Color.parseColor("#333333"));
                llParebt.setBackgroundResource(R.drawable.shape_white_10);
            }
        }
    }
}
