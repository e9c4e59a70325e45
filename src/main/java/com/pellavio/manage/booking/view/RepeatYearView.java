/*
 * Yearly repeat picker: a 4-column grid of months in the date adapter's MONTH mode, with at least
 * one month kept selected. Each click rebuilds a sorted, readable month summary and reports it to
 * the listener. getRepeatRule turns the same adapter selection into a BYMONTH fragment, and
 * setSelecMouthItem restores a saved selection.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.adapter.DateAdaper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RepeatYearView extends LinearLayout {

    @BindView(R.id.rv_RecyclerView)
    public RecyclerView rv_RecyclerView;

    /**
     * The last summary sent to the listener, set equal to check_str_date on each click.
     */
    private String check_str ="";//选中的字符串

    private String check_str_date ="";//选中的日期

    private String check_str_time ="";//选中的时间

    /**
     * Uses this class's own listener interface, a separate type from
     * RepeatMonthView.OnMonthViewListener even though it has the same shape.
     */
    private OnMonthViewListener onMonthViewListener;

    private DateAdaper dateAdaper;

    public RepeatYearView(@NonNull Context context) {
        super(context);
        init();
    }

    public RepeatYearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RepeatYearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_repeat_year, null));

        ButterKnife.bind(this);

        // The same column count of 4 is also given to the adapter below, so change both together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rv_RecyclerView.setLayoutManager(gridLayoutManager);
        DividerGridItemDecoration dividerItemDecoration = new DividerGridItemDecoration(getContext());
        rv_RecyclerView.addItemDecoration(dividerItemDecoration);
        dateAdaper = new DateAdaper(getContext(), 4, DateAdaper.MODE.MONTH);
        rv_RecyclerView.setAdapter(dateAdaper);
        dateAdaper.setMinSelectCount(1);//至少要有1个被选中

        dateAdaper.setOnIeamClickListener(new DateAdaper.OnIeamClickListener() {
            @Override
            public void OnClick(int pos, View view) {
                check_str_date = "";
                // Rebuilt from the full adapter selection and sorted by key so the months read in
                // ascending order.
                List<Map.Entry<Integer, TextView>> integerTextViewEntrys = new ArrayList<>(dateAdaper.getMap().entrySet());
                //排序
                Collections.sort(integerTextViewEntrys, new Comparator<Map.Entry<Integer, TextView>>() {
                    @Override
                    public int compare(Map.Entry<Integer, TextView> o1, Map.Entry<Integer, TextView> o2) {
                        return o1.getKey().compareTo(o2.getKey());
                    }
                });
                for (Map.Entry<Integer, TextView> stringStringEntry : integerTextViewEntrys) {
                    Integer value = stringStringEntry.getKey();
                    // Keys are 0-based months, so keys 11 and 2 give 3月、12月、, and the trim below
                    // removes the final 、.
                    check_str_date += value+1 + "月、";
                }
                if (check_str_date.length() > 0) {
                    check_str_date = check_str_date.substring(0, check_str_date.length() - 1);
                }
                check_str=check_str_date;
                if (onMonthViewListener!=null){
                    onMonthViewListener.OnCheckChange(check_str);
                }
            }
        });
    }

    /**
     * 设置回调
     * @param onMonthViewListener
     */
    public void setOnMonthViewListener(OnMonthViewListener onMonthViewListener){
        this.onMonthViewListener=onMonthViewListener;
    }

    /**
     * 获取重复的规则
     * @return
     */
    public String getRepeatRule(){
        // No sorting here: months come 1-based in the map's iteration order. Keys 2 and 5 give
        // ;BYMONTH=3,6, and an empty selection returns an empty string with no BYMONTH part.
        Set<Map.Entry<Integer, TextView>> entrySet = dateAdaper.getMap().entrySet();
        String date="";
        for (Map.Entry<Integer, TextView> integerTextViewEntry : entrySet) {
            Integer key = integerTextViewEntry.getKey();//获取设置的月份
            date+=key+1+",";
        }
        if (date.length()>0){
            date=";BYMONTH="+date.substring(0,date.length()-1);
        }
        return date;
    }

    /**
     * 设置选中的月份
     * @param days
     */
    public void setSelecMouthItem(List<Integer> days){
        dateAdaper.setSelecItem(days,true);
        // Redraws the grid after the selection change; this method neither calls the listener nor
        // updates the summary.
        dateAdaper.notifyDataSetChanged();
    }

    //年视图不处理时间设置
    public void setSelecWeekTime(int[] except_day, int[] except_num, int[] time){

    }

    public interface OnMonthViewListener{
        public void OnCheckChange(String check_str);
    }

}
