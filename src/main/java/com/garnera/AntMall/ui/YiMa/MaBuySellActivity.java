/*
 * Shows sell offers in two paged tabs, loaded from PropApi.saleLists with area "1" and area "2".
 * Each row's button buys that offer and then opens the trade-detail route. Both list calls read
 * the search box and send null when it is empty. Each list response also posts the user's code
 * total and unit price into two LiveData fields, which the sell dialog observes, and shows or
 * hides the sell entry by its is_business flag. After a successful sell, both tabs are refreshed.
 */
package com.garnera.AntMall.ui.YiMa;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.request.CodeId;
import com.garnera.AntMall.net.request.MaBuyList;
import com.garnera.AntMall.net.request.MaSellItem;
import com.garnera.AntMall.net.request.YiOrderDetail;
import com.garnera.AntMall.ui.common.OnLoadMoreListener;
import com.garnera.AntMall.ui.common.RefreshPageFragment;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.CustomDialog;
import com.garnera.AntMall.wedgit.ImageTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.MaBuySell)
public class MaBuySellActivity extends BaseActivity {


    /**
     * These fields are assigned directly by MaBuySellActivity_ViewBinding, so they cannot be
     * private.
     */
    @BindView(R.id.homePager)
    ViewPager homePager;
    @BindView(R.id.homeTab)
    TabLayout homeTab;
    @BindView(R.id.rl_sell_buy)
    RelativeLayout rlSellBuy;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Two adapters share one holder type but stay separate so each tab's buy callback reloads only
     * its own list.
     */
    private CommonAdapter<MaSellItem, MaAdapterHolder> mNewcomerAdapter;
    private CommonAdapter<MaSellItem, MaAdapterHolder> mMemberAdapter;

    /**
     * Their mPageHelper is used from here for refresh, handleResult and refreshFiled, so both must
     * exist before any list request returns.
     */
    private RefreshPageFragment newcomerFragment;
    private RefreshPageFragment memberFragment;

    /**
     * mFragments and mTitles are parallel lists: index 0 is the area "1" tab and index 1 is the
     * area "2" tab, matching the ViewPager positions checked in the search handler.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private CustomDialog mSellDialog;

    private UCenterService uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);
    private String tag = "1";
    /**
     * Written by whichever list response arrives last, through postValue, and shown in the sell
     * dialog's price and total fields.
     */
    private MutableLiveData<String> allAntCode = new MutableLiveData<>();
    private MutableLiveData<String> price = new MutableLiveData<>();

