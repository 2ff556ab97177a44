/*
 * Shows the phone top-up screen. On every resume it loads the charge options, ad images, rules and
 * the user's two balances from OrderRepository, then lists the options with at most one marked as
 * selected. mList and the adapter hold the same ChargeSizeInfo objects: the click listener flips
 * their isChecked flags, the holder draws from those flags, and getChecked reads them back. The
 * pay button checks the chosen option against the stored balances before it routes to the success
 * screen. Views reach their fields through ButterKnife.bind in onCreate, and the handlers rely on
 * those fields being set.
 */
package com.garnera.AntMall.ui.telephoneCharges;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.ProApplication;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.repository.OrderRepository;
import com.garnera.AntMall.ui.telephoneCharges.model.ChargeSizeInfo;
import com.garnera.AntMall.ui.telephoneCharges.model.ReChargeIndexBean;
import com.garnera.AntMall.utils.AppUtil;
import com.garnera.AntMall.utils.ArithmeticUtils;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = AliRoutePath.TelephoneCharge)
public class TelephoneChargeActivity extends BaseActivity {
    private OrderRepository orderRepository = new OrderRepository();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_history)
    Button tvHistory;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_1)
    RoundedImageView iv1;
    @BindView(R.id.iv_2)
    RoundedImageView iv2;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    private CommonAdapter<ChargeSizeInfo, ChargeSizeAdapterHolder> adapter;
    /**
     * Backing list for the options. It holds the same objects that are added to the adapter, so a
     * flag set here is what the holder renders and what getChecked returns.
     */
    private List<ChargeSizeInfo> mList = new ArrayList<>();
    /**
     * The user's balances as strings, kept from the last successful load. Until a load succeeds,
     * option costs are compared against these "0.00" defaults.
     */
    private String antCode = "0.00";
    private String antBrick = "0.00";

    @Override
    protected void initViews() {
        setTv_title("立即充值");
        initAdapter();
        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap opens the history screen only once.
        addSubscribe(RxView.clicks(tvHistory).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            ARouter.getInstance().build("/ui/telephone/history").navigation();
        }));
        addSubscribe(RxView.clicks(btnPay).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            // Checks run in this order: a valid mobile, a selected option, a remaining count other
            // than "0", then enough brick and enough code. The first failure ends the tap, and
            // checkMobile is left to report its own error.
            if (!AppUtil.checkMobile(etMobile)) {
                return;
            }
            ChargeSizeInfo checked = getChecked();
            // This is null only when nothing is selected, for example after a load that returned
            // an empty list.
            if (checked == null) {
                return;
            }
            // Only the exact string "0" blocks the charge; any other count passes.
            if (checked.num.equals("0")) {
                ToastUtil.show("兑换次数不足");
                return;
            }

            // compare gets the option's cost first and the balance second. A true result is
            // treated as a shortage and shown as a toast.
            if (ArithmeticUtils.compare(checked.con_brick, antBrick)) {
                ToastUtil.show("蚁钻不足");
                return;
            }
            if (ArithmeticUtils.compare(checked.con_code, antCode)) {
                ToastUtil.show("蚁码不足");
                return;
            }
            // The success screen receives the option id, the typed mobile, the user's code balance
            // and the option's code cost; brick values are not passed on.
            ARouter.getInstance().build("/ui/telephone/reChargeSuccess")
                    .withString("topId", checked.topup_id)
                    .withString("mobile", etMobile.getText().toString())
                    .withString("antCodeUser", antCode)
                    .withString("antCodeNeed", checked.con_code)
                    .navigation();
        }));

        ivDelete.setOnClickListener(view -> etMobile.setText(""));
    }

    private void initAdapter() {
        adapter = new CommonAdapter<>(this, ChargeSizeAdapterHolder.class);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps a single selection. Tapping the already selected item does nothing. Otherwise
        // every flag is cleared, the tapped item is set, and the whole list is redrawn so that
        // both the old and the new item change style.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ChargeSizeInfo>() {
            @Override
            public void onClick(int position, ChargeSizeInfo data) {
                if (data.isChecked) {
                    return;
                }
                for (ChargeSizeInfo info : mList) {
                    info.isChecked = false;
                }
                data.isChecked = true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @LayoutId(R.layout.item_telephone_size)
    public static class ChargeSizeAdapterHolder extends CommonHolder<ChargeSizeInfo> {
        @ViewId(R.id.ll_parent)
        LinearLayout llParent;
        @ViewId(R.id.tv_telephoneSize)
        TextView tvTelephoneSize;
        @ViewId(R.id.tv_priceAnt)
        TextView tvPriceAnt;
        @ViewId(R.id.tv_other)
        TextView tvOther;


        @Override
        public void bindData(ChargeSizeInfo data) {
            setTextViewText(tvOther, data.desc);
            // Both branches set the size text, price text, background, colours and icon, so a
            // recycled row never keeps the other state's look. face_value fills the size template,
            // and con_brick then con_code fill the price template.
            if (data.isChecked) {
                tvTelephoneSize.setText(Html.fromHtml(String.format(ProApplication.getInstance().getString(R.string.telephone_yellow), data.face_value)));
                tvPriceAnt.setText(Html.fromHtml(String.format(ProApplication.getInstance().getString(R.string.telephone_price_yellow), data.con_brick, data.con_code)));
                llParent.setBackgroundResource(R.drawable.shape_fff8_5_1234);
                tvTelephoneSize.setTextColor(ProApplication.getInstance().getResources().getColor(R.color.bg_title));
                tvOther.setTextColor(ProApplication.getInstance().getResources().getColor(R.color.bg_title));
                tvOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ts_yellow, 0, 0, 0);
            } else {
                tvTelephoneSize.setText(Html.fromHtml(String.format(ProApplication.getInstance().getString(R.string.telephone_grey), data.face_value)));
                tvPriceAnt.setText(Html.fromHtml(String.format(ProApplication.getInstance().getString(R.string.telephone_price_grey), data.con_brick, data.con_code)));
                llParent.setBackgroundResource(R.drawable.shape_stroke_5dp_1234);
                tvTelephoneSize.setTextColor(ProApplication.getInstance().getResources().getColor(R.color.greyText));
                tvOther.setTextColor(ProApplication.getInstance().getResources().getColor(R.color.greyText));
                tvOther.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ts_grey, 0, 0, 0);
            }
        }
    }

    /**
     * Returns the first checked item in list order, or null when none is checked.
     */
    private ChargeSizeInfo getChecked() {
        for (ChargeSizeInfo info : mList) {
            if (info.isChecked) {
                return info;
            }
        }
        return null;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_telephone_charge;
    }

    /**
     * Reloads the whole screen. The list is replaced and its first option selected, so any earlier
     * selection is lost on each call.
     */
    public void getData() {
        showLoading();
        orderRepository.reChargeIndex(new HttpCallBack<ReChargeIndexBean>() {
            @Override
            public void onSuccess(ReChargeIndexBean data) {
                hideLoading();
                mList.clear();
                mList.addAll(data.topup_list);
                if (mList.size() > 0) {
                    mList.get(0).isChecked = true;
                }
                // The adapter is emptied and refilled from mList so that both hold the same
                // objects.
                adapter.clear();
                adapter.addAll(mList);
                adapter.notifyDataSetChanged();

                // Ads show only when at least two are returned; with zero or one, both image views
                // keep their previous content.
                if (data.ad_list != null && data.ad_list.size() > 1) {
                    GlideHelper.LoadUrlPic(TelephoneChargeActivity.this, iv1, data.ad_list.get(0).cover);
                    GlideHelper.LoadUrlPic(TelephoneChargeActivity.this, iv2, data.ad_list.get(1).cover);
                }

                // An is_tel of "1" lets the user edit the number and shows the clear button; any
                // other value locks the field and hides the button.
                if (data.is_tel.equals("1")) {
                    etMobile.setEnabled(true);
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    etMobile.setEnabled(false);
                    ivDelete.setVisibility(View.GONE);

                }
                antBrick = data.user_brick;
                antCode = data.user_code;
                // A null mobile leaves the field's current text in place.
                if (data.mobile != null) {
                    etMobile.setText(data.mobile);
                }
                // Each rule ends with a newline, so ["a","b"] gives "a\nb\n" and an empty list
                // gives empty text.
                String rule = "";
                if (data.rule_list.size() > 0) {
                    for (int i = 0; i < data.rule_list.size(); i++) {
                        rule += data.rule_list.get(i) + "\n";
                    }
                }
                tvRule.setText(rule);
            }

            @Override
            public void onFailed(Throwable e) throws IOException {
                // On failure the list, balances and rules keep their previous values.
                hideLoading();
                ToastUtil.show(e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the success or history screen, so
        // counts and balances are refreshed.
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to the content layout's views.
        ButterKnife.bind(this);
    }
}
