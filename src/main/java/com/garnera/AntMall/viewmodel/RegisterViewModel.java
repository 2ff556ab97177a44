/*
 * Registers an account with mobile, SMS code, password and invite code through LoginRepository.
 * Loading is shown before the call and hidden after either outcome. A successful StatusData is
 * posted to mRegister for the view to observe. Failures are toasted with the exception's own
 * message through ToastUtil, not through toastError.
 */
package com.garnera.AntMall.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garnera.AntMall.base.BaseViewModel;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.common.State;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.repository.DefaultRepository;
import com.garnera.AntMall.repository.LoginRepository;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.IOException;

public class RegisterViewModel extends BaseViewModel {
    DefaultRepository defaultRepository = new DefaultRepository();
    LoginRepository loginRepository = new LoginRepository();

    public MutableLiveData<StatusData> mRegister = new MutableLiveData<>();


    //注册
    public void register(String mobile, String sms_code, String password, String invite_code) {
        state.postValue(State.SHOWLOADING);
        loginRepository.register(mobile, sms_code, password, invite_code, new HttpCallBack<StatusData>() {
            @Override
            public void onSuccess(StatusData data) {
                // The StatusData is posted as received, so the observer decides whether it reports
                // a successful registration.
                mRegister.postValue(data);
                state.postValue(State.HIDELOADING);
            }

            @Override
            public void onFailed(Throwable e) throws IOException {
                ToastUtil.show(e.getMessage());
                state.postValue(State.HIDELOADING);
            }
        });
    }
}
