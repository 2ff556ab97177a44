/*
 * Pay password dialog: the typed text is watched, and when it reaches six characters it goes to
 * PayInterface.payfinish. The caller then answers with setSucc, which shows a success message and
 * calls onSuccess, or with setError, which shows its message and clears the entry for another try.
 * The "forget" link calls onForget.
 */
package com.garnera.AntMall.wedgit.paypass;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnera.AntMall.R;

/**
 * The pay password dialog: six digits typed hand the password to the PayInterface, which then
 * reports success or an error back.
 */
public class PayDialog extends Dialog {
    public interface PayInterface {
        void payfinish(String pwd);

        void onForget();

        void onSuccess();
    }

    private final EditText etPwd;
    private final TextView tvMsg;
    /**
     * Kept so setSucc can call onSuccess after the caller has checked the password.
     */
    private final PayInterface payInterface;

    public PayDialog(Activity activity, String title, PayInterface payInterface) {
        super(activity, R.style.CustomProgressDialog);
        this.payInterface = payInterface;
        setContentView(R.layout.dialog_pay);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        tvMsg = findViewById(R.id.tv_msg);
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_forget).setOnClickListener(v -> payInterface.onForget());
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters start a check; clearing the field fires this again with
                // length 0 and calls nothing.
                if (s.length() == 6) {
                    // Any message left from the last try is hidden while the new password is
                    // checked.
                    tvMsg.setVisibility(View.GONE);
                    // Reached again for each new six-character entry, so one dialog can make
                    // several checks.
                    payInterface.payfinish(s.toString());
                }
            }
        });
    }

    public void setSucc() {
        // Shows the success text first; the caller's onSuccess then runs.
        tvMsg.setText("支付密码正确");
        tvMsg.setVisibility(View.VISIBLE);
        payInterface.onSuccess();
    }

    public void setError(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        // Clearing lets the user type again; the listener sees length 0 and makes no call.
        etPwd.setText("");
    }

    /** Ends the entry: the typed password is cleared. */
    public void stop() {
        // The message line is left as it is; only the typed text is emptied.
        etPwd.setText("");
    }
}
