/*
 * Counts down from a given number to zero on a timer. It reports the start, each value and the end
 * to a listener. Both methods build the same chain and differ only in tick unit, seconds or
 * milliseconds. The caller receives the Disposable in onCountDownStart and must dispose it to stop
 * early; nothing here keeps a reference to it.
 */
package com.garnera.AntMall.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;

import java.util.concurrent.TimeUnit;

/**
 * @desc rxjava 定时器
 */
public class RxCountDown {

    public static void countDownSceond(int time, onCountDownListener listener){
        // One more tick than time, so both ends are emitted. For example, time 3 gives 4 ticks,
        // mapped to 3, 2, 1, 0.
        long total = time + 1;

        // The initial delay is 0, so the starting value arrives at once and 0 arrives after time
        // seconds. Values are delivered on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(total)
                .doOnSubscribe(disposable -> {if (listener != null) {listener.onCountDownStart(disposable);}})
                .map(aLong -> time - aLong.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        if (listener != null){
                            listener.onCountDownNext(integer);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, and onCountDownComplete is not called in that
                        // case.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null){
                            listener.onCountDownComplete();
                        }
                    }
                });
    }

    /**
     * Same chain as countDownSceond but ticking every millisecond, so time is in milliseconds. For
     * example, time 500 emits 500 down to 0 over about half a second.
     */
    public static void countDownMillisecond(int time, onCountDownListener listener){
        long total = time + 1;

        Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .take(total)
                .doOnSubscribe(disposable -> {if (listener != null) {listener.onCountDownStart(disposable);}})
                .map(aLong -> time - aLong.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        if (listener != null){
                            listener.onCountDownNext(integer);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null){
                            listener.onCountDownComplete();
                        }
                    }
                });
    }

    /**
     * onCountDownStart runs on the calling thread at subscription, before any tick.
     * onCountDownNext and onCountDownComplete run on the main thread.
     */
    public interface onCountDownListener{
        void onCountDownStart(Disposable disposable);
        void onCountDownNext(int time);
        void onCountDownComplete();
    }
}
