/*
 * Shows conversion data loaded by getData and submits a conversion after the user confirms. mType
 * chooses the kind both when loading (toZuanIndex) and when submitting, and only type 1 has a
 * submit request. Any other value shows a "开发中..." toast. getData fills the description, balance,
 * numbered rule list and a prefilled maximum count. A successful submit calls getData again, so
 * those values refresh.
 */
package com.garnera.AntMall.ui.YiWo;

import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntService;
import com.garnera.AntMall.net.request.ToWoResp;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ConfirmDialog;

@Route(path = AliRoutePath.ToYiWo)
public class ToYiWoActivity extends BaseActivity {

    AntService antService;
    /**
     * Selected tab, starting at 1; only the tvToWO handler assigns it.
     */
    int mType = 1;


    public ToYiWoActivity() {
        super();
        antService = HttpService.getInstance().getServiceApi(AntService.class);
    }

    @Override
    protected void initViews() {
        setTv_title("兑换蚁窝");

        getData(mType);

        tvToZuan.setOnClickListener((v)->{

        });

        // Highlights tvToWO, dims the other tab and reloads the data for type 1.
        tvToWO.setOnClickListener((v)->{
            mType = 1;
            tvToWO.setTextColor(getResources().getColor(R.color.white));
            tvToZuan.setTextColor(getResources().getColor(R.color.white_60));
            getData(mType);

        });

        tvSure.setOnClickListener((v)->{
            // Only an empty field is rejected here; any other text is passed to brickToNest
            // exactly as typed.
            if(etNum.getText().toString().length() == 0){
                ToastUtil.show(ToYiWoActivity.this,R.layout.layout_touast_center,R.id.tv_content,"请填数量");
                return;
            }
            ConfirmDialog.showLoading(this, new ConfirmDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick() {
                    // hideLoading is called on success, on error and in the non-1 branch, so each
                    // path clears the indicator.
                    showLoading();
                    if(mType == 1){
                        PropApi.getInstance().brickToNest(etNum.getText().toString())
                                .compose(RxSchedulers.inIoMain())
                                .subscribe((data)->{
                                    ToastUtil.show(ToYiWoActivity.this,R.layout.layout_touast_center,R.id.tv_content,data.msg);
                                    // Reloading refreshes the balance and the prefilled maximum
                                    // after the exchange.
                                    getData(mType);
                                    hideLoading();
                                },(error) -> {
                                    ToastUtil.show(ToYiWoActivity.this,R.layout.layout_touast_center,R.id.tv_content,error.getMessage());
                                    hideLoading();
                                });
                    }else{
                        hideLoading();
                        ToastUtil.show("开发中...");
                    }
                    
                }

                @Override
                public void confirmCancelButtonClick() {

                }
            },"确认兑换？");
        });

    }

    /**
     * Fetches conversion data for the given type and renders it. Errors only show a centered toast
     * with the message.
     */
    final void getData(int type){

        PropApi.getInstance().toZuanIndex(type)
                .compose(RxSchedulers.inIoMain())
                .subscribe((data)-> {
                    Gson gson = new Gson();
                    // Round-tripping data.data through Gson converts whatever generic object the
                    // API returned into a typed ToWoResp.
                    ToWoResp resp = gson.fromJson(gson.toJson(data.data),ToWoResp.class);
                    setTextViewText(tvRemark,resp.getDesc());
                    setTextViewText(tvAll,resp.getAnt_number());

                    // Rules are numbered from 1, one per line; for example ["a","b"] becomes
                    // "1、a\n2、b\n", and an empty list leaves the text empty.
                    int size = resp.getRule_list().size();
                    String desc ="";
                    if(size > 0){
                        for (int i = 0; i < resp.getRule_list().size(); i++) {
                            desc = desc + String.valueOf(i + 1) + "、" +  resp.getRule_list().get(i) + "\n";
                        }
                    }
                    tvRule.setText(desc);

                    // The rate is the number before the first 钻 in desc. With desc starting "50钻"
                    // and ant_number "120", wo = floor(120 / 50) = 2, which is prefilled into
                    // etNum and shown as the maximum.
                    Double bricksPerNest = Double.parseDouble(resp.getDesc().substring(0,resp.getDesc().indexOf("钻")));

                    Double allNum = Double.valueOf(Double.parseDouble(resp.getAnt_number()));
                    int wo = (int) Math.floor(allNum / bricksPerNest);
                    etNum.setText(String.valueOf(wo));
                    // fromHtml renders the count in a larger, darker font inside the sentence.
                    tvCanToWo.setText(Html.fromHtml("当前可兑换<big><font color=\"#333333\"  size = \"16sp\">" + String.valueOf(wo) + "</font></big>窝"));



                },(error) ->{
                    ToastUtil.show(this,R.layout.layout_touast_center,R.id.tv_content,error.getMessage());
                });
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
        return R.layout.activity_to_yi_wo;
    }

    @BindView(R.id.tv_toWO)
    TextView tvToWO;
    @BindView(R.id.tv_toZuan)
    TextView tvToZuan;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_canToWO)
    TextView tvCanToWo;



}
