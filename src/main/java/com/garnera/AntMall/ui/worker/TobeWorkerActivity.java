/*
 * Volunteer application screen. initViews sets up the rule list, requests the worker index, wires
 * the click handlers and then creates the two dialogs. getData hides every optional row before the
 * request. When the response arrives it fills in the ant code, the rules and the QR code URL, and
 * shows rows according to is_volunteer, is_bound_volunteer and is_profit. Applying, or confirming
 * the bind dialog, runs getData again so the layout follows the new status. The QR screen receives
 * the qrCodeUrl from the last response.
 */
package com.garnera.AntMall.ui.worker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.request.TobeWorkerDetail;
import com.garnera.AntMall.ui.common.OnSureListener;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.BindWorkerDialog;
import com.garnera.AntMall.wedgit.MyBindWorkerDialog;

@Route(path = AliRoutePath.TobeWorker)
public class TobeWorkerActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_antCode)
    TextView tvAntCode;
    @BindView(R.id.tv_seeFriend)
    TextView tvSeeFriend;
    @BindView(R.id.tv_seeList)
    TextView tvSeeList;
    @BindView(R.id.tv_seeQrCode)
    TextView tvSeeQrCode;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.rl_seeList)
    RelativeLayout rlSeeList;
    @BindView(R.id.rl_seeQrCode)
    RelativeLayout rlSeeQrCode;
    @BindView(R.id.tv_bindWorker)
    TextView tvBindWorker;
    @BindView(R.id.rl_bindWorker)
    RelativeLayout rlBindWorker;
    @BindView(R.id.tv_seeWorker)
    TextView tvSeeWorker;
    @BindView(R.id.rl_seeWorker)
    RelativeLayout rlSeeWorker;
    @BindView(R.id.tv_toBeWorker)
    TextView tvToBeWorker;
    @BindView(R.id.rl_toBeWorker)
    RelativeLayout rlToBeWorker;

    /**
     * Filled from each response's rule_list; ruleAdapterHolder draws each row.
     */
    private CommonAdapter<TobeWorkerDetail.RuleListBean, ruleAdapterHolder> adapter;
    /**
     * Empty until the first response; opening the QR screen before then passes "" as qrCodeUrl.
     */
    private String qrCodeUrl = "";
    /**
     * Any value other than "1" keeps the friend-list link inactive; each response replaces it.
     */
    private String is_volunteer = "2";
    /**
     * Both dialogs are created in initDialog at the end of initViews; click handlers and getData's
     * callback expect them to exist.
     */
    private BindWorkerDialog bindWorkerDialog;
    private MyBindWorkerDialog myBindWorkerDialog;

    @Override
    protected int setContentId() {
        return R.layout.activity_tobe_worker;
    }

    @Override
    protected void initViews() {
        setTv_title("申请志愿者");
        initList();
        // getData's callback calls myBindWorkerDialog, which initDialog creates later in this
        // method, so the callback must not run before initViews returns.
        getData();
        tvSeeFriend.setOnClickListener(v -> {
            // Only when is_volunteer is "1" does the tap open the list of bound users; otherwise
            // it does nothing.
            if (is_volunteer.equals("1"))
            ARouter.getInstance().build("/ui/worker/userList").navigation();//查看绑定我的蚁友名单
        });
        tvSeeQrCode.setOnClickListener(v -> {
            ARouter.getInstance().build("/ui/worker/qrCode")
                    .withString("qrCodeUrl", qrCodeUrl)
                    .navigation();//查看二维码
        });
        tvSeeList.setOnClickListener(v -> {
            ARouter.getInstance().build("/ui/worker/earning").navigation();//查看志愿者收益明细
        });
        tvBindWorker.setOnClickListener(v -> {
           bindWorkerDialog.show();
        });

        tvSeeWorker.setOnClickListener(v -> {
            myBindWorkerDialog.show();
        });
        // Applies to become a volunteer, toasts the server's message and reloads so the rows
        // switch if the status changed; errors are toasted.
        tvToBeWorker.setOnClickListener(v -> {
            PropApi.getInstance().tobeWorker().compose(RxSchedulers.inIoMain())
                    .subscribe(s -> {
                        ToastUtil.show(s.msg);
                        getData();
                    }, e -> ToastUtil.show(e.getMessage()));
        });
        initDialog();
    }

    private void initList() {
        adapter = new CommonAdapter<>(this, ruleAdapterHolder.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void getData(){
        // Hides every optional row before loading so rows from an earlier status are not left
        // visible; the response shows again the ones that apply.
        tvSeeList.setVisibility(View.GONE);
        rlSeeQrCode.setVisibility(View.GONE);
        rlSeeWorker.setVisibility(View.GONE);
        rlBindWorker.setVisibility(View.GONE);
        rlToBeWorker.setVisibility(View.GONE);
        PropApi.getInstance().getWorkerIndex().compose(RxSchedulers.inIoMain())
                .subscribe(s -> {
                    Gson gson = new Gson();
                    // Round-trips s.data through JSON to turn the generic payload into a
                    // TobeWorkerDetail.
                    TobeWorkerDetail resp = gson.fromJson(gson.toJson(s.data), TobeWorkerDetail.class);

                    setTextViewText(tvAntCode, resp.getAnt_code());
                    is_volunteer = resp.getIs_volunteer();

                    // Clearing before addAll replaces the rules instead of appending, so reloads
                    // do not duplicate rows.
                    adapter.clear();
                    adapter.addAll(resp.getRule_list());
                    adapter.notifyDataSetChanged();

                    // For "1", the friend-list text, earnings link and QR row are shown. For
                    // anything else, the apply row is shown, and is_bound_volunteer picks between
                    // the see-worker and bind rows. is_volunteer must not be null, because equals
                    // is called on it.
                    if (resp.getIs_volunteer().equals("1")){//是志愿者
                        setTextViewText(tvSeeFriend, "查看绑定我的蚁友名单");
                        tvSeeList.setVisibility(View.VISIBLE);
                        rlSeeQrCode.setVisibility(View.VISIBLE);
                    }else{
                        rlToBeWorker.setVisibility(View.VISIBLE);
                        setTextViewText(tvSeeFriend, "您还未申请志愿者");
                        tvSeeList.setVisibility(View.GONE);
                        rlSeeQrCode.setVisibility(View.GONE);
                        // A null is_bound_volunteer counts as not bound, so the bind row is shown.
                        if (resp.getIs_bound_volunteer() != null && resp.getIs_bound_volunteer().equals("1")){
                            rlSeeWorker.setVisibility(View.VISIBLE);//已绑定志愿者
                        }else{
                            rlBindWorker.setVisibility(View.VISIBLE);//未绑定志愿者
                        }
                    }
                    // rlSeeList depends only on is_profit, whatever the volunteer status;
                    // is_profit must not be null.
                    if (resp.getIs_profit().equals("1")){
                        rlSeeList.setVisibility(View.VISIBLE);
                    }else{
                        rlSeeList.setVisibility(View.GONE);
                    }

                    // Kept for the QR navigation; the own_weixin fields fill the dialog that shows
                    // the user's bound volunteer.
                    qrCodeUrl = resp.getVolunteer_qrcode();
                    myBindWorkerDialog.initData(resp.getOwn_weixin_url(), resp.getOwn_weixin());
                }, e -> ToastUtil.show(e.getMessage()));
    }

    private void initDialog() {
        // Confirming the bind dialog only reloads the screen; the entered code is not used here.
        bindWorkerDialog = new BindWorkerDialog(this, new OnSureListener() {
            @Override
            public void onSure(String antCode) {//输入绑定志愿者
                getData();
            }
        });
        myBindWorkerDialog = new MyBindWorkerDialog(this);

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

    /**
     * Row holder for item_commom_pay showing a rule's icon, title and description. The amount
     * field is hidden.
     */
    @LayoutId(R.layout.item_commom_pay)
    public static class ruleAdapterHolder extends CommonHolder<TobeWorkerDetail.RuleListBean> {
        @ViewId(R.id.iv_pic)
        public ImageView ivPic;
        @ViewId(R.id.tv_amountType)
        TextView tvAmountType;
        @ViewId(R.id.tv_amountNum)
        TextView tvAmountNum;
        @ViewId(R.id.tv_amountTime)
        TextView tvAmountTime;

        @Override
        public void bindData(TobeWorkerDetail.RuleListBean bean) {
            GlideHelper.LoadUrlPic(getItemView().getContext(),ivPic,bean.getIcon_url());
            setTextViewText(tvAmountType,bean.getTitle());
            setTextViewText(tvAmountTime,bean.getDesc());
            // The color is set on every bind, so recycled rows always show the description in this
            // color.
            tvAmountTime.setTextColor(Color.parseColor("#f49d00"));
            tvAmountNum.setVisibility(View.GONE);
        }
    }
}
