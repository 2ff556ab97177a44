/*
 * Fragment base that wires the bound recyclerView to the layout manager and adapter its subclass
 * supplies, once views are bound.
 */
package com.garnera.AntMall.base;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;

public abstract class BaseListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @Override
    public void initCommonView() {
        super.initCommonView();
        // The subclass layout must contain R.id.recyclerView; both getters run on each view
        // creation.
        recyclerView.setLayoutManager(getLayoutManger());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract CommonAdapter getAdapter();

    public abstract RecyclerView.LayoutManager getLayoutManger();

}
