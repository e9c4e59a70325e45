/*
 * Performs ButterKnife view binding for CustomRepeatActivity. The constructor looks up each
 * required view by id under the given root and assigns it to the activity's matching public field.
 * The one-argument form uses the window's decor view as that root. unbind nulls those fields and
 * refuses a second call.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.booking.view.RepeatMonthView;
import com.pellavio.manage.booking.view.RepeatWeekView;
import com.pellavio.manage.booking.view.RepeatYearView;

public class CustomRepeatActivity_ViewBinding implements Unbinder {
  private CustomRepeatActivity target;

  public CustomRepeatActivity_ViewBinding(CustomRepeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomRepeatActivity_ViewBinding(CustomRepeatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here rather than at first use.
    target.iv_repeat_rate = Utils.findRequiredViewAsType(source, R.id.iv_repeat_rate, "field 'iv_repeat_rate'", IteamView.class);
    target.iv_repeat_day = Utils.findRequiredViewAsType(source, R.id.iv_repeat_day, "field 'iv_repeat_day'", IteamView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rwv_RepeatWeekView = Utils.findRequiredViewAsType(source, R.id.rwv_RepeatWeekView, "field 'rwv_RepeatWeekView'", RepeatWeekView.class);
    target.rmv_RepeatMonthView = Utils.findRequiredViewAsType(source, R.id.rmv_RepeatMonthView, "field 'rmv_RepeatMonthView'", RepeatMonthView.class);
    target.ryv_RepeatYearView = Utils.findRequiredViewAsType(source, R.id.ryv_RepeatYearView, "field 'ryv_RepeatYearView'", RepeatYearView.class);
  }

  @Override
  public void unbind() {
    CustomRepeatActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_repeat_rate = null;
    target.iv_repeat_day = null;
    target.tv_desc = null;
    target.rwv_RepeatWeekView = null;
    target.rmv_RepeatMonthView = null;
    target.ryv_RepeatYearView = null;
  }
}
