/*
 * A spinner dialog, optionally with a message under it, built only by its Builder. The Builder
 * collects the message, then create lays out the views in code and returns a dialog the back key
 * cannot close.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnera.AntMall.R;

/**
 * The loading dialog: a spinner with an optional message.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so dialogs come only from Builder.create.
     */
    private LoadingDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            // Returns the builder, so setMessage can be chained before create.
            return this;
        }

        public LoadingDialog create() {
            // Each create builds a new dialog and new views; one builder can make several dialogs.
            LoadingDialog dialog = new LoadingDialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(new ProgressBar(context));
            // With a null message only the spinner is shown; an empty string still adds an empty
            // text line.
            if (message != null) {
                TextView tv = new TextView(context);
                tv.setText(message);
                layout.addView(tv);
            }
            dialog.setContentView(layout);
            // Back and outside touches do not close the dialog, so the code that showed it must
            // dismiss it.
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
