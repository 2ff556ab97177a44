/*
 * A dialog that takes a code from a text field and sends it through PropApi.boundVolunteerByUid.
 * On success it shows the reply's msg, calls the OnSureListener with an empty string and closes;
 * on failure it shows the error message and stays open for another try.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnera.AntMall.R;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.ui.common.OnSureListener;
import com.garnera.AntMall.utils.ToastUtil;

public class BindWorkerDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_Code)
    EditText etCode;
    @BindView(R.id.cancelButton)
    TextView cancelButton;
    @BindView(R.id.sureButton)
    TextView sureButton;

    OnSureListener mOnSureListener;

    public BindWorkerDialog(Context context, OnSureListener onSureListener) {
        super(context, R.style.CustomProgressDialog);
        this.mOnSureListener = onSureListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_worker, null);
        // 设置内容
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding must follow addContentView, because the generated binding looks up the views
        // under the window's decor view; initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        sureButton.setOnClickListener(v -> {
            // Only an empty field is stopped; any other text, spaces included, goes to the
            // request.
            if (etCode.getText().toString().equals("")) {
                ToastUtil.show("请填写志愿者号码");
                return;
            }
            PropApi.getInstance().boundVolunteerByUid(etCode.getText().toString()).compose(RxSchedulers.inIoMain())
                    .subscribe(data -> {
                        ToastUtil.show(data.msg);
                        // The listener is optional; the dialog closes with or without one.
                        if (mOnSureListener != null) {
                            mOnSureListener.onSure("");
                        }
                        dismiss();
                    }, e -> {
                        ToastUtil.show(e.getMessage());
                    });
        });
    }

}
