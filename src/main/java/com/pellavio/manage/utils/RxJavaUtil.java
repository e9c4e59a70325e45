package com.pellavio.manage.utils;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaUtil {
    /**
     * Runs onNext on the main thread after delay ms. The subscription is not kept, so it cannot be
     * cancelled and still fires after its screen is gone.
     */
    public static void delayAction(int delay, Consumer onNext) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (onNext != null) {
                        onNext.accept(aLong);
                    }
                });
    }

    /**
     * 回到UI线程执行
     *
     * @param runnable Runnable
     */
    public static void runOnUiThread(final Action runnable) {
        // Already on the main thread: runs at once, and an exception is only printed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            runThread(AndroidSchedulers.mainThread(), runnable);
        }
    }

    /**
     * RxJava 异步
     *
     * @param scheduler Scheduler
     * @param task      Task
     */
    public static void runThread(Scheduler scheduler, final Action task) {
        // An empty Observable completes right after observeOn, so task runs once on the scheduler.
        // An error thrown by task ends at subscribe's empty error consumer, not at the global RxJava
        // error handler.
        Observable.empty()
                .observeOn(scheduler)
                .doOnComplete(task)
                .doOnError(Functions.emptyConsumer())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * RxJava 异步
     *
     * @param scheduler Scheduler
     * @param task      Task
     * @param consumer  异常回调
     */
    public static void runThread(Scheduler scheduler, final Action task, Consumer<? super Throwable> consumer) {
        Observable.empty()
                .observeOn(scheduler)
                .doOnComplete(task)
                .doOnError(consumer)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * 在异步线程中执行
     *
     * @param task     Task
     */
    public static void runOnThread(Action task) {
        runThread(Schedulers.io(), task);
    }
}
