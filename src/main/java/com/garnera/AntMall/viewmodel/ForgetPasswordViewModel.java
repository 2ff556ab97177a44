/*
 * Resets a forgotten password through LoginRepository and shows the loading state while the call
 * runs. A successful StatusData is posted to mResp for the view to observe. A failure is shown
 * through toastError. On both outcomes the loading indicator is hidden afterwards.
 */
package com.garnera.AntMall.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garnera.AntMall.base.BaseViewModel;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.common.State;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.repository.LoginRepository;

import java.io.IOException;

public class ForgetPasswordViewModel extends BaseViewModel {

    LoginRepository loginRepository = new LoginRepository();

    public MutableLiveData<StatusData> mResp = new MutableLiveData<>();

    //修改密码
    public void resetPS(String mobile, String sms_code, String password) {
        // postValue is used because LiveData accepts it from any thread, so the repository
        // callback can also post updates.
        state.postValue(State.SHOWLOADING);
        loginRepository.forgetPassword(mobile, sms_code, password, new HttpCallBack<StatusData>() {
            @Override
            public void onSuccess(StatusData data) {
                mResp.postValue(data);
                state.postValue(State.HIDELOADING);
            }

            @Override
            public void onFailed(Throwable e) throws IOException {
                toastError(e);
                state.postValue(State.HIDELOADING);
            }
        });
    }


}
