/*
 * Finds child views inside a parent view; hold caches each lookup in a SparseArray stored as the
 * parent's tag, so repeated lookups skip findViewById.
 */
package com.garnera.AntMall.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T hold(View view, int id) {
        //查找储存view对象的数组
        SparseArray<View> viewSparseArray = (SparseArray<View>) view.getTag();
        // The parent's tag is taken over for the cache, so a tag of another type makes the cast
        // above fail.
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
            view.setTag(viewSparseArray);
        }
        T childView = (T) viewSparseArray.get(id);
        // A missing id stores null, so it is searched again on the next call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewSparseArray.put(id, childView);
        }
        return childView;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id){
        return view.findViewById(id);
    }
}
