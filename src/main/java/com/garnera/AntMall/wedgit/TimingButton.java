/*
 * Button that counts down on its own face: start saves its label, disables it and shows the
 * seconds left once a second for 60 seconds, and stop, called by hand or when the count ends,
 * cancels the timer, puts the label back and enables it. The saved label and the running timer are
 * the state the two methods share.
 */
package com.garnera.AntMall.wedgit;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get code" button: start() disables it and counts 60 seconds down on its face, stop() ends
 * the count and restores it.
 */
public class TimingButton extends AppCompatButton {
    /**
     * The text shown before the count began, put back by stop.
     */
    private CharSequence label;
    /**
     * Non-null only while a count runs; stop tests it to know whether there is anything to undo.
     */
    private CountDownTimer timer;

    public TimingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Ending a running count first puts the real label back, so the next line does not save a
        // countdown text such as "42s" as the label.
        stop();
        label = getText();
        setEnabled(false);
        // 60,000 ms in all, ticking every 1,000 ms.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up: 59,999 ms left gives 60998 / 1000 = 60, so the face shows
                // 60s first and never shows 0s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // At the end the same stop runs, clearing the timer and restoring the button.
                stop();
            }
        }.start();
    }

    public void stop() {
        // Without a running count there is nothing to restore, and label may still be null.
        if (timer == null) return;
        timer.cancel();
        timer = null;
        setText(label);
        setEnabled(true);
    }
}
