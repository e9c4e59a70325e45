/*
 * Monthly repeat picker with two modes, chosen by a two-item selector: a 7-column grid of day
 * numbers and a which-week view. Only the active mode's widget is visible. Each mode keeps its own
 * summary string, rebuilds it when its widget changes and reports it to OnMonthViewListener.
 * Switching modes re-reports the cached summary of the mode just shown. Callers read the result
 * through getItemSelectIndex plus getSelectDay or getSelecWeektDay, and restore a rule through
 * setSelectInddex, setSelecWeekItem and setSelecWeekTime.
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
import com.pellavio.manage.booking.calendar.EventRecurrence;
import com.pellavio.manage.utils.LogUtil;
import com.pellavio.manage.view.dialog.WhichWeekView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class RepeatMonthView extends LinearLayout {

    @BindView(R.id.slv_SelectLitsView)
    public SelectLitsView slv_SelectLitsView;

    @BindView(R.id.rv_RecyclerView)
    public RecyclerView rv_RecyclerView;

    @BindView(R.id.wwv_WhichWeekView)
    public WhichWeekView wwv_WhichWeekView;

    /**
     * Selector labels: index 0 is day-of-month mode and index 1 is week mode, and the switch in
     * init depends on this order.
     */
    private String[] item_text = new String[]{ "日期","星期"};

    private DateAdaper dateAdaper;

    private String check_str_date ="";//日期模式下选中的日期

    private String check_str_week ="";//星期模式下选中的序号

    /**
     * Optional: every notification checks it for null, so changes made before it is set are not
     * reported.
     */
    private OnMonthViewListener onMonthViewListener;

    public RepeatMonthView(@NonNull Context context) {
        super(context);
        init();
    }

    public RepeatMonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RepeatMonthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // ButterKnife.bind looks the bound ids up under this view, so the inflated layout must be
        // added first.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_repeat_month, null));

        ButterKnife.bind(this);

        // Index 0 starts selected, which matches the visibility set below, where the day grid is
        // shown and the week view is hidden.
        slv_SelectLitsView.setData(0, item_text);

        // The same column count of 7 is also given to the adapter below, so change both together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        rv_RecyclerView.setLayoutManager(gridLayoutManager);
        DividerGridItemDecoration dividerItemDecoration = new DividerGridItemDecoration(getContext());
        rv_RecyclerView.addItemDecoration(dividerItemDecoration);
        dateAdaper = new DateAdaper(getContext(), 7, DateAdaper.MODE.DAY);
        rv_RecyclerView.setAdapter(dateAdaper);
        dateAdaper.setMinSelectCount(1);//至少要有1个被选中
        rv_RecyclerView.setVisibility(View.VISIBLE);
        wwv_WhichWeekView.setVisibility(View.GONE);

        // Seeds the week summary so that switching to week mode before any pick still reports the
        // week view's default text; the date summary starts empty instead.
        check_str_week = wwv_WhichWeekView.getDefulText();

        slv_SelectLitsView.setOnItemCheckListener(new SelectLitsView.OnItemCheckListener() {
            @Override
            public void OnCheck(int pos, boolean isCheck, SelectItem selectItem) {
                switch (pos) {
                    case 0:
                        rv_RecyclerView.setVisibility(View.VISIBLE);
                        wwv_WhichWeekView.setVisibility(View.GONE);
                        if (onMonthViewListener!=null){
                            onMonthViewListener.OnCheckChange(check_str_date);
                        }

                        break;
                    case 1:
                        rv_RecyclerView.setVisibility(View.GONE);
                        wwv_WhichWeekView.setVisibility(View.VISIBLE);
                        if (onMonthViewListener!=null){
                            onMonthViewListener.OnCheckChange(check_str_week);
                        }
                        break;
                }
            }
        });

        dateAdaper.setOnIeamClickListener(new DateAdaper.OnIeamClickListener() {
            @Override
            public void OnClick(int pos, View view) {
                // The summary is rebuilt from the adapter's whole selection on every click, not
                // from pos, and entries are sorted by key so the days read in ascending order.
                check_str_date = "";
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
                    // Keys are 0-based, so keys 14 and 0 sort and join to 1日、15日、 before the trim
                    // below.
                    check_str_date += value+1 + "日、";
                }
                if (check_str_date.length() > 0) {
                    // Drops the single trailing 、 separator, and leaves an empty string when
                    // nothing is selected.
                    check_str_date = check_str_date.substring(0, check_str_date.length() - 1);
                }
                if (onMonthViewListener!=null){
                    onMonthViewListener.OnCheckChange(check_str_date);
                }
            }
        });
        //星期规则选择
        wwv_WhichWeekView.setSelectLisener(new Function4<Integer, String, Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer integer, String s, Integer integer2, String s2) {
                LogUtil.i("cdy","integer="+integer+" s="+s+" integer2="+integer2+" s2="+s2);
                // Only the two strings form the summary; the two integers are logged and not
                // stored.
                check_str_week = s + s2;
                if (onMonthViewListener!=null){
                    onMonthViewListener.OnCheckChange(check_str_week);
                }
                return null;
            }
        });
    }

    /**
     * 设置回调监听
     * @param onMonthViewListener
     */
    public void setOnMonthViewListener(OnMonthViewListener onMonthViewListener){
        this.onMonthViewListener=onMonthViewListener;
    }

    /**
     * 获取选中的模式
     * @return
     */
    public int getItemSelectIndex(){
        return slv_SelectLitsView.getSelectIndex();
    }

    /**
     * 获取选中的日期
     * @return
     */
    public String getSelectDay(){
        // Unlike the click summary, this result is not sorted: days follow the map's iteration
        // order as key plus 1, comma-joined. For example, keys 0 and 4 give 1,5, and no selection
        // gives an empty string.
        Set<Map.Entry<Integer, TextView>> entrySet = dateAdaper.getMap().entrySet();
        //获取当前所有选中的日期
        String date="";
        for (Map.Entry<Integer, TextView> integerTextViewEntry : entrySet) {
            Integer key = integerTextViewEntry.getKey();
            date+=key+1+",";
        }
        if (date.length()>0){
            date=date.substring(0,date.length()-1);
        }
        return date;
    }

    /**
     * 获取星期模式下的重复规则
     * @return
     */
    public String getSelecWeektDay(){
        return  wwv_WhichWeekView.getRepeatRule();
    }



    /**
     * 设置选中的模式
     * @param index
     */
    public void setSelectInddex(int index){
        slv_SelectLitsView.setSelectIndex(index,true);
    }

    /**
     * 设置选中的日期
     * @param days
     */
    public void setSelecWeekItem(List<Integer> days){
        dateAdaper.setSelecItem(days,true);
        // Redraws the grid after the selection change; this method neither calls the listener nor
        // updates check_str_date.
        dateAdaper.notifyDataSetChanged();
    }

    /**
     * 设置星期模式下的选中时间
     * @param except_day
     * @param except_num
     * @param time
     */
    public void setSelecWeekTime(int[] except_day, int[] except_num, int[] time){
        wwv_WhichWeekView.setSelecWeekTime(except_day,except_num,time);
    }

    /**
     * Returns the index of the first element equal to str, or 0 when nothing matches, so 0 comes
     * back both for a match at index 0 and for no match; a null element in strings throws.
     */
    public static int Indexof(String[] strings,String str){
        for (int i = 0 ;i<strings.length;i++){
            if (strings[i].equals(str)){
                return i;
            }
        }
        return 0;
    }

    /**
     * 把星期常量转换为下标
     * @param weekday
     * @return
     */
    public static int getIndex(int weekday){
        // Maps the seven weekday constants to indexes with SU last (6); unknown values fall
        // back to 0.
        switch (weekday) {
            case EventRecurrence.MO:
                return 0;
            case EventRecurrence.TU:
                return 1;
            case EventRecurrence.WE:
                return 2;
            case EventRecurrence.TH:
                return 3;
            case EventRecurrence.FR:
                return 4;
            case EventRecurrence.SA:
                return 5;
            case EventRecurrence.SU:
                return 6;
        }
        return 0;
    }

    public interface OnMonthViewListener{
        public void OnCheckChange(String check_str);
    }
}
