/*
 * Builds a vertical list of SelectItem rows from titles and handles single- or multi-select clicks
 * on them. setData rebuilds every row, applies the single default index and any stored
 * multi-select indices, and attaches a click handler to each row. The setSelectIndex overloads
 * store state and then rerun setData with the saved titles, so setData must have been called
 * first. map holds checked items keyed by position and is shared by setData, the click handlers
 * and getCheckMap. setCheckMore switches the mode and sets how many rows must stay checked when
 * one is unchecked.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellavio.manage.activity.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectLitsView extends LinearLayout {

    private LinearLayout layout_list;
    private String[] titles;
    private OnItemCheckListener onItemCheckListener;
    private boolean isCheckMore = false;
    /**
     * Entries are added when a row is checked and removed when it is unchecked; setData does not
     * clear it, so clearMap is what empties it.
     */
    private Map<Integer,SelectItem> map;
    private int selectIndex = -1;   // 当前选中的位置，单选时适用
    private int minSelectNum = 0;   // 多选模式下反选后至少保留的选中个数
    private boolean triggerListener = false;    // 是否事件触发监听
    private List<Integer> selectIndex_more;     // 多选index

    public SelectLitsView(Context context) {
        super(context);
        init();
    }

    public SelectLitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectLitsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_select_list, null);
        addView(view);
        map = new HashMap<>();
        layout_list = (LinearLayout) view.findViewById(R.id.layout_list);

    }

    public void setData(int index, String... titles) {
        this.titles = titles;
        // Old rows are removed so repeated calls replace the list instead of appending to it.
        layout_list.removeAllViews();

        for (int i = 0; i < titles.length; i++) {
            SelectItem selectItem = new SelectItem(getContext());
            selectItem.setLeftText(titles[i]);
            layout_list.addView(selectItem);
            final int i1 = i;
            // Needed because a new SelectItem starts with its flag set to true.
            selectItem.setChecked(false);
            if (i == titles.length - 1) {
                selectItem.setShowLine(false);
            }
            // An index of -1 or one past the end checks no row here.
            if(index == i){
                selectItem.setChecked(true);
                map.put(i1, selectItem);
                this.selectIndex = index;
                // During setData the listener fires only when a setSelectIndex overload passed
                // true; that flag stays set until the next overload call.
                if(onItemCheckListener != null && triggerListener){
                    onItemCheckListener.OnCheck(i1,true,selectItem);
                }
            }
            // 设置多选默认项
            if(selectIndex_more != null && selectIndex_more.size()>0){
                for (Integer integer : selectIndex_more) {
                    // The Integer is unboxed, so this compares values rather than references.
                    if(integer == i){
                        selectItem.setChecked(true);
                        map.put(i1,selectItem);
                        if(onItemCheckListener != null && triggerListener){
                            onItemCheckListener.OnCheck(i1,true,selectItem);
                        }
                        break;
                    }
                }
            }

            selectItem.setOnClickListener(view -> {
                // Every row is visited so that single mode can uncheck the other rows in the same
                // pass.
                for (int j = 0; j < layout_list.getChildCount(); j++) {
                    SelectItem selectItem1 = (SelectItem) layout_list.getChildAt(j);
                    if (i1 == j) {
                        // 多选时可切换选中状态，单选时只处理未选中项；反选时判断最少选中个数
                        if (isCheckMore || !selectItem1.isChecked()) {
                            boolean checkState = !selectItem1.isChecked();
                            if (checkState) {
                                map.put(i1, selectItem1);
                                // This is updated in multi mode too, and it is not reset when a
                                // row is unchecked.
                                this.selectIndex = i1;
                            } else {
                                // Example: with minSelectNum 1 and one entry in map, 1-1=0 is less
                                // than 1, so the row stays checked and no callback fires. With two
                                // entries, 2-1=1 passes and the row is removed.
                                if (map.size() - 1 >= minSelectNum) {
                                    map.remove(i1);
                                } else {
                                    // Leaves the whole handler; in multi mode the remaining rows
                                    // would not have been changed anyway.
                                    return;
                                }
                            }
                            selectItem1.setChecked(checkState);
                            if (onItemCheckListener != null) {
                                onItemCheckListener.OnCheck(j, checkState, selectItem1);
                            }
                        }
                    } else {
                        // In single mode every other row is unchecked on screen, with no listener
                        // call for them.
                        if (!isCheckMore) {
                            selectItem1.setChecked(false);
                        }
                    }
                }
            });
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        onItemCheckListener = listener;
    }

    /***
     * 设置当前的选中项
     *    默认不触发事件回调
     */
    public void setSelectIndex(int sId){
        setSelectIndex(sId,false);
    }

    /***
     * 设置当前的选中项
     *    可设置是否触发事件回调
     */
    public void setSelectIndex(int index,boolean triggerListener){
        this.selectIndex = index;
        this.triggerListener = triggerListener;
        // Reuses the titles stored by the last setData call.
        setData(index, this.titles);
    }

    /**
     * 多选选定项
     * @param selectIndex_more
     * @param triggerListener
     */
    public void setSelectIndex(List<Integer> selectIndex_more,boolean triggerListener){
        this.selectIndex_more = selectIndex_more;
        this.triggerListener = triggerListener;
        // Passes the current single index as well, so the single default is applied again
        // alongside the multi-select list.
        setData(selectIndex, this.titles);
    }

    public void setCheckMore(boolean checkMore, int minSelectNum) {
        isCheckMore = checkMore;
        // minSelectNum is read only when a row is unchecked in multi mode.
        this.minSelectNum = minSelectNum;
    }

    public Map<Integer,SelectItem> getCheckMap() {
        // Returns the live map, so changes the caller makes affect later click handling.
        return map;
    }

    /**
     * 清除map保存的值
     */
    public void clearMap(){
        if(map == null) return;
        this.map.clear();
    }

    public int getSelectIndex(){
        return selectIndex;
    }

    public interface OnItemCheckListener {
        void OnCheck(int position, boolean isCheck, SelectItem selectItem);
    }
}
