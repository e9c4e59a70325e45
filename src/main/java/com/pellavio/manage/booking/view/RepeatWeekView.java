/*
 * Weekly repeat picker: a multi-select list of the seven weekdays, Sunday first, whose checked
 * positions become a comma-separated list of two-letter day codes. post_datas runs parallel to
 * item_text, so one checked position indexes both the label and the code. setByday and
 * setSelectWeek work the other way, turning EventRecurrence weekday constants back into those
 * positions.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.calendar.EventRecurrence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RepeatWeekView extends LinearLayout {

    @BindView(R.id.slv_SelectLitsView)
    public SelectLitsView slv_SelectLitsView;

    private String[] item_text = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Must keep the same Sunday-first order as item_text, because getRepeatRule indexes it with
     * the checked position.
     */
    private String[] post_datas = new String[]{"SU","MO","TU","WE","TH","FR","SA"};

    public RepeatWeekView(@NonNull Context context) {
        super(context);
        init();
    }

    public RepeatWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RepeatWeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_repeat_week, null));

        ButterKnife.bind(this);

        slv_SelectLitsView.setData(-1, item_text);
        slv_SelectLitsView.setCheckMore(true, 1);

    }


    /**
     * 设置点击的回调
     *
     * @param onItemCheckListener
     */
    public void setOnItemCheckListener(SelectLitsView.OnItemCheckListener onItemCheckListener) {
        // Replaces any listener on the inner list; each toggle delivers the position, its check
        // state and the item.
        slv_SelectLitsView.setOnItemCheckListener(onItemCheckListener);
    }

    /**
     * 获取选中的内容
     *
     * @return
     */
    public Map<Integer, SelectItem> getCheckMap() {
        // Keys are positions into item_text and post_datas.
        return slv_SelectLitsView.getCheckMap();
    }


    /**
     * 获取选中内容的星期
     * @return
     */
    public String getRepeatRule(){
        // Codes follow the check map's iteration order: checked positions 1 and 3 give MO,WE, and
        // no check gives an empty string.
        Set<Map.Entry<Integer, SelectItem>> entrySet = slv_SelectLitsView.getCheckMap().entrySet();
        String date="";
        for (Map.Entry<Integer, SelectItem> integerTextViewEntry : entrySet) {
            Integer key = integerTextViewEntry.getKey();
            date+=post_datas[key]+",";
        }
        if (date.length()>0){
            date=date.substring(0,date.length()-1);
        }
        return date;
    }

    /**
     * 设置选中的星期
     *
     * @param byds
     */
    public void setByday(int[] byds) {
        // Positions are added in the order of byds, duplicates included, so an empty array or one
        // with only unknown values passes an empty list.
        List<Integer > integers = new ArrayList<>();
        for (int i =0 ;i<byds.length;i++ ){
            // Here SU maps to index 0 (Sunday), matching item_text; values outside the seven
            // constants are skipped.
            switch (byds[i]) {
                case EventRecurrence.SU:
                    integers.add(0);
                    break;
                case EventRecurrence.MO:
                    integers.add(1);
                    break;
                case EventRecurrence.TU:
                    integers.add(2);
                    break;
                case EventRecurrence.WE:
                    integers.add(3);
                    break;
                case EventRecurrence.TH:
                    integers.add(4);
                    break;
                case EventRecurrence.FR:
                    integers.add(5);
                    break;
                case EventRecurrence.SA:
                    integers.add(6);
                    break;
            }
        }
        slv_SelectLitsView.setSelectIndex(integers,true);
    }

    /**
     * 设置选择的星期
     * @param num
     */
    public void setSelectWeek(int num) {
        // MO is the fallback, so any num outside 1 to 7 selects Monday.
        int[] byds = new int[]{EventRecurrence.MO};
        // Numbering here is Monday-first (1 is MO, 7 is SU), unlike the Sunday-first positions: 7
        // gives SU, which setByday maps to position 0.
        switch (num) {
            case 1:
                byds = new int[]{EventRecurrence.MO};
                break;
            case 2:
                byds = new int[]{EventRecurrence.TU};
                break;
            case 3:
                byds = new int[]{EventRecurrence.WE};
                break;
            case 4:
                byds = new int[]{EventRecurrence.TH};
                break;
            case 5:
                byds = new int[]{EventRecurrence.FR};
                break;
            case 6:
                byds = new int[]{EventRecurrence.SA};
                break;
            case 7:
                byds = new int[]{EventRecurrence.SU};
                break;
        }
        setByday(byds);
    }

    public void clearMap(){
        slv_SelectLitsView.clearMap();
    }

}
