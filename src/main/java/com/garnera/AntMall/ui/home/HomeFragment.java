/*
 * Builds the home screen: an image banner, a five-column menu grid, a news line, one product tab
 * per category, and a notice dialog. initViews sets up the menu adapter first and then sends two
 * requests. The index response fills the banner, the menu and the news line, and may show the
 * notice. The category response builds one HomeGoodsFragment page per category. onRefresh repeats
 * both requests, and only the index request ends the refresh indicator, through hideRefresh. A
 * single-shot AMap location client, set up by start, writes the city name into tvCityName.
 */
package com.garnera.AntMall.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.TabFragmentPagerAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.BaseRefreshFragment;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AdService;
import com.garnera.AntMall.net.api.ProductService;
import com.garnera.AntMall.ui.home.model.ADListInfo;
import com.garnera.AntMall.ui.home.model.CateInfo;
import com.garnera.AntMall.ui.home.model.HomeInfo;
import com.garnera.AntMall.ui.home.model.HomeTagInfo;
import com.garnera.AntMall.ui.home.model.MessageInfo;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.LocationUtils;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.permission.RequestPermissions;
import com.garnera.AntMall.wedgit.RichTextViewDialog;
import com.garnera.AntMall.wedgit.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseRefreshFragment {
    @BindView(R.id.banner)
    Banner banner;


    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @BindView(R.id.iv_scanner)
    ImageView ivScanner;


    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    /**
     * Built in initHomeMenu, then emptied and refilled by each index response.
     */
    private CommonAdapter<HomeTagInfo, homeMenuAdapterHolder> mHomeMenuAdapter;


    @BindView(R.id.tv_newsOne)
    TextView tvNewsOne;
    @BindView(R.id.tv_tips)
    TextView tv_tips;


    @BindView(R.id.tv_cityName)
    TextView tvCityName;


    AdService adService = HttpService.getInstance().getServiceApi(AdService.class);
    ProductService productService = HttpService.getInstance().getServiceApi(ProductService.class);


    RichTextViewDialog richTextViewDialog;


    @Override
    protected int setContentId() {
        return R.layout.fragment_home;
    }

    @Override
    protected Class getViewModelClass() {
        // No view model class is given for this screen.
        return null;
    }


    @Override
    protected void initViews(View v) {

        // This must run before getHomeAd, because the index response handler calls clear and
        // addAll on mHomeMenuAdapter, which is only assigned here.
        initHomeMenu();


        // The scanner icon opens the "/ui/common/scanner" route.
        ivScanner.setOnClickListener(v1 -> ARouter.getInstance().build("/ui/common/scanner").
                navigation());


        getHomeAd();
        getCateList();


        // Asks for fine and coarse location together; 202 is the request code that identifies this
        // request.
        RequestPermissions.getInstance().requestPermissions(getActivity(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, 202);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the index and the categories. The refresh indicator is closed
        // only by the index request, whether it succeeds or fails.
        getHomeAd();
        getCateList();
    }


    LocationUtils locationUtils = new LocationUtils();
    @SuppressLint("CheckResult")
    private void getHomeAd() {
        PropApi.getInstance().getIndexInfo()
                .subscribe(data -> {
                    Gson gson = new Gson();
                    // The untyped payload in data.data is written back to JSON and parsed as
                    // HomeInfo, which turns its generic structure into typed fields.
                    HomeInfo info = gson.fromJson(gson.toJson(data.data), HomeInfo.class);
                    initBanner(info.banner_list);

                    // Clearing before addAll makes a refresh replace the menu items instead of
                    // appending to them.
                    mHomeMenuAdapter.clear();
                    mHomeMenuAdapter.addAll(info.tag_list);
                    mHomeMenuAdapter.notifyDataSetChanged();

                    // Only the title of the first news entry is shown.
                    setTextViewText(tvNewsOne, info.news_one.get(0).title);


                    //消息弹出框
                    initRichText(info.msg_info);
                    // Runs after the banner, menu, news line and notice handling, so the indicator
                    // closes only once all of them are done. The error path passes false instead.
                    hideRefresh(true);
                }, e -> hideRefresh(false));
    }

    private void getCateList() {
        // inIoMain is applied to this request. Errors are swallowed, so a failed reload leaves the
        // current tabs in place.
        PropApi.getInstance().getCateList(null)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    Gson gson = new Gson();
                    // The anonymous TypeToken keeps the List<CateInfo> element type, so Gson
                    // builds CateInfo objects rather than generic maps.
                    List<CateInfo> list = gson.fromJson(gson.toJson(data.data), new TypeToken<List<CateInfo>>() {
                    }.getType());
                    initTabLayout(list);
                }, e -> {
                });
    }

    private void initTabLayout(List<CateInfo> cateList) {
        // A null or empty list keeps whatever pager is already set.
        if (cateList == null || cateList.size() == 0) {
            return;
        }
        int cnt = cateList.size();
        String[] titles = new String[cnt];
        List<Fragment> fragments = new ArrayList<>();
        // Titles and pages share the same index, so tab i shows the products of category i. For
        // example, three categories give three titles and three HomeGoodsFragments, each with a
        // null tagId and productType.
        for (int i = 0; i < cnt; i++) {
            titles[i] = cateList.get(i).name;
            fragments.add(new HomeGoodsFragment(cateList.get(i).cate_id, null, null));
        }
        // Pages are managed by the host activity's fragment manager, not by this fragment's child
        // manager.
        TabFragmentPagerAdapter pagerAdapter =
                new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                        fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(fragments.size()); //使fragment不回收
        // The tab strip is attached after the adapter is set, with exactly one title per page.
        tabLayout.setViewPager(viewPager, titles);
    }

    /**
     * Parallel lists for the banner: index i of list_path is the cover of the ad whose title is
     * index i of list_title. Both are rebuilt on each load.
     */
    private List<String> list_path;
    private List<String> list_title;

    private void initBanner(List<ADListInfo> list) {

        list_path = new ArrayList<>();
        list_title = new ArrayList<>();
        for (ADListInfo info : list) {
            list_title.add(info.title);
            list_path.add(info.cover);
        }

        // Banner style 1 shows a title with each slide, which autoplays every 3000 ms. The click
        // listener does nothing.
        banner.setBannerStyle(1)
                .setDelayTime(3000)
                .setImageLoader(new MyImageLoader())
                .setImages(list_path)
                .setBannerAnimation(Transformer.Default)
                .setBannerTitles(list_title)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .start();
    }


    private void initHomeMenu() {
        // homeMenuAdapterHolder supplies the item layout through @LayoutId and binds each
        // HomeTagInfo.
        mHomeMenuAdapter = new CommonAdapter<>(getContext(), homeMenuAdapterHolder.class);

        mHomeMenuAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<HomeTagInfo>() {
            @Override
            public void onClick(int i, HomeTagInfo homeTagInfo) {
                // A null or empty type opens "/ui/home/come", the same route the default case uses
                // for unknown types.
                if (homeTagInfo.type == null || homeTagInfo.type.equals("")) {
                    ARouter.getInstance().build("/ui/home/come").navigation();
                    return;
                }

                switch (homeTagInfo.type) {
                    // Types "1" and "2" open sign-in and recharge only when
                    // BaseActivity.checkIsPerfectNoForce returns true for the host activity.
                    // Otherwise the click does nothing.
                    case "1":
                        if (BaseActivity.checkIsPerfectNoForce(getActivity()))
                            ARouter.getInstance().build("/ui/trade/signIn").navigation();
                        break;
                    case "2":
                        if (BaseActivity.checkIsPerfectNoForce(getActivity()))
                            ARouter.getInstance().build("/ui/telephone/reCharge").navigation();
                        break;


                    default:
                        ARouter.getInstance().build("/ui/home/come").navigation();
                        break;
                }


            }
        });
        rvMenu.setAdapter(mHomeMenuAdapter);
        // Five columns, so ten tags fill two rows.
        rvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 5));
    }


    private void initRichText(MessageInfo info) {
        // If the response has no notice, nothing is shown and the stored notice stays as it is.
        if (info == null) return;

        MessageInfo storedInfo;
        // The last shown notice is kept as JSON under "messageInfo". The empty default means none
        // has been stored yet.
        String messageInfo = SPUtil.getString("messageInfo", "");
        //判断本地存储是否已存储
        if (messageInfo.equals("")) {
            // On the very first notice, it is stored before it is shown.
            SPUtil.putString("messageInfo", new Gson().toJson(info));
            richTextViewDialog = new RichTextViewDialog(getActivity(), info);
            richTextViewDialog.show();
        } else {

            // The stored JSON is parsed back only to compare its notice id with the new one.
            storedInfo = new Gson().fromJson(messageInfo, MessageInfo.class);


            //判断id是否相同，相同说明已经提示了，
            if (info.getSys_notice_id().equals(storedInfo.getSys_notice_id())) {
                if (info.getType().equals("2")) {//每次进入都提示
                    richTextViewDialog = new RichTextViewDialog(getActivity(), info);
                    richTextViewDialog.show();
                }

            } else {//新的消息，提示并保存
                richTextViewDialog = new RichTextViewDialog(getActivity(), info);
                richTextViewDialog.show();

                // Saving after showing replaces the remembered id. Later loads with this id then
                // show it again only when its type is "2".
                SPUtil.putString("messageInfo", new Gson().toJson(info));
            }

        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes the city from each location result into tvCityName.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            setTextViewText(tvCityName, aMapLocation.getCity());
        }
    };
    private AMapLocationClient mLocationClient = null;

    private AMapLocationClientOption mLocationOption = null;

    /**
     * Each call creates a fresh client with the listener attached and an option that asks for a
     * single fix. Stopping before starting restarts any request that is already running.
     */
    public void start(Context context) {
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setOnceLocation(true);


        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }


    @LayoutId(R.layout.item_home_menu)
    public static class homeMenuAdapterHolder extends CommonHolder<HomeTagInfo> {
        @ViewId(R.id.iv_menu)
        ImageView ivMenu;

        @ViewId(R.id.tv_menu)
        TextView tvMenu;

        @Override
        public void bindData(HomeTagInfo data) {
            GlideHelper.LoadUrlPic(getItemView().getContext(), ivMenu, data.cover);
            setTextViewText(tvMenu, data.title);
        }

    }


    /**
     * Banner loader. String.valueOf turns each entry of list_path into the URL handed to
     * GlideHelper, and every slide is a RoundedImageView with corner radius 20.
     */
    public static class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            GlideHelper.LoadUrlPic(context, imageView, String.valueOf(path));

        }

        @Override
        public ImageView createImageView(Context context) {
            RoundedImageView iv = new RoundedImageView(context);
            iv.setCornerRadius(20);

            return iv;
        }


    }
}
