package com.garnera.AntMall.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;

public class PayCountDown extends CountDownTimer {

    private TextView tvMinute;
    private TextView tvSecond;

    private OnCountDownFinish onCountDownFinish;
    private long surplus;

    /**
     * @param secondsInFuture   The number of seconds from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param tvMinute
     * @param tvSecond
     * @param onCountDownFinish
     */
    public PayCountDown(long secondsInFuture, TextView tvMinute, TextView tvSecond, OnCountDownFinish onCountDownFinish) {
        // secondsInFuture and the one-second tick are both scaled to milliseconds here.
        super(secondsInFuture * 1000, 1 * 1000);
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.onCountDownFinish = onCountDownFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Latest remaining milliseconds for getSurplus; it is 0 until the first tick.
        surplus = millisUntilFinished;
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // Example: 125000 ms left shows minutes 02 and seconds 05.
        tvMinute.setText(String.valueOf(decimalFormat.format(Math.floor(millisUntilFinished / (1 * 60 * 1000)))));//单位分钟
        tvSecond.setText(String.valueOf(decimalFormat.format((millisUntilFinished % (1 * 60 * 1000)) / 1000)));//单位秒
    }

    public long getSurplus() {
        return surplus;
    }

    @Override
    public void onFinish() {
        if (onCountDownFinish != null) {
            onCountDownFinish.countDownFinish();
        }
    }

    public interface OnCountDownFinish {
        void countDownFinish();
    }
}
