/*
 * Shows one supply order's details that arrive through routing and lets the user revoke it.
 * ARouter injection fills mDetail, mTag and isShowButton, and ButterKnife binds the views in
 * onCreate. initViews copies mDetail's fields into those views and wires the cancel button.
 * Whether sp_code_id is null decides both the labels shown and which PropApi cancel call is made.
 * A successful reply shows the server's message and closes the screen.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.card.MaterialCardView;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.request.YiOrderStatus0;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ImageTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = AliRoutePath.YiOrderCancel)
public class YiOrderCancelActivity extends BaseActivity {
    @BindView(R.id.clv_buy)
    CircleImageView clvBuy;
    /**
     * Injected from the "isShowButton" extra; it decides at the end of initViews whether tvCancel
     * is visible.
     */
    boolean isShowButton;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    /**
     * Injected by route; initViews reads it without a null check, so every route to this screen
     * must supply it.
     */
    YiOrderStatus0 mDetail;
    /**
     * Injected from the "mTag" extra, 0 when absent, and passed unchanged as the second argument
     * of cancelSPST.
     */
    int mTag;
    @BindView(R.id.mcv_parent)
    MaterialCardView mcvParent;
    @BindView(R.id.tv_21)
    TextView tv21;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.tv_31)
    TextView tv31;
    @BindView(R.id.tv_32)
    TextView tv32;
    @BindView(R.id.tv_allNum)
    ImageTextView tvAllNum;
    @BindView(R.id.tv_buyID)
    TextView tvBuyID;
    @BindView(R.id.tv_buyNKName)
    TextView tvBuyNKName;
    @BindView(R.id.tv_buyName)
    TextView tvBuyName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_numYiMa)
    ImageTextView tvNumYiMa;
    AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);

    @Override
    protected void initViews() {

        setTv_title("撤销供应");

        setTextViewText(tvAllNum,mDetail.getTotal_price());
        setTextViewText(tv31,"市场编号：" + mDetail.getMarket_code());
        setTextViewText(tv32,"交易日期：" + mDetail.getFormat_add_time());
        GlideHelper.LoadHeadPic(this,clvBuy,mDetail.getAvatar_url());
        setTextViewText(tvBuyNKName,mDetail.getNickname());
        setTextViewText(tvBuyID,mDetail.getUser_id());
        setTextViewText(tvBuyName,mDetail.getRealname());

        // A non-null sp_code_id selects the 蚁码 case and shows code_number; otherwise brick_number
        // is shown under the 蚁钻 label.
        if(mDetail.getSp_code_id() != null){
            //蚁码
            setTextViewText(tvNumYiMa,mDetail.getCode_number());
            setTextViewText(tv21,"蚁码");
        }else{
            //蚁钻
            setTextViewText(tvNumYiMa,mDetail.getBrick_number());
            setTextViewText(tv21,"蚁钻");
        }

        // The same null test picks the endpoint: cancelSp keyed by sp_code_id, or cancelSPST keyed
        // by s_info_id plus mTag.
        tvCancel.setOnClickListener((v)->{
            if(mDetail.getSp_code_id() != null){
                //蚁码
                PropApi.getInstance().cancelSp(mDetail.getSp_code_id())
                        .compose(RxSchedulers.inIoMain())
                        .subscribe((data)->{
                            ToastUtil.show(data.msg);
                            // Finishing only on success leaves the screen open after an error, so
                            // the user can tap again.
                            finish();

                        },(error) -> {
                            ToastUtil.show(error.getMessage());

                        });
            }else{
                //蚁钻
                PropApi.getInstance().cancelSPST(mDetail.getS_info_id(),mTag)
                        .compose(RxSchedulers.inIoMain())
                        .subscribe((data)->{
                            ToastUtil.show(data.msg);
                            finish();

                        },(error) -> {
                            ToastUtil.show(error.getMessage());

                        });
            }
        });

        // When isShowButton is false the button is GONE, so its listener cannot be reached.
        tvCancel.setVisibility(isShowButton ?View.VISIBLE:View.GONE);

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

    @Override
    protected int setContentId() {
        return R.layout.activity_order_cancel;
    }
}
