/*
 * A quantity stepper built from an inflated layout with an add view, a subtract view and a count
 * label. The count is an int starting at 1 that the label mirrors; each tap checks its bound,
 * changes the int, tells the OnAddClick listener and rewrites the label, while setNum and
 * setMaxCount write it without telling the listener.
 */
package com.garnera.AntMall.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.ToastUtil;

/**
 * @description 数量控件
 */
public class AddWidget extends LinearLayout {

    private TextView ivAdd, ivSub;
    private TextView tvCount;
    private int count = 1;
    private OnAddClick onAddClick;

    /**
     * Upper bound for the add tap; setMaxCount replaces it.
     */
    private int maxCount = 9999999;

    public AddWidget(Context context) {
        super(context);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_addwidget, this, true);
        ivAdd = findViewById(R.id.iv_add);
        ivSub = findViewById(R.id.iv_sub);
        tvCount = findViewById(R.id.tv_count);
        ivAdd.setOnClickListener(v -> {
            // With maxCount 3 and count 3 the tap is ignored; at count 2 it moves to 3.
            if (count >= maxCount) {
                return;
            }
            count++;
            // The listener runs before the label is rewritten, so getNum called inside it still
            // returns the old value.
            if (onAddClick != null) {
                onAddClick.onNumChangeClick(count);
            }
            tvCount.setText(String.valueOf(count));
        });
        ivSub.setOnClickListener(v -> {
            // The floor is 1: a tap at 1 shows a toast and leaves both the count and the label
            // unchanged.
            if (count == 1) {
                ToastUtil.show("宝贝数量不能在减少了!");
                return;
            }
            count--;
            if (onAddClick != null) {
                onAddClick.onNumChangeClick(count);
            }
            tvCount.setText(String.valueOf(count));
        });
    }

    public void setOnAddClick(OnAddClick onAddClick) {
        this.onAddClick = onAddClick;
    }

    public void initWidget(OnAddClick onAddClick, boolean isSpend) {
        this.onAddClick = onAddClick;
        if (isSpend) {
            ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_67));
        }
    }

    public void setNum(int num) {
        count = num;
        tvCount.setText(String.valueOf(num));
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        count = 1;
        tvCount.setText(String.valueOf(1));
    }

    /**
     * Returns the label text as a String, not the int count.
     */
    public String getNum() {
        return tvCount.getText().toString();
    }

    public interface OnAddClick {
        void onNumChangeClick(int curCount);
    }
}
