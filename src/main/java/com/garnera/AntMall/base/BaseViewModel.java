/*
 * ViewModel base that also acts as a LifecycleOwner by delegating to the screen attached through
 * attachLifecycleOwner, which ModelProvider calls. Screens observe state to show or hide loading.
 * Per-class LiveData channels come from getObserVer and are cached in liveDatas by class name plus
 * an optional request code. sendSMS is a shared request that sets state around a DefaultRepository
 * call and posts to mSMS on success.
 */
package com.garnera.AntMall.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garnera.AntMall.common.State;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.net.request.SMSResp;
import com.garnera.AntMall.repository.DefaultRepository;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BaseViewModel<M> extends ViewModel implements LifecycleOwner {

    private LifecycleOwner mLifecycleOwner;
    private Map<String, MutableLiveData> liveDatas = new HashMap<>();
    public MutableLiveData<State> state = new MutableLiveData();

    public MutableLiveData<SMSResp> mSMS = new MutableLiveData<>();

    /**
     * Runs once, on the first attachLifecycleOwner call; subclasses override it for setup that
     * needs the owner.
     */
    protected void onCreat() {

    }

    <T extends BaseViewModel> T attachLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The latest owner is kept, so after a configuration change the new screen's lifecycle is
        // used; onCreat runs once per ViewModel, on the first attach.
        if (mLifecycleOwner != null) {
            mLifecycleOwner = lifecycleOwner;
            return (T) this;
        }
        mLifecycleOwner = lifecycleOwner;
        onCreat();
        return (T) this;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Needs attachLifecycleOwner first; until then mLifecycleOwner is null.
        return mLifecycleOwner.getLifecycle();
    }

    public MutableLiveData<StatusData<M>> getObserVer(Class keyName) {
        // Keyed by class name, so repeated calls with the same Class return one shared LiveData.
        String key = keyName.getName();
        if (liveDatas.get(key) == null) {
            MutableLiveData<StatusData<M>> liveData = new MutableLiveData<>();
            liveDatas.put(key, liveData);
            return liveData;
        }
        return liveDatas.get(key);
    }

    public MutableLiveData<StatusData<M>> getObserVer(Class keyName, int requestCode) {
        // With Foo.class and 2, the key is Foo's full name plus "_2", so this channel is separate
        // from getObserVer(Foo.class).
        String key = keyName.getName() + "_" + requestCode;
        if (liveDatas.get(key) == null) {
            MutableLiveData<StatusData<M>> liveData = new MutableLiveData<>();
            liveDatas.put(key, liveData);
            return liveData;
        }
        return liveDatas.get(key);
    }

    public void toastError(Throwable throwable) {
        ToastUtil.show(throwable.getMessage());
    }

    public void sendSMS(String phone, int type) {
        // postValue is used so the callbacks can run off the main thread; SHOWLOADING is posted
        // before the request starts.
        state.postValue(State.SHOWLOADING);
        new DefaultRepository()
                .sendSMS(phone, type, new HttpCallBack<StatusData>() {
                    @Override
                    public void onSuccess(StatusData data) {
                        mSMS.postValue(new SMSResp());
                        state.postValue(State.HIDELOADING);
                    }

                    @Override
                    public void onFailed(Throwable throwable) throws IOException {
                        // On failure the error text is shown and loading is still hidden; mSMS is
                        // not updated.
                        ToastUtil.show(throwable.getMessage());
                        state.postValue(State.HIDELOADING);
                    }
                });

    }
}
