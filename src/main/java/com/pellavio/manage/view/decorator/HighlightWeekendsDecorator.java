/*
 * Calendar decorator that tints the text of Saturdays and Sundays in one colour, except any day in
 * the given list.
 */
package com.pellavio.manage.view.decorator;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;

public class HighlightWeekendsDecorator implements DayViewDecorator {

    private ArrayList<CalendarDay> dates;
    private final Calendar calendar = Calendar.getInstance();

    private static final int color = Color.parseColor("#8dafc9");
    private final Drawable highlightDrawable = new ColorDrawable(color);

    public HighlightWeekendsDecorator(ArrayList<CalendarDay> dates) {
        this.dates = dates;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The day is copied into one shared Calendar to read its weekday; listed days are never
        // decorated, even on a weekend.
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        if (dates.contains(day)) {
            return false;
        }
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Only the text colour changes; the day's background is left as is.
        view.addSpan(new ForegroundColorSpan(color));
    }
}
