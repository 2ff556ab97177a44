/*
 * Loads the current user's profile and a QR code through PropApi, each on IO with results on the
 * main thread. Profile data is converted to MineInfo through a Gson round trip and posted to
 * mUserInfo. On a profile failure, the given refresh layout is told that both refresh and
 * load-more failed. The QR code result is passed as an object extra to the pushQRCode route, and
 * its errors are toasted.
 */
package com.garnera.AntMall.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.base.BaseViewModel;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.reponse.PushQrCode;
import com.garnera.AntMall.net.request.MineInfo;

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<MineInfo> mUserInfo = new MutableLiveData<>();
    UCenterService serviceApi = HttpService.getInstance().getServiceApi(UCenterService.class);

    /**
     * On success the layout is left untouched here. Only the error path ends its refresh and
     * load-more.
     */
    public void getMineInfo(SmartRefreshLayout refreshLayout) {
        PropApi.getInstance().getMineInfo().compose(RxSchedulers.inIoMain()).subscribe(userData -> {
                    Gson gson = new Gson();
                    MineInfo mineInfo = gson.fromJson(gson.toJson(userData.data), MineInfo.class);
                    mUserInfo.postValue(mineInfo);
                }, throwable -> {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
        );
    }

    public void getPushQrCode() {
        PropApi.getInstance().getPushQRCode().compose(RxSchedulers.inIoMain()).subscribe(userData -> {
                    Gson gson = new Gson();
                    // The payload is written to JSON and read back as PushQrCode, the same
                    // conversion used for the profile.
                    PushQrCode mDetail = gson.fromJson(gson.toJson(userData.data), PushQrCode.class);
                    // No LiveData is involved here: the result goes straight to the next screen
                    // under the key "mDetail".
                    ARouter.getInstance().build("/ui/mine/pushQRCode").withObject("mDetail", mDetail).navigation();
                }, throwable-> toastError(throwable)
        );
    }


}
