// Stand-in for Android-PickerView's OptionsPickerView, written for this project from its callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Up to three linked wheels in a dialog: the second shows the options of the first's choice, the
 * third those of the first two. OK hands the chosen indexes to the listener.
 */
public class OptionsPickerView<T> {
    private final LinearLayout row;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final AlertDialog dialog;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener) {
        row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((p, old, now) -> fill(1));
        wheels[1].setOnValueChangedListener((p, old, now) -> fill(2));
        // The library shows this picker as its own panel with cancel and confirm in a title bar,
        // not as a system AlertDialog; the stock cancel and OK buttons stand in for those here.
        dialog = new AlertDialog.Builder(context).setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOptionsSelect(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), row))
                .create();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0);
    }

    public void show() {
        dialog.show();
    }

    /** Refills wheel `from` and the ones after it from the choices before it. */
    private void fill(int from) {
        if (from == 0) fill(wheels[0], items1);
        if (from <= 1) fill(wheels[1], at(items2, wheels[0].getValue()));
        fill(wheels[2], at(at(items3, wheels[0].getValue()), wheels[1].getValue()));
    }

    private static <E> E at(List<E> list, int i) {
        return list != null && i < list.size() ? list.get(i) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(n, 1)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
    }
}
