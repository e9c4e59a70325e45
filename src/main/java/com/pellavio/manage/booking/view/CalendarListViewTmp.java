/*
 * Wraps a vertical RecyclerView list, taken from an inflated layout, inside a LinearLayout and
 * attaches a CalendarAdapter to it.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.adapter.CalendarAdapter;

public class CalendarListViewTmp extends LinearLayout {

    /**
     * Set in init and exposed as a public field, so it is non-null once any constructor returns.
     */
    public RecyclerView recyclerView;

    public CalendarListViewTmp(Context context) {
        super(context);
        init();
    }

    public CalendarListViewTmp(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarListViewTmp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor runs this once. Inflating with a null parent drops the layout root's own
     * layout attributes, so addView gives the inflated view this LinearLayout's default
     * parameters.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_calendar_list, null);
        addView(view);
        recyclerView = view.findViewById(R.id.rl_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new CalendarAdapter(getContext()));
    }

}
