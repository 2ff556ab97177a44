/*
 * Shows the result after a payment and offers two ways out. The left button opens the order detail
 * for orderInfo; the right one closes this screen together with the confirm, pay and product
 * detail screens. orderInfo comes from the route's "orderInfo" extra and must be non-null before
 * the left button is tapped.
 */
package com.garnera.AntMall.ui.product;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.ui.myorder.model.OrderPayInfo;
import com.garnera.AntMall.utils.AppManager;

@Route(path = AliRoutePath.OrderSuccess)
public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;

    OrderPayInfo orderInfo;

    @Override
    protected void initViews() {
        setTv_title("支付成功");

        btnLeft.setOnClickListener(view -> {
            // Reads order_id and type only at tap time, so a null orderInfo fails here rather than
            // when the screen opens.
            ARouter.getInstance().build("/ui/myOrder/detail")
                    .withString("orderId", orderInfo.order_id)
                    .withString("productType", orderInfo.type)
                    .navigation();
        });
        btnRight.setOnClickListener(view -> {
            // Finishes this screen first, then closes the earlier purchase screens through
            // AppManager, unwinding the whole flow in one tap.
            finish();
            AppManager.getAppManager().finishActivity(OrderConfirmActivity.class);
            AppManager.getAppManager().finishActivity(OrderPayActivity.class);
            AppManager.getAppManager().finishActivity(ProductDetailActivity.class);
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
        return R.layout.activity_pay_success;
    }
}
