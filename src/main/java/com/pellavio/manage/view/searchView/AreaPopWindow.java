/*
 * Full-screen popup listing cities sorted by PinyinComparator and grouped by their topc letter,
 * with an IndexView letter bar, a letter header that follows scrolling and a short-lived tip
 * bubble. setData copies and sorts into data, which the adapter, the index jump, the scroll header
 * and the click handler all read by position, so they agree only because data changes solely
 * there. Choosing a city or tapping the backdrop dismisses the window, and every dismissal reports
 * onDisMissArea to the bound listener.
 */
package com.pellavio.manage.view.searchView;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.databinding.ItemCitySearchBinding;
import com.pellavio.manage.model.IndexModel;
import com.pellavio.manage.view.IndexView;
import com.pellavio.manage.view.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市筛选弹窗: 按首字母分组的城市列表(右侧字母索引), 选中后回调 OnCitySelect
 */
public class AreaPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * mCity shows the name given to setCityS; mTopc is the header letter updated from the first
     * visible row.
     */
    private final TextView mCity;
    private final TextView mTopc;
    private final List<IndexModel> data = new ArrayList<>();
    private final CityAdapter adapter = new CityAdapter();
    private OnCitySelect listener;

    public AreaPopWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_area_pop_layout, null);
        mCity = view.findViewById(R.id.city);
        mTopc = view.findViewById(R.id.tv_recyclerindexview_topc);
        final ListView cityList = view.findViewById(R.id.cityList);
        final TextView tip = view.findViewById(R.id.tv_recyclerindexview_tip);
        tip.setVisibility(View.GONE);
        // One shared Runnable, so each new letter cancels the pending hide and restarts the 500 ms
        // timer.
        final Runnable hideTip = new Runnable() {
            @Override
            public void run() {
                tip.setVisibility(View.GONE);
            }
        };
        IndexView indexView = view.findViewById(R.id.indexview);
        // 按字母索引跳到该字母的第一个城市, 并短暂显示该字母
        indexView.setOnIndexChangeListener(new IndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String letter) {
                tip.setText(letter);
                tip.setVisibility(View.VISIBLE);
                tip.removeCallbacks(hideTip);
                tip.postDelayed(hideTip, 500);
                // Takes the first entry whose topc equals the letter; this lands on a group's
                // start only because data is sorted so groups are contiguous. No match leaves the
                // list where it is.
                for (int i = 0; i < data.size(); i++) {
                    if (letter.equals(data.get(i).topc)) {
                        cityList.setSelection(i);
                        break;
                    }
                }
            }
        });
        cityList.setAdapter(adapter);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (listener != null) {
                    // The model is reported before dismiss(), so onCitySelect always comes before
                    // onDisMissArea.
                    listener.onCitySelect(data.get(position));
                }
                dismiss();
            }
        });
        cityList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Guards against an index past the data, e.g. when the list is empty.
                if (firstVisibleItem < data.size()) {
                    mTopc.setText(data.get(firstVisibleItem).topc);
                }
            }
        });
        view.findViewById(R.id.pop_p).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottomShare);
        // Semi-transparent dark background fills the full-screen window behind the list.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(this);
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the popup; null clears the
     * popup. Sorting happens here, so callers need not pre-sort.
     */
    public void setData(List<IndexModel> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
            Collections.sort(data, new PinyinComparator());
        }
        adapter.notifyDataSetChanged();
        mTopc.setText(data.isEmpty() ? "" : data.get(0).topc);
    }

    public void setCityS(String cityName) {
        mCity.setText(cityName);
    }

    /**
     * 与 OtherPopWindow 相同: 从锚点下方开始铺满屏幕余下部分
     */
    public void showS(View view) {
        // From API 24 the height is screen height minus the anchor's visible bottom, e.g. 2000 -
        // 300 = 1700 px, and the window is placed at the anchor's bottom edge; older versions use
        // showAsDropDown with the MATCH_PARENT height set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            setHeight(view.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
        } else {
            showAsDropDown(view, 0, 0);
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDisMissArea();
        }
    }

    /**
     * May be null; selection and dismissal then just close the window.
     */
    public void bindListener(OnCitySelect listener) {
        this.listener = listener;
    }

    public interface OnCitySelect {
        void onCitySelect(IndexModel model);

        void onDisMissArea();
    }

    class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public IndexModel getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound rather than inflated again.
            ItemCitySearchBinding item = convertView == null
                    ? ItemCitySearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemCitySearchBinding.bind(convertView);
            IndexModel model = data.get(position);
            item.tvItemIndexviewName.setText(model.cityName);
            // 每组第一个城市显示首字母
            boolean first = position == 0 || !model.topc.equals(data.get(position - 1).topc);
            item.tvItemIndexviewCatalog.setVisibility(first ? View.VISIBLE : View.GONE);
            item.tvItemIndexviewCatalog.setText(model.topc);
            return item.getRoot();
        }
    }
}
