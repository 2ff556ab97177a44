/*
 * Shared base for fragments: onCreateView inflates the subclass layout, binds views with
 * ButterKnife, records screen metrics from the host activity and attaches an optional ViewModel.
 * It then runs initCommonView and initViews in that order, so list and refresh subclasses can set
 * up their shared views first. The host is kept as mListener between onAttach and onDetach when it
 * implements OnFragmentInteractionListener. A single loading dialog is built on first use and
 * dismissed in onDestroy.
 */
package com.garnera.AntMall.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.garnera.AntMall.common.State;
import com.garnera.AntMall.wedgit.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    protected LoadingDialog loadingDialog;
    /**
     * Null when the host does not implement the listener, and again after onDetach; check it
     * before calling.
     */
    protected OnFragmentInteractionListener mListener;
    public ViewModel viewModel;
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected float mScreenDensity = 0;

    protected abstract int setContentId();

    protected abstract void initViews(View view);

    protected abstract Class getViewModelClass();

    public BaseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(setContentId(), container,false);
        ButterKnife.bind(this, view);
        DisplayMetrics dm = new DisplayMetrics();
        // getActivity() must be non-null here, which holds during onCreateView.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenDensity = dm.density;
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;
        // initCommonView runs before initViews, so intermediate base classes finish their setup
        // before the concrete fragment's own code runs.
        initViewModel();
        initCommonView();
        initViews(view);
        return view;
    }

    /**
     * Hook for intermediate base classes such as list or refresh fragments; it is empty here.
     */
    public void initCommonView(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    private void initViewModel() {
        Class c = getViewModelClass();
        if (c != null) {
            // Scoped to this fragment, not the activity, so the model is not shared with sibling
            // fragments; the class must extend BaseViewModel for the cast below.
            viewModel = ViewModelProviders.of(this).get(c);
        }
        if (viewModel != null) {
            ((BaseViewModel) viewModel).state.observe(this, state -> {
                // 不在此处显示或隐藏加载框
                if (state != State.SHOWLOADING) {
                    State hide = State.HIDELOADING;
                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // The dialog uses the host activity as its context, so this must be called while the
            // fragment is attached.
            loadingDialog = new LoadingDialog.Builder(getActivity()).create();
        }
        loadingDialog.show();
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            // As in the activity, the message only applies when the dialog is first built.
            loadingDialog = new LoadingDialog.Builder(getActivity()).setMessage(message).create();
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播接收
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps the dialog from outliving the fragment.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public static void setTextViewText(TextView textView, String value) {
        textView.setText(value == null ? "" : value);
    }

    public static void setTextViewText(TextView textView, int intvalue) {
        String value = String.valueOf(intvalue); //数值类型转换成字符串类型
        textView.setText(value == null ? "" : value);
    }
}
