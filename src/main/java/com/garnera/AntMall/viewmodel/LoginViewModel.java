/*
 * Logs a user in either by account and password or by account and SMS code through PropApi. Each
 * request runs on IO, and its result is delivered on the main thread. Both paths convert the
 * response payload to a User, then loginSuccess publishes the user, caches the user's fields in
 * SPUtil and navigates home. Errors are toasted. The loading state is shown before each request
 * and hidden on both outcomes.
 */
package com.garnera.AntMall.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garnera.AntMall.base.BaseViewModel;
import com.garnera.AntMall.common.State;
import com.garnera.AntMall.entities.User;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.LoginService;
import com.garnera.AntMall.utils.SPUtil;

public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<User> mUser = new MutableLiveData<>();
    LoginService loginService = HttpService.getInstance().getServiceApi(LoginService.class);

    //账号密码登录
    public void PSLogin(String account, String password) {
        state.postValue(State.SHOWLOADING);
        PropApi.getInstance().PSLogin(account, password).compose(RxSchedulers.inIoMain()).subscribe(userData -> {
                    // The payload is written to JSON and read back as User, which works whatever
                    // concrete type data was parsed into.
                    Gson gson = new Gson();
                    loginSuccess(gson.fromJson(gson.toJson(userData.data), User.class));
                    state.postValue(State.HIDELOADING);
                }, throwable -> {
                    toastError(throwable);
                    state.postValue(State.HIDELOADING);
                }
        );
    }

    //快捷登录
    public void SMSLogin(String account, String verify_code) {
        state.postValue(State.SHOWLOADING);
        PropApi.getInstance().SMSLogin(account, verify_code).compose(RxSchedulers.inIoMain()).subscribe(userData -> {
                    Gson gson = new Gson();
                    loginSuccess(gson.fromJson(gson.toJson(userData.data), User.class));
                    state.postValue(State.HIDELOADING);
                }, throwable -> {
                    toastError(throwable);
                    state.postValue(State.HIDELOADING);
                }
        );
    }


    private void loginSuccess(User data) {
        // postValue queues the user for observers, while the SPUtil writes below happen
        // immediately.
        mUser.postValue(data);
        SPUtil.putString("USER_TOKEN", data.getToken());
        SPUtil.putString("USER_ID", data.getUser_id());
        SPUtil.putString("USER_ACCOUNT", data.getMobile());
        SPUtil.putString("USER_NAME", data.getNickname());
        SPUtil.putString("avatar_url", data.getAvatar_url());

        SPUtil.putString("is_perfect", data.getIs_perfect());
        SPUtil.putString("invite_code", data.getInvite_code());
        SPUtil.putString("set_pay_pwd", data.getSet_pay_pwd());
        // A fixed "reload" marker is stored under isReLoad2 on every successful login.
        SPUtil.putString("isReLoad2", "reload");
        // Navigation comes after all session fields are saved, so the home screen starts with them
        // already stored.
        ARouter.getInstance().build("/ui/home/hoemActivity").navigation();
    }


}
