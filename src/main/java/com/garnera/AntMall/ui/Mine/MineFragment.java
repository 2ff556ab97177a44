/*
 * Shows the signed-in user's profile page: nickname, avatar, wallet balances, bonus totals, team
 * size and level, plus rows that open other screens through ARouter paths. initViews wires the
 * click listeners and subscribes to MineViewModel's mUserInfo; each time the view model publishes
 * user info, the observer fills the views and saves a few fields to SPUtil. onResume and
 * pull-to-refresh both ask the view model to reload, but only while a non-empty USER_TOKEN is
 * stored. The five order rows all open /ui/myOrder/list with selectTag 0 to 4, following their
 * labels from all orders to completed.
 */
package com.garnera.AntMall.ui.Mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseRefreshFragment;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.viewmodel.MineViewModel;
import com.garnera.AntMall.wedgit.WebViewDialog;

public class MineFragment extends BaseRefreshFragment {

    @BindView(R.id.rl_public_qr_code)
    RelativeLayout rlPublicQrCode;
    @BindView(R.id.ll_push_qr_Code)
    LinearLayout llPushQrCode;
    @BindView(R.id.iv_p)
    ImageView ivPhoto;

    @BindView(R.id.ll_up_grade)
    LinearLayout llUpGrade;
    @BindView(R.id.ll_can_to_money)
    LinearLayout llCanToMoney;
    @BindView(R.id.ll_waitCheck_money)
    LinearLayout llWaitCheckoutMoney;
    @BindView(R.id.ll_wait_return_money)
    LinearLayout llWaitReturnMoney;
    @BindView(R.id.ll_bonus_dian)
    LinearLayout llBonusDian;
    @BindView(R.id.ll_bonus_wo)
    LinearLayout llBonusWo;
    @BindView(R.id.ll_my_team)
    LinearLayout llMyTeam;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_tobe_worker)
    LinearLayout llTobeWorker;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_my_shops)
    LinearLayout llMyShops;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_waitPay)
    RelativeLayout rlWaitPayOrder;
    @BindView(R.id.tv_wechat)
    TextView tvWeChat;
    @BindView(R.id.iv_copy_weChat)
    ImageView ivCopyWeChat;
    @BindView(R.id.tv_nk_name)
    TextView tvNkName;
    @BindView(R.id.push_qr_code)
    ImageView pushQrCode;
    @BindView(R.id.tv_money_can)
    TextView tvMoneyCan;
    @BindView(R.id.tv_money_waitCheck)
    TextView tvMoneyWaitCheck;
    @BindView(R.id.tv_waitReturn)
    TextView tvWaitReturn;
    @BindView(R.id.tv_all_YiDian)
    TextView tvAllYiDian;
    @BindView(R.id.tv_all_YiWo)
    TextView tvAllYiWo;
    @BindView(R.id.tv_all_team)
    TextView tvAllTeam;
    @BindView(R.id.iv_public_qr_code)
    ImageView ivPublicQrCode;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rl_mineInfo)
    RelativeLayout rlMineInfo;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.tv_id)
    TextView tvID;
    @BindView(R.id.rl_MyOrder)
    RelativeLayout rlMyOrder;
    @BindView(R.id.rl_waitDeliver)
    RelativeLayout rlWaitDeliver;
    @BindView(R.id.rl_deliver)
    RelativeLayout rlDeliver;
    @BindView(R.id.rl_done)
    RelativeLayout rlDone;




    /**
     * Assigned only in the customer-service listener; stays null until that row is clicked with
     * user info loaded.
     */
    private WebViewDialog webViewDialog;

    @Override
    protected Class getViewModelClass() {
        // viewModel is cast to MineViewModel throughout this class, so this must stay in step with
        // those casts.
        return MineViewModel.class;
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews(View rootView) {

        //我的公众号二维码
        rlPublicQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path must match the @Route of the QR code screen; ARouter resolves it only
                // when navigation() runs.
                ARouter.getInstance().build("/ui/mine/qrCodeActivity").navigation();
            }
        });

        //推广二维码
        llPushQrCode.setOnClickListener(v -> ((MineViewModel) viewModel).getPushQrCode());
        //运营商升级
        llUpGrade.setOnClickListener(v -> ARouter.getInstance().build("/ui/common/web")
                .withString("title", "升级运营商")
                .withString("webUrl", SPUtil.getString("update_business","")).navigation());

        //可提现钱包
        llCanToMoney.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/money/cantoMoney").navigation());

        //待结算钱包
        llWaitCheckoutMoney.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/money/waitCheckout").navigation());
        //待返钱包
        llWaitReturnMoney.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/money/waitReturn").navigation());
        //一点记录
        llBonusDian.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/bonus/dian").navigation());
        //一窝记录
        llBonusWo.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/bonus/wo").navigation());
        //我的团队
        llMyTeam.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/bonus/myTeam").navigation());
        //地址管理
        llAddress.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/address/list").navigation());
        //成为运营商
        llTobeWorker.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/worker/tobeWorker").navigation());
        //联系客服
        llService.setOnClickListener(v -> {
            // A new dialog replaces the field on every click, built from the last loaded user
            // info; before any has loaded there is nothing to show.
            if (((MineViewModel) viewModel).mUserInfo.getValue() == null) {
                return;
            }
            // The current value's getClient_server_alert() becomes the dialog's content, with
            // getActivity() as its context.
            webViewDialog = new WebViewDialog(getActivity(),
                    ((MineViewModel) viewModel).mUserInfo.getValue().getClient_server_alert());
            webViewDialog.show();
        });

        //我的商家
        llMyShops.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/min/myShops").navigation());

        //设置
        ivSetting.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/mine/SettingActivity").navigation());

        //个人信息
        rlMineInfo.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/trade/person").navigation());

        //院校专区
        llSchool.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/ad/schoolCateLit").navigation());

        //复制
        ivCopyWeChat.setOnClickListener(v -> {
            // Copies the TextView's current text, so the pasted string keeps the prefix set by the
            // observer, e.g. 上级微信：abc rather than abc; before user info arrives it copies the
            // layout's initial text.
            ClipboardManager mClipboardManager = (ClipboardManager)
                    getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label",tvWeChat.getText().toString());
            // Replaces whatever the clipboard held; the toast confirms afterwards.
            mClipboardManager.setPrimaryClip(mClipData);
            ToastUtil.show("已复制到剪贴板");
        });

        ((MineViewModel) viewModel).mUserInfo.observe(this, data -> {
            // Runs for every published value while the fragment's lifecycle is active, whether the
            // load came from pull-to-refresh or onResume; hideRefresh(true) is called each time
            // before the views change.
            hideRefresh(true);
            setTextViewText(tvNkName,data.getNickname());
            GlideHelper.LoadHeadPic(getActivity(), ivPhoto,data.getAvatar());
            // Amounts and counts are shown exactly as the getters return them, with no formatting
            // here.
            setTextViewText(tvMoneyCan,data.getAmount());
            setTextViewText(tvMoneyWaitCheck,data.getTobe_effective_amount());
            setTextViewText(tvWaitReturn,data.getRed_envelopes());
            // Only this text and the ID get a prefix; the copy button reads this text back as it
            // is.
            setTextViewText(tvWeChat,"上级微信："+data.getMy_superior_weixin());
            setTextViewText(tvAllYiDian,data.getTotal_bonus_ant_spot());
            setTextViewText(tvAllYiWo,data.getTotal_bonus_ant_nest());
            setTextViewText(tvAllTeam,data.getMy_subordinate_num());
            setTextViewText(tvLevel,data.getMembership_level());
            // The ID comes from USER_ID in SPUtil, not from data, so if nothing was stored the
            // view shows just "ID:".
            setTextViewText(tvID,"ID:"+SPUtil.getString("USER_ID",""));

            //存起来
            SPUtil.putString("USER_NAME",data.getNickname());
            // These keys are rewritten on every update and must match wherever they are read,
            // including the spelling of membership_levela; USER_ACCOUNT holds the mobile number.
            SPUtil.putString("USER_ACCOUNT",data.getMobile());
            SPUtil.putString("avatar_url",data.getAvatar());
            SPUtil.putString("membership_levela",data.getMembership_level());

        });


        //公众号二维码
        GlideHelper.LoadUrlPic(getActivity(),ivPublicQrCode,SPUtil.getString("official_qrcode",""));

        //全部订单
        rlMyOrder.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/myOrder/list").withInt("selectTag",0).navigation());
        //待付款
        rlWaitPayOrder.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/myOrder/list").withInt("selectTag",1).navigation());
        //待发货
        rlWaitDeliver.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/myOrder/list").withInt("selectTag",2).navigation());
        //待收货
        rlDeliver.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/myOrder/list").withInt("selectTag",3).navigation());
        //已完成
        rlDone.setOnClickListener(v -> ARouter.getInstance()
                .build("/ui/myOrder/list").withInt("selectTag",4).navigation());



    }

    /**
     * Pull-to-refresh reloads only with a non-empty USER_TOKEN; otherwise no request is made and
     * the observer does not run.
     */
    @Override
    public void onRefresh() {
        //没登录不能刷新数据
        if(!SPUtil.getString("USER_TOKEN","").equals("")){
            ((MineViewModel) viewModel).getMineInfo(mRefreshLayout);
        }
    }

    /**
     * Repeats the same guarded load on every resume, so balances update after returning from any
     * screen opened here.
     */
    @Override
    public void onResume() {
        // super runs first so the base lifecycle work happens before the load starts.
        super.onResume();
        //没登录不能刷新数据
        if(!SPUtil.getString("USER_TOKEN","").equals("")){
            ((MineViewModel) viewModel).getMineInfo(mRefreshLayout);
        }
    }
}
