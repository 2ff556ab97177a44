/*
 * Fetches a BaseViewModel from the fragment's or activity's ViewModelProvider and attaches that
 * screen as its lifecycle owner, so onCreat runs on first use.
 */
package com.garnera.AntMall.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

public class ModelProvider {

    public static <T extends BaseViewModel> T getModel(Fragment fragment, Class<T> modelClass) {
        // The same instance comes back for this fragment across configuration changes, attached
        // to the latest owner.
        BaseViewModel model = ViewModelProviders.of(fragment).get(modelClass);
        model = model.attachLifecycleOwner(fragment);
        return (T) model;
    }

    public static <T extends BaseViewModel> T getModel(Context activity, Class<T> modelClass) {
        // Only FragmentActivity contexts are accepted; any other Context throws a
        // RuntimeException.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            BaseViewModel model = ViewModelProviders.of(fragmentActivity).get(modelClass);
            model = model.attachLifecycleOwner(fragmentActivity);
            return (T) model;
        } else {
            throw new RuntimeException("context必须继承于FragmentActivity");
        }
    }


}
