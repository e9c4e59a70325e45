/*
 * Shows a countdown to a ShowListBean's endTime using a CountDownView, or a fixed label once that
 * time has passed. setCountDownView creates one timer lazily and reuses it on later calls. Each
 * tick writes the remaining time back into bean.endTime, and onFinish sets it to 0 and notifies
 * the listener. stopTime halts the timer if one exists.
 */
package com.pellavio.manage.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.libs.R;
import com.pellavio.manage.model.ShowListBean;
import com.pellavio.manage.view.CountDownView;

public class CountDownTextView extends TextView {

  private CountDownView countDownView;
  private Context mContext;

  public CountDownTextView(Context context) {
    super(context);
    mContext = context;
  }

  public CountDownTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
  }

  public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
  }

  public void setCountDownView(final ShowListBean bean, final String statusDesc,
      final OnCountDownFinishListener listener) {
    if (countDownView == null) {
      countDownView = new CountDownView();
    }
    // Milliseconds left. This is zero or negative once the end has passed.
    long time = bean.endTime - System.currentTimeMillis();

    // When the time has passed, no timer runs. The label is dark and the bean is clickable only
    // when sellTickets is above zero.
    if (time <= 0) {
      countDownView.stopTime();
      setText("发送售票详单");
      if (bean.sellTickets > 0) {
        setTextColor(ContextCompat.getColor(mContext, R.color.black1));
        bean.isClickable = true;
      } else {
        setTextColor(ContextCompat.getColor(mContext, R.color.black1_40));
        bean.isClickable = false;
      }
      return;
    }
    setTextColor(ContextCompat.getColor(mContext, R.color.black1_40));
    // Each call replaces the listener, so ticks always update the latest bean and statusDesc.
    countDownView.setOnTimerListener(new CountDownView.OnTimerListener() {
      @Override
      public void onTick(long l, int day, int hour, int minute, int second, String hourStr,
          String minStr, String secondStr) {
        String strTime = "";
        if (day > 0) {
          strTime += " " + day + "天 " + hourStr + ":" + minStr + ":" + secondStr + " ";
        } else {
          strTime = secondStr;
        }
        setText(strTime + statusDesc);
        // Rebuilds the remaining milliseconds from the tick fields. For example, 1 day, 2 h, 3 min
        // and 4 s gives 93,784 s, which is 93,784,000 ms.
        bean.endTime = System.currentTimeMillis()
            + (((day * 24L + hour) * 60L + minute) * 60L + second) * 1000L;
      }

      @Override
      public void onFinish() {
        countDownView.stopTime();
        // A zero endTime makes the next setCountDownView call take the expired branch.
        bean.endTime = 0;
        listener.onCountDownFinish();
        setTextColor(ContextCompat.getColor(mContext, R.color.black1));
      }
    });
    bean.isCountDownTime = true;
    // Stops any countdown already running on the reused timer before setting the new time.
    countDownView.stopTime();
    countDownView.setTime(time);
    countDownView.start();
  }

  public void stopTime() {
    if (countDownView != null) {
      countDownView.stopTime();
    }
  }

  public interface OnCountDownFinishListener {

    void onCountDownFinish();
  }
}
