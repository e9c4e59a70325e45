/*
 * Splits a millisecond countdown into day, hour, minute and second parts for a listener, and
 * forwards the finish. A CountDownTimer ticking every 1000 ms drives it. A time given to setTime
 * or the constructor takes effect only at the next start.
 */
package com.pellavio.manage.view;

public class CountDownView {
    private long leftTime;//到结束还有的毫秒数
    private CountDownTimer timer;
    private OnTimerListener listener;

    public interface OnTimerListener {
        void onFinish();

        void onTick(long time, int day, int hour, int minute, int second, String hourStr, String minuteStr, String secondStr);
    }

    public void setTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public CountDownView() {
        init();
    }

    public CountDownView(long leftTime, OnTimerListener listener) {
        this.leftTime = leftTime;
        this.listener = listener;
        init();
    }

    public void init() {
        timer = new CountDownTimer() {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Exceptions from formatting or from the listener's onTick are printed and
                    // dropped, so the timer keeps scheduling ticks.
                    ChangeToHHMMSS(millisUntilFinished);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (timer != null) {
            timer.setTime(leftTime, 1000);
        }
    }

    private void ChangeToHHMMSS(long time) {
        long time_ = time / 1000;
        // Example: 90061000 ms gives 90061 s, so day 1, hour 25 - 24 = 1, minute 61 / 60 = 1 and
        // second 1.
        int day = (int) (time_ * 1d / (24 * 60 * 60) * 1d);
        int hour = (int) (time_ / 3600) - day * 24;
        int minute = (int) (time_ - hour * 3600 - day * 24 * 60 * 60) / 60;
        int second = (int) (time_ - hour * 3600 - day * 24 * 60 * 60 - minute * 60);

        String hour_Str = (hour < 10) ? "0" + hour : hour + "";
        String min_Str = (minute < 10) ? "0" + minute : minute + "";
        // Unlike hours and minutes, seconds are not zero-padded: 5 seconds give "5".
        String se_Str = second + "";
        if (listener != null) {
            listener.onTick(time, day, hour, minute, second, hour_Str, min_Str, se_Str);
        }
    }

    public void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
    }

}
