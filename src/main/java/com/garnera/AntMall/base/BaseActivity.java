/*
 * Shared base for the app's screens: onCreate inflates the subclass layout, binds views, records
 * screen size, registers the activity with AppManager, injects ARouter fields, sets up the header
 * and status bar, attaches an optional ViewModel and only then calls initViews. A BaseViewModel's
 * state LiveData drives the single loading dialog held in loadingDialog. RxJava subscriptions
 * collected through addSubscribe are cleared in onDestroy. Static helpers gate actions on a stored
 * login token and profile flag, sending the user to the login screen or the profile route.
 * Resources are forced back to the default font scale, so text size ignores the system setting.
 */
package com.garnera.AntMall.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.State;
import com.garnera.AntMall.ui.login.LoginActivity;
import com.garnera.AntMall.utils.AppManager;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.wedgit.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：基类</p>
 */
public abstract class BaseActivity extends AppCompatActivity {
    private RelativeLayout backParent;
    protected LoadingDialog loadingDialog;
    /**
     * Set only when getViewModelClass returns a class; otherwise it stays null and no loading
     * observer is attached.
     */
    public ViewModel viewModel;
    /**
     * Created by the first addSubscribe call, so it is null for activities that never subscribe.
     */
    protected CompositeDisposable mCompositeDisposable;
    private TextView tv_title;
    /**
     * Screen width, height and density are filled in onCreate before initViews runs; before that
     * they hold 0.
     */
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected float mScreenDensity = 0;

    public static void goTo(Context context, Class c) {
        context.startActivity(new Intent(context, c));
    }

    protected abstract int setContentId();

    protected abstract void initViews();

    /**
     * Return null for no ViewModel; any class returned must extend BaseViewModel, because
     * initViewModel casts it to observe its state.
     */
    protected abstract Class getViewModelClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(setContentId());
        ButterKnife.bind(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenDensity = dm.density;
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;

        // Paired with the removeActivity call in finish.
        AppManager.getAppManager().addActivity(this);//添加至Activity栈
        ARouter.getInstance().inject(this);//初始化arouter
        // Header, ViewModel and observer are set up before initViews, so subclass code there can
        // use bound views, viewModel and the screen metrics.
        initToolbar();
        initViewModel();
        initViews();
    }

    private void initViewModel() {
        Class c = getViewModelClass();
        if (c != null) {
            // ViewModelProviders keeps one instance per class for this activity, so a recreated
            // activity gets the same model and its state.
            viewModel = ViewModelProviders.of(this).get(c);
        }
        if (viewModel != null) {
            ((BaseViewModel) viewModel).state.observe(this, state -> {
                // Only SHOWLOADING and HIDELOADING change the dialog; any other State value is
                // ignored.
                if (state == State.SHOWLOADING) {
                    showLoading();
                } else if (state == State.HIDELOADING) {
                    hideLoading();
                }
            });
        }
    }

