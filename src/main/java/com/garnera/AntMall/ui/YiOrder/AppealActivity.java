/*
 * Screen where the user files an appeal on an order, using the order id and type injected from the
 * intent. Checking checkbox1 reveals a title field and makes the title mandatory. The confirm
 * button checks the inputs, then sends the type, the optional title, the remark text and the
 * chosen pictures through PropApi.appealCreate. On success the server message is shown and the
 * screen closes; on error the message is shown and the user can try again.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ImageListView;
import com.garnera.AntMall.wedgit.NumberEditText;

@Route(path = AliRoutePath.Appeal)
public class AppealActivity extends BaseActivity{

    @BindView(R.id.checkbox1)
    RadioButton checkbox1;
    @BindView(R.id.checkbox2)
    RadioButton checkbox2;
    @BindView(R.id.rg_call_voice_desc)
    RadioGroup rgCallVoiceDesc;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_titleParent)
    LinearLayout llTitleParent;
    @BindView(R.id.et_remark)
    NumberEditText etRemark;
    @BindView(R.id.ilv)
    ImageListView ilv;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Filled from the "orderId" intent extra by AppealActivity$$ARouter$$Autowired; it is null if
     * the extra is missing.
     */
    @Autowired
    String orderId;
    @Autowired
    String orderType;

    AntOrderService antOrderService= HttpService.getInstance()
            .getServiceApi(AntOrderService.class);

    @Override
    protected int setContentId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void initViews() {
        setTv_title("申诉");
        // The title container is visible only while checkbox1 is checked, which matches the rule
        // that a title is required and sent only in that case.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    llTitleParent.setVisibility(View.VISIBLE);
                }else {
                    llTitleParent.setVisibility(View.GONE);
                }
            }
        });

        tvSure.setOnClickListener(v->{
            // Appeal type code sent to the server: "2" when checkbox1 is checked, otherwise "1".
            String type="";
            if (checkbox1.isChecked()){
                type="2";
            }else {
                type="1";
            }
            if (checkbox1.isChecked()&&etTitle.getText().toString().length()==0){
                ToastUtil.show("请填写申诉主题");
                return;
            }
            if (etRemark.et.getText().toString().length()==0){
                ToastUtil.show("请填写留言");
                return;
            }
            // Example: with checkbox1 checked, title "A" and remark "B", this sends (orderId,
            // orderType, "2", "A", "B", pictures). With checkbox1 unchecked it sends type "1" and
            // a null title, whatever text is left in the title field.
            PropApi.getInstance().appealCreate(orderId,orderType,type,checkbox1.isChecked()?etTitle.getText().toString():null,
                    etRemark.et.getText().toString(),ilv.getPictures()).compose(RxSchedulers.inIoMain())
                    .subscribe(data->{
                        hideLoading();
                        ToastUtil.show(data.msg);
                        finish();
                    },e->{
                        hideLoading();
                        ToastUtil.show(e.getMessage());
                    });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AppealActivity_ViewBinding; those fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }
}
