/*
 * A city picker backed by a ListView and a side letter index. The presenter delivers cities to
 * cityList, which sorts them with PinyinComparator into the shared data list. The adapter, the
 * index jump, the scroll header and the item click all read from that list. Tapping a city returns
 * it as "bean" with RESULT_OK and finishes the screen.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.pellavio.manage.activity.databinding.ActivityCityListBinding;
import com.pellavio.manage.activity.databinding.ItemIndexviewBinding;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.IndexModel;
import com.pellavio.manage.mvp.presenter.CityPresenter;
import com.pellavio.manage.mvp.presenter.CityPresenterImpl;
import com.pellavio.manage.mvp.view.CityView;
import com.pellavio.manage.view.IndexView;
import com.pellavio.manage.view.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市: 按首字母分组的城市列表, 选中后以 "bean"(IndexModel) 返回给调用者
 */
public class CityListActivity extends NewBaseActivity implements CityView {

    private ActivityCityListBinding binding;
    /**
     * The one source for adapter rows, letter lookup and click results; after sorting, cities with
     * the same topc sit next to each other.
     */
    private final List<IndexModel> data = new ArrayList<>();
    private final CityAdapter adapter = new CityAdapter();
    /**
     * Hides the large letter tip; kept as a field so the pending hide can be cancelled and posted
     * again.
     */
    private final Runnable hideTip = new Runnable() {
        @Override
        public void run() {
            binding.tvRecyclerindexviewTip.setVisibility(View.GONE);
        }
    };

    @Override
    protected View setContentViewResByViewBind() {
        binding = ActivityCityListBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("选择城市");
        binding.tvRecyclerindexviewTip.setVisibility(View.GONE);
        binding.listView.setAdapter(adapter);
    }

    @Override
    protected void initListner() {
        binding.indexview.setOnIndexChangeListener(new IndexView.OnIndexChangeListener() {
            @Override
            public void onIndexChange(String letter) {
                binding.tvRecyclerindexviewTip.setText(letter);
                binding.tvRecyclerindexviewTip.setVisibility(View.VISIBLE);
                // Cancelling before posting restarts the timer, so the tip hides 500 ms after the
                // last letter change rather than after the first.
                binding.tvRecyclerindexviewTip.removeCallbacks(hideTip);
                binding.tvRecyclerindexviewTip.postDelayed(hideTip, 500);
                // Jumps to the first city whose topc matches the letter. If no city matches, the
                // list does not move.
                for (int i = 0; i < data.size(); i++) {
                    if (letter.equals(data.get(i).topc)) {
                        binding.listView.setSelection(i);
                        break;
                    }
                }
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("bean", data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The check keeps the header from reading past the end of data, for example while
                // the list is still empty.
                if (firstVisibleItem < data.size()) {
                    binding.tvRecyclerindexviewTopc.setText(data.get(firstVisibleItem).topc);
                }
            }
        });
    }

    @Override
    protected void initData() {
        new CityPresenterImpl(this).cityList(true, ctx);
    }

    @Override
    public void cityList(List<IndexModel> cityBeanList) {
        // A null list keeps whatever was shown before; an empty list clears it.
        if (cityBeanList == null) {
            return;
        }
        data.clear();
        data.addAll(cityBeanList);
        // Sorting is what makes each letter group contiguous, which the index jump and the group
        // headers both depend on.
        Collections.sort(data, new PinyinComparator());
        adapter.notifyDataSetChanged();
        // The sticky header shows the first group's letter, or stays blank when there are no
        // cities.
        binding.tvRecyclerindexviewTopc.setText(data.isEmpty() ? "" : data.get(0).topc);
    }

    @Override
    public void cityListFail() {
        showToast("城市列表获取失败");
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
            // A recycled row is bound again instead of inflated, so only its text and header
            // visibility change.
            ItemIndexviewBinding item = convertView == null
                    ? ItemIndexviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemIndexviewBinding.bind(convertView);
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
