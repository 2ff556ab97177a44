// Stand-in for the CommonAdapter library's CommonHolder, written for this project from its callers.
package com.twiceyuan.commonadapter.library.holder;

import android.view.View;

import com.twiceyuan.commonadapter.library.ViewId;

import java.lang.reflect.Field;

/** One row: its @ViewId fields are filled from the inflated item view. */
public abstract class CommonHolder<T> {
    private View itemView;

    public View getItemView() {
        return itemView;
    }

    /** Keeps the item view and fills every @ViewId field of this holder's classes from it. */
    public void initView(View view) {
        itemView = view;
        for (Class<?> c = getClass(); c != CommonHolder.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                ViewId id = f.getAnnotation(ViewId.class);
                if (id == null) continue;
                f.setAccessible(true);
                try {
                    f.set(this, view.findViewById(id.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public abstract void bindData(T t);
}
