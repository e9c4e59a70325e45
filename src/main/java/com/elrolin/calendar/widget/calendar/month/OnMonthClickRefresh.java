/*
 * Callback for a tapped current-month day, receiving its date and view.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.view.View;

public interface OnMonthClickRefresh {
    void onMonthClickRefresh(int year, int month, int day, View view);
}
