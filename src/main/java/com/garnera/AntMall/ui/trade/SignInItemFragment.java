/*
 * Renders one page of sign-in days as a fixed four-column grid of signAdapterHolder cells. The
 * days travel in the fragment's arguments under "list", and initViews reads them from there rather
 * than from the field that the constructor filled.
 */
package com.garnera.AntMall.ui.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseFragment;
import com.garnera.AntMall.net.request.SignResp;
import com.garnera.AntMall.wedgit.NoSlideGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the sign grid, showing the days passed to its constructor. They are kept in its
 * arguments, so a recreated fragment shows them too.
 */
public class SignInItemFragment extends BaseFragment {
    private List<SignResp.SignListBean> listBeans = new ArrayList<>();
    private CommonAdapter<SignResp.SignListBean, SignInActivity.signAdapterHolder> adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;

    /**
     * No-argument constructor so the framework can recreate the fragment; it then relies on the
     * restored arguments.
     */
    public SignInItemFragment() {
    }

    public SignInItemFragment(List<SignResp.SignListBean> list) {
        listBeans.addAll(list);
        Bundle arguments = new Bundle();
        // A fresh ArrayList is stored because the Bundle needs a Serializable value, and
        // SignInActivity clears its page list right after this call.
        arguments.putSerializable("list", new ArrayList<>(list));
        setArguments(arguments);
    }
    @Override
    protected void initViews(View view) {
        listBeans = (List<SignResp.SignListBean>) getArguments().getSerializable("list");
        adapter = new CommonAdapter<>(getActivity(), SignInActivity.signAdapterHolder.class);
        // Scrolling is turned off so that a page's cells, at most eight from SignInActivity, sit
        // in two rows without scrolling inside the ViewPager.
        NoSlideGridLayoutManager noSlideGridLayoutManager = new NoSlideGridLayoutManager(getActivity(), 4);
        noSlideGridLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(noSlideGridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addAll(listBeans);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_list;
    }
}
