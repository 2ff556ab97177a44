// Stand-in for LabelsView (com.donkingliang.labels), written for this project from its callers.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import java.util.List;

/**
 * Labels in wrapping rows, one always chosen: the first after setLabels, then the one last tapped.
 * A tap on another label reports it deselected and the tapped one selected.
 */
public class LabelsView extends FlowLayout {
    private static final int ON = 0xffff5722, OFF = 0xffeeeeee;
    private OnLabelSelectChangeListener listener;
    private int selected = -1;

    /**
     * The library reads label styling, spacing and selection type from attrs and selects nothing
     * by default; this stub gives attrs only to FlowLayout, fixes 8dp gaps and mark's colors, and
     * always acts as single selection that cannot be cleared.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        setItemSpacing(gap);
        setLineSpacing(gap);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        selected = -1;
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setTag(labels.get(i));
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setPadding(pad * 2, pad, pad * 2, pad);
            label.setOnClickListener(v -> select(position));
            addView(label);
            mark(label, false);
        }
        if (!labels.isEmpty()) mark((TextView) getChildAt(selected = 0), true);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        if (position == selected) return;
        TextView old = selected < 0 ? null : (TextView) getChildAt(selected);
        TextView now = (TextView) getChildAt(position);
        selected = position;
        if (old != null) {
            mark(old, false);
            if (listener != null) listener.onLabelSelectChange(old, old.getTag(), false, indexOfChild(old));
        }
        mark(now, true);
        if (listener != null) listener.onLabelSelectChange(now, now.getTag(), true, position);
    }

    private static void mark(TextView label, boolean on) {
        label.setSelected(on);
        label.setBackgroundColor(on ? ON : OFF);
        label.setTextColor(on ? 0xffffffff : 0xff333333);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
