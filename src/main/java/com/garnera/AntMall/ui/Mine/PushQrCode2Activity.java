/*
 * Shows promotional QR codes as three swipeable pages. mDetail is filled from the intent by the
 * generated ARouter injector. initViews hands it to each of three PushQrCodeFragment pages, which
 * a MyFragmentPagerAdapter places in the ViewPager.
 */
package com.garnera.AntMall.ui.Mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyFragmentPagerAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.net.reponse.PushQrCode;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.PushQRCode)
public class PushQrCode2Activity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Autowired()
    PushQrCode mDetail;

    /**
     * Pages in swipe order. The adapter receives this same list.
     */
    List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_push_qr_code2;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews() {
        setTv_title("推广二维码");
        // i takes the values 1, 2 and 3, so page numbers start at 1. Every page shares the same
        // mDetail object.
        for (int i = 1; i < 4; i++) {
            PushQrCodeFragment pushQrCodeFragment = new PushQrCodeFragment( i , mDetail);
            mFragment.add(pushQrCodeFragment);
        }
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(myFragmentPagerAdapter);
    }

}
