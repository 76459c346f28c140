/*
 * Runs an RxJava intervalRange with a period in seconds, delivers the ticks on the main thread and
 * ties them to the activity's lifecycle. A lifecycle observer disposes the timer on ON_DESTROY.
 * The observer is removed either at destroy or when the range completes, and the returned
 * Disposable allows cancelling earlier.
 */
package com.example.muheda.functionkit.timestubkit;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 定时器
 */
public class Interval {

    /**
     * 每 period 秒在主线程回调一次，值为已过去的次数（0、1、2…），第一次立即回调；
     * 回调 count 次后结束（count 不大于 0 时不回调），activity 销毁时也结束
     */
    public static Disposable interval(FragmentActivity activity, long period, long count, Consumer<Long> consumer) {
        final Lifecycle lifecycle = activity.getLifecycle();
        // The one-element array lets the observer reach the Disposable, which is assigned only
        // after the observer is created.
        final Disposable[] disposable = new Disposable[1];
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    disposable[0].dispose();
                }
            }
        };
        // Math.max is needed because intervalRange rejects a negative count. count = 3 with period
        // = 2 emits 0, 1 and 2 at 0, 2 and 4 seconds.
        disposable[0] = Observable.intervalRange(0, Math.max(0, count), 0, period, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> lifecycle.removeObserver(observer))
                .subscribe(consumer, Throwable::printStackTrace);
        lifecycle.addObserver(observer);
        return disposable[0];
    }
}
