/*
 * A text box with a live character counter. The constructor inflates the layout into this view,
 * binds the EditText and the counter, installs a watcher and caps the input length. Each edit
 * recounts the text and shows it as count/max. setMaxNumber changes the cap and refreshes the
 * counter at once.
 */
package com.garnera.AntMall.wedgit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnera.AntMall.R;

public class NumberEditText extends RelativeLayout {
    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private int nowNumber = 0;
    /**
     * Default cap, used both by the length filter and as the counter's right-hand number.
     */
    private int maxNumber = 200;

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_edittext_number, this, true);
        ButterKnife.bind(this);
        initET();
        // Setting filters does not fire the watcher, so the counter is refreshed only on the first
        // edit or a setMaxNumber call.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
    }

    private void initET() {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole text. For example, typing "hello" with the default cap shows
                // "5/200".
                nowNumber = et.getText().toString().length();
                tvNumber.setText(String.valueOf(nowNumber) + "/" + String.valueOf(maxNumber));
            }
        });
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        // Replaces the entire filter array, so any other filter on the EditText is dropped.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
        nowNumber = et.getText().toString().length();
        tvNumber.setText(String.valueOf(nowNumber) + "/" + String.valueOf(maxNumber));
    }
}
