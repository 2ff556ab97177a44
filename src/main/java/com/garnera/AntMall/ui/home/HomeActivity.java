/*
 * Hosts three fragments in a ViewPager linked to a TabLayout. Each tab has a custom view whose
 * icon and text colour switch between selected and unselected states. initViews builds the tabs,
 * requests storage and camera permissions, and then asks the server for the latest version. When
 * the server's version is newer, a download dialog is shown, and it can be made mandatory.
 * Activity results are passed on to the home fragment.
 */
package com.garnera.AntMall.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.BaseDialog;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.common.Consts;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.request.VersionInfo;
import com.garnera.AntMall.ui.Mine.MineFragment;
import com.garnera.AntMall.ui.trade.TradeFragment;
import com.garnera.AntMall.utils.AppManager;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.utils.permission.RequestPermissions;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.Home)
public class HomeActivity extends BaseActivity {
    @BindView(R.id.homePager)
    ViewPager homePager;
    @BindView(R.id.homeTab)
    TabLayout homeTab;
    /**
     * These four lists run in parallel, with the index equal to the tab position. The tab listener
     * looks icons up by tab.getPosition(), so a new tab must be added to all four lists in the
     * same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<Integer> mIconSelect = new ArrayList<>();
    private List<Integer> mIconUnSelect = new ArrayList<>();
    private HomeFragment mHomeFragment;
    private TradeFragment mTradeFragment;
    private MineFragment mMineFragment;

    @Override
    protected int setContentId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initViews() {
        initTab();
        checkVersion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    private void initTab() {
        // A reference is kept because onActivityResult forwards to this fragment.
        mHomeFragment = new HomeFragment();
        mFragments.add(mHomeFragment);
        mTitles.add("首页");
        mIconSelect.add(R.drawable.home_select);
        mIconUnSelect.add(R.drawable.home_unselect);

        mTradeFragment = new TradeFragment();
        mFragments.add(mTradeFragment);
        mTitles.add("领现金");
        mIconSelect.add(R.drawable.trade_select);
        mIconUnSelect.add(R.drawable.trade_unselect);

        mMineFragment = new MineFragment();
        mFragments.add(mMineFragment);
        mTitles.add("个人中心");
        mIconSelect.add(R.drawable.mine_select);
        mIconUnSelect.add(R.drawable.mine_unselect);

        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), mFragments);
        // A limit of 5 is above the three pages, so every fragment stays alive while swiping.
        homePager.setOffscreenPageLimit(5);
        homePager.setAdapter(adapter);

        // One tab is created per adapter page, so getTabAt(i) below exists for every i below
        // getCount().
        homeTab.setupWithViewPager(homePager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = homeTab.getTabAt(i);
            tab.setCustomView(R.layout.item_tabitem);
            ImageView tabImage = tab.getCustomView().findViewById(R.id.tabimage);
            TextView tabText = tab.getCustomView().findViewById(R.id.tabtext);
            // On API levels before 16, the custom tab views are attached but get no icon, title or
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Tab 0 is the one selected at start, so only it gets the selected icon and
                // colour.
                if (i == 0) {
                    tabImage.setBackground(getResources().getDrawable(mIconSelect.get(i)));
                    tabText.setText(mTitles.get(i));
                    tabText.setTextColor(getResources().getColor(R.color.iconSelect));
                } else {
                    tabImage.setBackground(getResources().getDrawable(mIconUnSelect.get(i)));
                    tabText.setText(mTitles.get(i));
                    tabText.setTextColor(getResources().getColor(R.color.text_hint_color));

                }
            }
        }
        homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ImageView tabImage = tab.getCustomView().findViewById(R.id.tabimage);
                    tabImage.setBackground(getResources().getDrawable(mIconSelect.get(tab.getPosition())));
                    TextView tabText = tab.getCustomView().findViewById(R.id.tabtext);
                    tabText.setTextColor(getResources().getColor(R.color.iconSelect));
                    // Selecting any tab except the first calls checkIsPerfect with this activity.
                    if (homeTab.getSelectedTabPosition() > 0){
                        checkIsPerfect(HomeActivity.this);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restoring the unselected icon and hint colour here, paired with onTabSelected,
                // keeps exactly one tab highlighted. The titles are set once in the loop above and
                // never change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ImageView tabImage = tab.getCustomView().findViewById(R.id.tabimage);
                    tabImage.setBackground(getResources().getDrawable(mIconUnSelect.get(tab.getPosition())));
                    TextView tabText = tab.getCustomView().findViewById(R.id.tabtext);
                    tabText.setTextColor(getResources().getColor(R.color.text_hint_color));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Storage and camera permissions are requested together under request code 101.
        RequestPermissions.getInstance().requestPermissions(this, new String[]
                {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 101);
    }


    private void checkVersion() {
        // Failures of the request are ignored, so a network error simply skips the update check.
        PropApi.getInstance().checkVersion().subscribe(data -> {
            Gson gson = new Gson();
            // Round-tripping through Gson converts whatever type data.data has into a VersionInfo.
            VersionInfo versionInfo = gson.fromJson(gson.toJson(data.data), VersionInfo.class);
            if (versionInfo.version_num == null) return;
            // With false, an automatic check stays silent when the app is already current.
            updateVersion(versionInfo, false);
        }, e -> {

        });
    }

    public void updateVersion(final VersionInfo versionInfo, final boolean showLatestToast) {
        if (versionInfo == null || TextUtils.isEmpty(versionInfo.version_num)) return;
        String versionStr;
        try {
            // This is the installed versionName. If the package lookup fails, the method ends
            // without comparing.
            versionStr = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Versions are compared part by part as integers, a missing part counting as 0
        String[] version = versionStr.split("\\.");
        String[] versionSer = versionInfo.version_num.split("\\.");
        int compare = 0;
        // The loop stops at the first unequal part. For example, installed 1.2 against server 1.10
        // compares 1 with 1, then 10 with 2, which gives a positive result. Installed 1.2.0
        // against server 1.2 stays at 0.
        for (int i = 0; compare == 0 && i < Math.max(version.length, versionSer.length); i++) {
            compare = Integer.compare(i < versionSer.length ? Integer.valueOf(versionSer[i]) : 0,
                    i < version.length ? Integer.valueOf(version[i]) : 0);
        }
        // Only a strictly newer server version starts a download.
        if (compare > 0) {
            DownloadBuilder downloadBuilder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(crateUIData(versionInfo))
                    .setDownloadAPKPath(Consts.PublicPath)
                    .setApkName("com.garnera.AntMall" + versionInfo.version_num);
            downloadBuilder.setCustomVersionDialogListener(createCustomDialogTwo());
            // Only is_force equal to 1 registers the force-update listener, which finishes every
            // activity through AppManager. Any other value leaves the update optional.
            if (versionInfo.is_force == 1) {
                downloadBuilder.setForceUpdateListener(() -> {
                    AppManager.getAppManager().finishAllActivity();
                });
            }
            downloadBuilder.executeMission(HomeActivity.this);
        } else {
            if (showLatestToast) {
                ToastUtil.show("当前版本已是最新~");
            }
        }

    }

    /**
     * The title becomes "V" plus the version, for example "V1.3". The intro becomes the body that
     * the custom dialog displays.
     */
    private UIData crateUIData(VersionInfo versionInfo) {
        UIData uiData = UIData.create();
        uiData.setTitle("V" + versionInfo.version_num);
        uiData.setDownloadUrl(versionInfo.download);
        uiData.setContent(versionInfo.intro);
        return uiData;
    }


    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            // The dialog fills its two text views from versionBundle's content and title, which
            // come from the UIData built in crateUIData.
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update_version);
            TextView textView = baseDialog.findViewById(R.id.tv_content);
            textView.setText(versionBundle.getContent());
            TextView tvVersion = baseDialog.findViewById(R.id.tv_version);
            tvVersion.setText(versionBundle.getTitle());
            // Touching outside the dialog cancels it.
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded after super. This relies on initTab having already created
        // mHomeFragment.
        mHomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Only the default back handling runs here.
        super.onBackPressed();
    }
}
