// Stand-in for the CommonAdapter library's CommonAdapter, written for this project from its callers.
package com.twiceyuan.commonadapter.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one H per row by reflection (H is a static nested class with a no-argument constructor),
 * inflates its @LayoutId and binds rows through H.bindData, then the bind listener.
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<CommonAdapter.Row> {
    private final List<T> data = new ArrayList<>();
    private final Class<H> holderClass;
    private OnBindListener<T, H> onBindListener;
    private OnItemClickListener<T> onItemClickListener;

    /** Rows are inflated with their list's context, so context is not kept. */
    public CommonAdapter(Context context, Class<H> holderClass) {
        this.holderClass = holderClass;
    }

    public void addAll(List<? extends T> items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }

    public void setOnBindListener(OnBindListener<T, H> onBindListener) {
        this.onBindListener = onBindListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        H holder;
        try {
            holder = holderClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass, e);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(holderClass.getAnnotation(LayoutId.class).value(), parent, false);
        holder.initView(view);
        return new Row(view, holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final Row row, int position) {
        H holder = (H) row.holder;
        T item = data.get(position);
        holder.bindData(item);
        if (onBindListener != null) onBindListener.onBind(position, item, holder);
        if (onItemClickListener != null) {
            row.itemView.setOnClickListener(v -> {
                int p = row.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) onItemClickListener.onClick(p, data.get(p));
            });
        }
    }

    public static class Row extends RecyclerView.ViewHolder {
        final CommonHolder<?> holder;

        Row(View itemView, CommonHolder<?> holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    public interface OnBindListener<T, H> {
        void onBind(int position, T item, H holder);
    }

    public interface OnItemClickListener<T> {
        void onClick(int position, T item);
    }
}
