/*
 * Counts down on the elapsed-realtime clock. setTime cancels pending messages, stores the duration
 * and interval, and calls start. start fixes the stop time and posts a message whose handler
 * reports the time left and reschedules itself until none is left.
 */
package com.pellavio.manage.view;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 计时器
 */
public abstract class CountDownTimer {
    private long mMillisInFuture;
    private long mCountdownInterval;
    private long mStopTimeInFuture;
    private static final int MSG = 1;

    public CountDownTimer() {

    }

    public void setTime(long mMillisInFuture, long mCountdownInterval) {
        cancel();
        this.mMillisInFuture = mMillisInFuture;
        this.mCountdownInterval = mCountdownInterval;
        start();
    }


    public final void cancel() {
        mHandler.removeMessages(MSG);
    }

    public final synchronized CountDownTimer start() {
        // A zero or negative duration finishes at once without posting anything, so onTick never
        // runs.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    public abstract void onTick(long millisUntilFinished);


    public abstract void onFinish();

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the timer.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    onTick(millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) delay += mCountdownInterval;
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