    /**
     * RXjava:取消注册，以避免内存泄露
     */
    protected void unSubscribe() {
        // clear rather than dispose, so the container still accepts new Disposables if
        // addSubscribe is called afterwards.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();//保证activity结束时取消所有正在执行的订阅
        }
    }

    /**
     * RXjava:(将订阅后的Disposable。add集中处理 )
     */
    public void addSubscribe(Disposable disposable) {
        // Each added Disposable is held until unSubscribe clears it in onDestroy.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void initToolbar() {
        //头部
        initHeader();
    }


    @Override
    public void onDestroy() {
        unSubscribe();
        //注销广播接收
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The dialog is dismissed if it is still showing, so its window is not left attached to
        // the destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 返回
     */
    protected void initHeader() {
        // head_view is optional: without it, backParent and tv_title stay null and setTv_title
        // does nothing. When head_view exists, rl_backparent must exist too, or setOnClickListener
        // throws.
        RelativeLayout toolbar = findViewById(R.id.head_view);
        if (toolbar != null) {
            backParent = findViewById(R.id.rl_backparent);
            // The back area just finishes this activity, which also removes it from AppManager.
            backParent.setOnClickListener(v -> finish());
            tv_title = findViewById(R.id.tv_title);
        }

        //实现沉浸式状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)
                .fitsSystemWindows(false) //解决状态栏和布局重叠问题，任选其一，默认false
                .init();

        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //锁定屏幕为竖屏

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    public void setTv_title(String vaule) {
        // A null value or a missing title view is ignored rather than clearing the title.
        if (tv_title != null && vaule != null) {
            tv_title.setText(vaule);
        }
    }


    /**
     * 显示框
     */
    public void showLoading() {
        // One dialog is built and then reused for the activity's lifetime.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).create();
        }
        loadingDialog.show();
    }

    /**
     * 显示框
     */
    public void showLoading(String message) {
        // The message is applied only when the dialog is first built; if showLoading ran earlier,
        // the existing dialog and its old message are shown again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this).setMessage(message).create();
        }
        loadingDialog.show();
    }

    /**
     * 隐藏框
     */
    public void hideLoading() {
        // Does nothing when no dialog was built or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public static void setTextViewText(TextView textView, String value) {
        // A null value is shown as empty text.
        textView.setText(value == null ? "" : value);
    }

    public static void setTextViewText(TextView textView, int intvalue) {
        String value = String.valueOf(intvalue); //数值类型转换成字符串类型
        textView.setText(value == null ? "" : value);
    }

    /*隐藏键盘*/
    protected void hideInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the given view's window, so the view must be attached; flag 0 hides
        // the keyboard however it was opened.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /*显示键盘*/
    protected void showInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard opens for v, which normally has to hold focus for the request to take
        // effect.
        imm.showSoftInput(v, 0);
    }

    /**
     * 默认带有提示的登录判断
     *
     * @param context
     * @return
     */
    public static boolean checkLogin(Context context) {
        // A missing or empty USER_TOKEN counts as logged out and triggers GoLogin before returning
        // false.
        if (SPUtil.getString("USER_TOKEN", "").equals("")) {
            GoLogin(context);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 跳转登录页并清空任务栈
     *
     * @param context
     */
    public static void GoLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back does not return to
        // the screen that required login; NEW_TASK also lets a non-activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * 验证完善信息
     *
     * @param context
     * @return
     */
    public static boolean checkIsPerfect(Context context) {
        // When not logged in, this redirects to login and returns false, as for an incomplete
        // profile.
        if (checkLogin(context)) {
            // An empty or "2" is_perfect value sends the user to the /ui/trade/person route and
            // returns false; any other value returns true.
            if ("".equals(SPUtil.getString("is_perfect", ""))
                    || "2".equals(SPUtil.getString("is_perfect", ""))) {
                ARouter.getInstance().build("/ui/trade/person").navigation();
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 验证完善信息
     *
     * @param context
     * @return
     */
    public static boolean checkIsPerfectNoForce(Context context) {
        // Unlike checkIsPerfect, this opens login without clearing the task.
        if (SPUtil.getString("USER_TOKEN", "").equals("")) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        } else {
            if ("".equals(SPUtil.getString("is_perfect", ""))
                    || "2".equals(SPUtil.getString("is_perfect", ""))) {
                ARouter.getInstance().build("/ui/trade/person").navigation();
                return false;
            }
        }
        return true;
    }

    /**
     * 此activity不受字体大小影响
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources resets the font scale before the superclass handles the new configuration.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any scale other than 1, for example 1.3 from large system text, is replaced by a default
        // configuration whose fontScale is 1, so sp sizes render at normal size. setToDefaults
        // resets every field, not just fontScale.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 结束时从Activity栈移除
     */
    @Override
    public void finish() {
        super.finish();
        // Undoes the addActivity from onCreate once the activity is finishing.
        AppManager.getAppManager().removeActivity(this);
    }
}
