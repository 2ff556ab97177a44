/*
 * Hosts a trading screen with two paged list fragments, of types 1 and 2, in a tabbed ViewPager,
 * plus a bar that opens a chooser leading to a buy-posting or a sell-posting dialog. The fragments
 * read etSearch on each load and post the price from every loaded page into the price LiveData.
 * The observer of that LiveData copies the price into both dialogs' price fields. The buy dialog
 * multiplies a typed price by a typed count and submits through issueSt. The sell dialog takes its
 * price only from that LiveData, also asks the server for the required amount, and submits through
 * issueSp. Pressing search in etSearch reloads both lists.
 */
package com.garnera.AntMall.ui.YiZuan;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.request.ChargeResp;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.CustomDialog;
import com.garnera.AntMall.wedgit.SellBuyDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.ZuanBuySell)
public class ZuanBuySellActivity extends BaseActivity {

    @BindView(R.id.homePager)
    ViewPager homePager;
    @BindView(R.id.homeTab)
    TabLayout homeTab;
    /**
     * Holds the type 1 fragment at index 0 and the type 2 fragment at index 1; the search listener
     * casts the fragments by these indexes.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in the same order as mFragments, read by index when the custom tab views are
     * filled.
     */
    private List<String> mTitles = new ArrayList<>();
    @BindView(R.id.rl_sell_buy)
    RelativeLayout rlSellBuy;
    /**
     * Public because ZuanBuySellFragment reads its text as the search key on every list load.
     */
    @BindView(R.id.et_search)
    public EditText etSearch;
    /**
     * Chooser opened from rlSellBuy. Its buy and sell callbacks show mBuyDialog or mSellDialog,
     * which initViews builds before any click can arrive.
     */
    private SellBuyDialog mSellBuyDialog;
    private CustomDialog mBuyDialog;
    private CustomDialog mSellDialog;
    /**
     * Set by the fragments with postValue after each page load, so the most recent load from
     * either list decides the price; observed in initTab.
     */
    public MutableLiveData<String> price = new MutableLiveData<>();
    private AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);
    /**
     * Price fields of the sell and buy dialogs, kept as fields so the price observer can reach
     * views that live inside the dialogs' inflated layouts.
     */
    EditText etSellPrice;
    EditText etBuyPrice;
    @BindView(R.id.tv_button)
    TextView tvButton;

    @Override
    protected int setContentId() {
        return R.layout.activity_ma_buy_sell;
    }

    @Override
    protected void initViews() {
        setTv_title("买卖蚁钻");
        // Shows the bar that opens the buy/sell chooser; its click is wired in initTab.
        rlSellBuy.setVisibility(View.VISIBLE);
        tvButton.setText("发布买卖需求");
        // The price observer set up in initTab dereferences etSellPrice and etBuyPrice. Both are
        // assigned only by initBuyView and initSellView, so those must run before any price can be
        // delivered.
        initTab();
        initDialog();
        initBuyView();
        initSellView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both lists reload, whether the action comes from a key (with its event) or from
                // the soft keyboard's search button (with none), and the keyboard is hidden in
                // every case.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((ZuanBuySellFragment) mFragments.get(0)).mPageHelper.refresh();
                    ((ZuanBuySellFragment) mFragments.get(1)).mPageHelper.refresh();
                }
                ZuanBuySellActivity.this.hideInputKeyboard(etSearch);
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the refresh.
                return false;
            }
        });
    }

    /**
     * Builds the two fragments, attaches them to the pager and the tabs, gives each tab a custom
     * view whose text colour marks selection, and registers the chooser click and the price
     * observer.
     */
    private void initTab() {
        // i takes the values 1 and 2, so the fragments get types 1 and 2, in that order, at
        // indexes 0 and 1.
        for (int i = 1; i < 3; i++) {
            mFragments.add(new ZuanBuySellFragment(i));
        }
        mTitles.add("求购市场");
        mTitles.add("收购市场");
        final MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), mFragments);
        // With a limit of 2 and only two pages, the pager keeps both fragments, so the search box
        // can refresh the one that is off screen.
        homePager.setOffscreenPageLimit(2);
        homePager.setAdapter(adapter);
        homeTab.setupWithViewPager(homePager);
        // Tab 0 starts in the selected colour and the other tab in the hint colour, matching the
        // pager's first page. The title text is set inside the API 16 check, together with the
        // colour.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = homeTab.getTabAt(i);
            tabAt.setCustomView(R.layout.item_sell_icon);
            TextView tv = tabAt.getCustomView().findViewById(R.id.tabtext);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                if (i == 0) {
                    tv.setText(mTitles.get(i));
                    tv.setTextColor(getResources().getColor(R.color.bg_title));
                } else {
                    tv.setText(mTitles.get(i));
                    tv.setTextColor(getResources().getColor(R.color.text_hint_color));
                }
            }
        }
        // Selecting or unselecting a tab only recolours its custom text; reselecting does nothing.
        homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    TextView tabtext = tab.getCustomView().findViewById(R.id.tabtext);
                    tabtext.setTextColor(getResources().getColor(R.color.bg_title));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabtext = tab.getCustomView().findViewById(R.id.tabtext);
                tabtext.setTextColor(getResources().getColor(R.color.text_hint_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        rlSellBuy.setOnClickListener(view -> mSellBuyDialog.show());
        // Setting etBuyPrice fires the buy watcher, so the buy total is recomputed. The sell
        // watcher listens only to the count, so the sell total is not recomputed until the count
        // changes.
        price.observe(this, s -> {
            etSellPrice.setText(s);
            etBuyPrice.setText(s);
        });
    }

    /**
     * The chooser's buy and sell callbacks replace it with the matching posting dialog; cancel
     * adds no action here.
     */
    private void initDialog() {
        mSellBuyDialog = new SellBuyDialog(this, new SellBuyDialog.SellBuyInterface() {
            @Override
            public void buy() {
                mBuyDialog.show();
                mSellBuyDialog.dismiss();
            }

            @Override
            public void sell() {
                mSellDialog.show();
                mSellBuyDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
    }

    //买入的数据展示
    private void initBuyView() {
        // Builds the buy-posting dialog from the shared item_sell_children layout with its fourth
        // row hidden. It keeps the price field in etBuyPrice and wires the live total and the
        // issueSt submit.
        View childView = LayoutInflater.from(this).inflate(R.layout.item_sell_children, null);
        TextView tv_buy_price = childView.findViewById(R.id.tv_1);
        TextView tv_buy_count = childView.findViewById(R.id.tv_2);
        TextView tv_buy_price_sum = childView.findViewById(R.id.tv_3);
        etBuyPrice = childView.findViewById(R.id.et_1);
        final EditText et_buy_count = childView.findViewById(R.id.et_2);
        final EditText et_buy_price_sum = childView.findViewById(R.id.et_3);
        Button btn_cancel = childView.findViewById(R.id.btn_1);
        final Button btn_buy = childView.findViewById(R.id.btn_2);
        LinearLayout ll_4 = childView.findViewById(R.id.ll_4);
        ll_4.setVisibility(View.GONE);
        setTextViewText(tv_buy_price, "买入单价");
        setTextViewText(tv_buy_count, "买入数量");
        setTextViewText(tv_buy_price_sum, "买入总额");
        et_buy_count.setHint("请输入您要买入数量");
        // The total is display-only and starts at "0", so it reads as zero before any input.
        et_buy_price_sum.setEnabled(false);
        et_buy_price_sum.setText("0");
        //买入单价
        etBuyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each of the two watchers reads the other field when its own field changes, so
                // the total follows whichever one is edited. For price "2.5" and count "4", the
                // BigDecimal product is 10.0 and the field shows "10.0".
                String price = editable.toString();
                String count = et_buy_count.getText().toString();
                // A lone decimal point, as typed first, is no number yet and counts as empty.
                if (price.replace(".", "").length() == 0 || count.replace(".", "").length() == 0) {
                    et_buy_price_sum.setText("0");
                } else {
                    BigDecimal bigDecimal1 = new BigDecimal(count);
                    BigDecimal bigDecimal2 = new BigDecimal(price);
                    BigDecimal result = bigDecimal1.multiply(bigDecimal2);
                    et_buy_price_sum.setText(String.valueOf(result.toString()));
                }
            }
        });
        //买入数量
        et_buy_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String count = editable.toString();
                String price = etBuyPrice.getText().toString();
                if (price.replace(".", "").length() == 0 || count.replace(".", "").length() == 0) {
                    et_buy_price_sum.setText("0");
                } else {
                    BigDecimal bigDecimal1 = new BigDecimal(count);
                    BigDecimal bigDecimal2 = new BigDecimal(price);
                    BigDecimal result = bigDecimal1.multiply(bigDecimal2);
                    et_buy_price_sum.setText(String.valueOf(result));
                }
            }
        });
        btn_cancel.setOnClickListener(view -> mBuyDialog.dismiss());
        btn_cancel.setText("我再想想");
        // Only an empty count is stopped here; the price goes out as typed or as last set from the
        // LiveData. On success the dialog closes and the server message is shown. On error only
        // the exception message is shown and the dialog stays open.
        btn_buy.setOnClickListener(view -> {
            if (et_buy_count.getText().toString().length() == 0) {
                ToastUtil.show("请输入数量");
                return;
            }
            PropApi.getInstance().issueSt(etBuyPrice.getText().toString(), et_buy_count.getText().toString()).compose(RxSchedulers.inIoMain()).subscribe(data -> {
                mBuyDialog.dismiss();
                ToastUtil.show(data.msg);
            }, e -> ToastUtil.show(e.getMessage()));
        });

        // Both confirm callbacks are empty, because the inflated cancel and buy buttons drive the
        // dialog; the close icon is hidden below.
        mBuyDialog = new CustomDialog(this, childView, new CustomDialog.CustomConfirmInterface() {
            @Override
            public void confirmSureButtonClick() {

            }

            @Override
            public void confirmCancelButtonClick() {

            }
        });
        mBuyDialog.ivCancel.setVisibility(View.GONE);
    }

    //卖出的数据展示
    private void initSellView() {
        // Builds the sell-posting dialog on the same layout, with the fourth row shown as the
        // required amount. Its price field is read-only, so it only ever holds the value pushed
        // from the price LiveData.
        View childView = LayoutInflater.from(this).inflate(R.layout.item_sell_children, null);
        TextView tv_buy_price = childView.findViewById(R.id.tv_1);
        TextView tv_buy_count = childView.findViewById(R.id.tv_2);
        TextView tv_buy_price_sum = childView.findViewById(R.id.tv_3);
        TextView tv_num = childView.findViewById(R.id.tv_4);
        etSellPrice = childView.findViewById(R.id.et_1);
        final EditText et_buy_count = childView.findViewById(R.id.et_2);
        final EditText et_buy_price_sum = childView.findViewById(R.id.et_3);
        final EditText et_num = childView.findViewById(R.id.et_4);
        // The required amount is display-only and is filled from the getCodeCharge reply.
        et_num.setEnabled(false);
        Button btn_cancel = childView.findViewById(R.id.btn_1);
        Button btn_buy = childView.findViewById(R.id.btn_2);
        setTextViewText(tv_buy_price, "卖出单价");
        setTextViewText(tv_buy_count, "卖出数量");
        setTextViewText(tv_buy_price_sum, "卖出总额");
        btn_buy.setText("卖出");
        tv_num.setText("所需蚁码");
        et_buy_count.setHint("请输入您要卖出数量");
        et_buy_price_sum.setEnabled(false);
        et_buy_price_sum.setText("0");
        etSellPrice.setEnabled(false);
        btn_cancel.setText("我再想想");
        btn_cancel.setOnClickListener(view -> mSellDialog.dismiss());
        et_buy_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String count = editable.toString();
                String price = etSellPrice.getText().toString();
                // An empty count or price, or a lone decimal point, resets both the total and the
                // required amount to "0" without a request.
                if (price.replace(".", "").length() == 0 || count.replace(".", "").length() == 0) {
                    et_buy_price_sum.setText("0");
                    et_num.setText("0");
                } else {
                    // For count "3" and price "1.5" the total shows "4.5", and a charge request
                    // for that pair follows.
                    BigDecimal bigDecimal1 = new BigDecimal(count);

                    BigDecimal bigDecimal2 = new BigDecimal(price);
                    BigDecimal result = bigDecimal1.multiply(bigDecimal2);
                    et_buy_price_sum.setText(String.valueOf(result.toString()));
                    // Every count change sends its own request for the required amount; a reply is
                    // shown only while the count it was asked for is still the one typed.
                    PropApi.getInstance().getCodeCharge(price, count).compose(RxSchedulers.inIoMain()).subscribe(data -> {
                        Gson gson = new Gson();
                        // Round-trips the untyped payload through JSON so that it can be read as a
                        // ChargeResp.
                        ChargeResp chargeResp = gson.fromJson(gson.toJson(data.data), ChargeResp.class);
                        if (count.equals(et_buy_count.getText().toString())) et_num.setText(chargeResp.charge);
                    }, e -> ToastUtil.show(e.getMessage()));
                }
            }
        });

        btn_buy.setOnClickListener(view -> {
            if (et_buy_count.getText().toString().length() == 0) {
                ToastUtil.show("请输入数量");
                return;
            }
            // Sends the LiveData value, which matches etSellPrice because that field is set only
            // from it. It is null until a list load has posted a price.
            PropApi.getInstance().issueSp(price.getValue(), et_buy_count.getText().toString()).compose(RxSchedulers.inIoMain()).subscribe(data -> {
                mSellDialog.dismiss();
                ToastUtil.show(data.msg);
            }, e -> ToastUtil.show(e.getMessage()));
        });

        // Built like the buy dialog, with empty confirm callbacks and a hidden close icon, so the
        // inflated buttons close it or submit it.
        mSellDialog = new CustomDialog(this, childView, new CustomDialog.CustomConfirmInterface() {
            @Override
            public void confirmSureButtonClick() {

            }

            @Override
            public void confirmCancelButtonClick() {

            }
        });
        mSellDialog.ivCancel.setVisibility(View.GONE);
    }

    /**
     * No view model class is supplied for this screen.
     */
    @Override
    protected Class getViewModelClass() {
        return null;
    }
}
