/*
 * List fragment that fills a four-column grid with eight Tes items labelled "0" to "7". getAdapter
 * and getLayoutManger supply the list setup. The text comes from the adapter's bind listener, not
 * from the holder's empty bindData.
 */
package com.garnera.AntMall.ui.trade;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseListFragment;
import com.garnera.AntMall.entities.Tes;

import java.util.ArrayList;
import java.util.List;

public class SignItemFragment extends BaseListFragment {
    private CommonAdapter<Tes, signAdapterHolder> adapter;
    @Override
    public CommonAdapter getAdapter() {
        // The adapter is created here and kept in the field, so getAdapter must run before
        // initViews adds items to it.
        adapter = new CommonAdapter<>(getActivity(), signAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<Tes, signAdapterHolder>() {
            @Override
            public void onBind(int type, Tes item, signAdapterHolder viewHolder) {
                // Each cell shows its item's aaa string in tvDay.
                viewHolder.tvDay.setText(item.aaa);
            }
        });
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManger() {
        return new GridLayoutManager(getActivity(), 4);
    }

    @Override
    protected void initViews(View view) {
        List<Tes> items= new ArrayList<>();
        // Eight items fill exactly two rows of the four-column grid.
        for (int i=0;i<8;i++){
            items.add(new Tes(String.valueOf(i)));
        }
        adapter.addAll(items);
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

    @LayoutId(R.layout.item_sign)
    public static class signAdapterHolder extends CommonHolder<Tes>{
        @ViewId(R.id.tv_day)
        TextView tvDay;

        @Override
        public void bindData(Tes data) {

        }
    }
}