    /**
     * Order matters here: initTab creates the fragments that the search listener and list
     * callbacks dereference, and initDialog creates mSellDialog before anything can open it; only
     * then are the first pages requested.
     */
    @Override
    protected void initViews() {
        setTv_title("买卖蚁码");
        initTab();
        initDialog();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key on hardware keyboards, IME_ACTION_SEARCH covers
                // the soft keyboard's search button, which comes with no key event.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {//当点击右下角软键盘搜索按钮时
                    // Only the tab on screen is refreshed; the other tab keeps its old results
                    // until it is refreshed itself.
                    if (homePager.getCurrentItem() == 0) {
                        newcomerFragment.mPageHelper.refresh();
                    }
                    if (homePager.getCurrentItem() == 1) {
                        memberFragment.mPageHelper.refresh();
                    }
                }
                // The keyboard is hidden on every editor action, not only on search, and returning
                // false leaves the default handling in place.
                hideInputKeyboard(etSearch);
                return false;
            }
        });

        // Both areas load page 1 at start, so the dialog's price and total show whichever of the
        // two responses arrives last.
        getNewcomerList("1");
        getMemberList("1");
    }

    private void initTab() {
        // The row layout and its views come from MaAdapterHolder's @LayoutId and @ViewId
        // annotations.
        mNewcomerAdapter = new CommonAdapter<>(this, MaAdapterHolder.class);
        mMemberAdapter = new CommonAdapter<>(this, MaAdapterHolder.class);
        mNewcomerAdapter.setOnBindListener(new CommonAdapter.OnBindListener<MaSellItem, MaAdapterHolder>() {
            @Override
            public void onBind(int position, MaSellItem model, MaAdapterHolder holder) {
                // Relabels the count with surrounding text and ties the buy button to this row's
                // sp_code_id.
                setTextViewText(holder.tvCount, "卖出" + model.getCode_number() + "蚁码");
                holder.tvSell.setText("买入");
                holder.tvSell.setOnClickListener(view -> {
                    // On success, loading stays visible until openTradeDetail finishes. Only the error
                    // path hides it here.
                    showLoading();
                    PropApi.getInstance().buyYiMa(model.getSp_code_id())
                            .compose(RxSchedulers.inIoMain())
                            .subscribe(data -> {
                                ToastUtil.show(data.msg);
                                // data.data is serialized back to JSON and parsed as CodeId to
                                // turn the untyped payload into a typed object whose code_order_id
                                // drives openTradeDetail.
                                String s = new Gson().toJson(data.data);
                                CodeId codeId = new Gson().fromJson(s, CodeId.class);
                                openTradeDetail(codeId.getCode_order_id());
                                // Reloads page 1 of this tab after the purchase.
                                getNewcomerList("1");
                            }, e -> {
                                ToastUtil.show(e.getMessage());
                                hideLoading();
                            });
                });
            }
        });
        mMemberAdapter.setOnBindListener(new CommonAdapter.OnBindListener<MaSellItem, MaAdapterHolder>() {
            @Override
            public void onBind(int position, MaSellItem model, MaAdapterHolder holder) {
                setTextViewText(holder.tvCount, "卖出" + model.getCode_number() + "蚁码");
                holder.tvSell.setText("买入");
                holder.tvSell.setOnClickListener(view -> {
                    showLoading();
                    // Same flow as the first tab, except that the follow-up reload is for the
                    // member list.
                    PropApi.getInstance().buyYiMa(model.getSp_code_id())
                            .compose(RxSchedulers.inIoMain())
                            .subscribe(data -> {
                                ToastUtil.show(data.msg);
                                String s = new Gson().toJson(data.data);
                                CodeId codeId = new Gson().fromJson(s, CodeId.class);
                                openTradeDetail(codeId.getCode_order_id());
                                getMemberList("1");
                            }, e -> {
                                ToastUtil.show(e.getMessage());
                                hideLoading();
                            });
                });
            }
        });
        // The page helper calls OnLoad with a page number, which is turned into the string
        // saleLists takes.
        newcomerFragment = new RefreshPageFragment(mNewcomerAdapter, new LinearLayoutManager(this), new OnLoadMoreListener() {
            @Override
            public void OnLoad(int page, int pageSize) {
                getNewcomerList(String.valueOf(page));
            }
        });
        mFragments.add(newcomerFragment);
        mTitles.add("新人区 20蚁码");

        memberFragment = new RefreshPageFragment(mMemberAdapter, new LinearLayoutManager(this), new OnLoadMoreListener() {
            @Override
            public void OnLoad(int page, int pageSize) {
                getMemberList(String.valueOf(page));
            }
        });
        mFragments.add(memberFragment);
        mTitles.add("会员区 高于20蚁码");

        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), mFragments);
        //ViewPager加载适配器
        homePager.setOffscreenPageLimit(2);//设置预加载页数
        homePager.setAdapter(myPageAdapter);
        // Creates one tab per adapter page, so getTabAt(i) in the loop below finds a tab for every
        // index.
        homeTab.setupWithViewPager(homePager);
        // Each tab gets a custom text view. The first one starts in the selected colour (bg_title)
        // and the others in the hint colour, and the listener below keeps them in sync.
        for (int i = 0; i < myPageAdapter.getCount(); i++) {
            TabLayout.Tab tab = homeTab.getTabAt(i);
            // 设置自定义view
            tab.setCustomView(R.layout.item_sell_icon);
            // 拿到导航栏t文字的tv的的view
            TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (i == 0) {
                    tv.setText(mTitles.get(i));
                    tv.setTextColor(getResources().getColor(R.color.bg_title));
                } else {
                    tv.setText(mTitles.get(i));
                    tv.setTextColor(getResources().getColor(R.color.text_hint_color));
                }
            }
        }
        // Only the text colour is handled here; switching pages is already wired up by
        // setupWithViewPager.
        homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                    tv.setTextColor(getResources().getColor(R.color.bg_title));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                tv.setTextColor(getResources().getColor(R.color.text_hint_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This entry's visibility follows the is_business flag of the latest list response.
        rlSellBuy.setOnClickListener(view -> mSellDialog.show());
    }

    /**
     * Builds the sell dialog once from item_sell_children. The unit price (et_1) and the
     * total-codes field (et_4) are read-only and filled from LiveData, the total (et_3) is
     * computed, and only the quantity (et_2) is typed by the user.
     */
    private void initDialog() {
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.item_sell_children, null);
        TextView tv_1 = dialogView.findViewById(R.id.tv_1);
        TextView tv_2 = dialogView.findViewById(R.id.tv_2);
        TextView tv_3 = dialogView.findViewById(R.id.tv_3);
        EditText et_1 = dialogView.findViewById(R.id.et_1);
        EditText et_2 = dialogView.findViewById(R.id.et_2);
        EditText et_3 = dialogView.findViewById(R.id.et_3); //蚁码总价
        EditText et_4 = dialogView.findViewById(R.id.et_4); //全部蚁码
        Button btn_1 = dialogView.findViewById(R.id.btn_1);
        Button btn_2 = dialogView.findViewById(R.id.btn_2);

        setTextViewText(tv_1, "卖出单价");
        setTextViewText(tv_2, "卖出数量");
        setTextViewText(tv_3, "卖出总额");
        btn_2.setText("卖出");

        et_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ant_code = s.toString();
                String prices = et_1.getText().toString();
                // An empty price or empty quantity, or a lone decimal point, shows a total of 0
                // instead of parsing.
                if (prices.replace(".", "").length() == 0 || ant_code.replace(".", "").length() == 0) {
                    et_3.setText("0");
                } else {
                    BigDecimal quantity = new BigDecimal(ant_code);
                    BigDecimal total = quantity.multiply(new BigDecimal(prices));
                    et_3.setText(total.toString());
                }
            }
        });

        et_2.setHint("请输入您要卖出数量");
        et_3.setEnabled(false);
        et_3.setText("0");
        et_4.setEnabled(false);
        et_1.setEnabled(false);
        // Bound to the activity's lifecycle, so the fields only receive updates while the activity
        // is active and observation ends when it is destroyed.
        allAntCode.observe(this, s -> {
            et_4.setText(s);
        });
        price.observe(this, s -> {
            et_1.setText(s);
        });

        /*要设置的控件都已经找到，开始准备内容*/
        btn_1.setOnClickListener(v -> mSellDialog.dismiss());//取消
        // Only an empty quantity is rejected; the quantity and price text are sent as they are.
        btn_2.setOnClickListener(v -> {
            if (et_2.getText().length() == 0) {
                ToastUtil.show("请输入数量");
            } else {
                showLoading();
                PropApi.getInstance().sellYiMa(et_2.getText().toString(), et_1.getText().toString())
                        .compose(RxSchedulers.inIoMain())
                        .subscribe(data -> {
                            hideLoading();
                            ToastUtil.show(data.msg);
                            mSellDialog.dismiss();
                            // A new sell offer may belong to either area, so both tabs reload.
                            newcomerFragment.mPageHelper.refresh();
                            memberFragment.mPageHelper.refresh();
                        }, e -> {
                            ToastUtil.show(e.getMessage());
                            hideLoading();
                        });
            }
        });

        // The dialog's own confirm callbacks are empty; the actions run through btn_1 and btn_2 of
        // the inflated view, and the built-in cancel icon is hidden.
        mSellDialog = new CustomDialog(this, dialogView, new CustomDialog.CustomConfirmInterface() {
            @Override
            public void confirmCancelButtonClick() {
            }

            @Override
            public void confirmSureButtonClick() {

            }
        });
        mSellDialog.ivCancel.setVisibility(View.GONE);
    }

    /**
     * num is the page number as a string. The response is parsed as MaBuyList, which carries this
     * page's rows along with the user's code total, price and is_business flag.
     */
    private void getNewcomerList(String num) {
        String search = etSearch.getText().toString().length() != 0 ? etSearch.getText().toString() : null;
        PropApi.getInstance().saleLists("1", num, search)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    String s = new Gson().toJson(data.data);
                    MaBuyList maSellItemList = new Gson().fromJson(s, MaBuyList.class);
                    allAntCode.postValue(maSellItemList.getAnt_code());
                    price.postValue(maSellItemList.getPrice());
                    // Any is_business value other than "1" hides the sell entry.
                    if (maSellItemList.getIs_business().equals("1")) {
                        rlSellBuy.setVisibility(View.VISIBLE);
                    } else {
                        rlSellBuy.setVisibility(View.GONE);
                    }
                    // The page number comes back as a string and is parsed before being passed to
                    // the helper together with the rows.
                    newcomerFragment.mPageHelper.handleResult(Integer.valueOf(maSellItemList.getPage()), maSellItemList.getList());
                }, e -> {
                    // Any error is passed to the same tab's page helper through refreshFiled.
                    newcomerFragment.mPageHelper.refreshFiled();
                });
    }


    /**
     * Same as getNewcomerList but for area "2", feeding the member tab.
     */
    private void getMemberList(String num) {
        String search = etSearch.getText().toString().length() != 0 ? etSearch.getText().toString() : null;
        PropApi.getInstance().saleLists("2", num, search)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    String s = new Gson().toJson(data.data);
                    MaBuyList maSellItemList = new Gson().fromJson(s, MaBuyList.class);
                    allAntCode.postValue(maSellItemList.getAnt_code());
                    price.postValue(maSellItemList.getPrice());
                    if (maSellItemList.getIs_business().equals("1")) {
                        rlSellBuy.setVisibility(View.VISIBLE);
                    } else {
                        rlSellBuy.setVisibility(View.GONE);
                    }
                    // Results go to the member tab's helper; the shared LiveData and the
                    // sell-entry visibility are still overwritten by this response.
                    memberFragment.mPageHelper.handleResult(Integer.valueOf(maSellItemList.getPage()), maSellItemList.getList());
                }, e -> {
                    memberFragment.mPageHelper.refreshFiled();
                });
    }

    /**
     * Fetches the order detail with type "2" and routes to the YiMaTrade screen with mTag 1. Both
     * the success and error paths hide the loading that the buy click showed.
     */
    private void openTradeDetail(String codeOrderId) {
        PropApi.getInstance().antOrderDetail(codeOrderId, "2").subscribe(data -> {
            String s = new Gson().toJson(data.data);
            YiOrderDetail detail = new Gson().fromJson(s, YiOrderDetail.class);
            ARouter.getInstance()
                    .build("/ui/myCheck/YiMaTrade")
                    .withObject("yiOrderDetail", detail)
                    .withInt("mTag", 1)
                    .navigation();
            hideLoading();
        }, e -> {
            ToastUtil.show(e.getMessage());
            hideLoading();
        });

    }

    /**
     * Row view for one offer; bindData fills the avatar, nickname, market code, count, unit price
     * and total price.
     */
    @LayoutId(R.layout.item_sell)
    public static class MaAdapterHolder extends CommonHolder<MaSellItem> {
        @ViewId(R.id.clv_photo)
        public CircleImageView clvPhoto;
        @ViewId(R.id.tv_nk_name)
        public TextView tvNkName;
        @ViewId(R.id.tv_sn)
        public TextView tvSn;
        @ViewId(R.id.tv_count)
        public TextView tvCount;
        @ViewId(R.id.tv_price)
        public TextView tvPrice;
        @ViewId(R.id.tv_allPrice)
        public TextView tvAllPrice;
        @ViewId(R.id.tv_sell)
        public ImageTextView tvSell;

        @Override
        public void bindData(MaSellItem model) {
            GlideHelper.LoadHeadPic(getItemView().getContext(), clvPhoto, model.getAvatar_url());
            setTextViewText(tvNkName, model.getNickname());
            setTextViewText(tvSn, model.getMarket_code());
            setTextViewText(tvCount, model.getCode_number());
            setTextViewText(tvPrice, "单价：" + model.getPrice() + "元");
            setTextViewText(tvAllPrice, "交易总价：" + model.getTotal_price() + "元");

        }
    }

    /**
     * Returns null, so no ViewModel class is supplied to BaseActivity.
     */
    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_ma_buy_sell;
    }

    AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);

}
