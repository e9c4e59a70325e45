/*
 * Lets the user pick a place and hand it back to the caller. The "bean" extra seeds `places`.
 * `filter` copies each entry whose address contains the search text into `shown`, which is what
 * PlaceAdapter draws. Tapping a row makes it `selected` and writes its address into the search
 * box. OK then returns `selected` under "bean" with RESULT_OK.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.databinding.ActivityMapSetPositionBinding;
import com.pellavio.manage.activity.databinding.ItemMapSearchBinding;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.station.StationSiteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点: 显示传入的地点("bean"), 可在地点列表中搜索并选定, 确定后以 "bean" 返回.
 * 地图 SDK 不在本工程中, 地图区域(fl_main)留空.
 */
public class MapSetPositionActivity extends NewBaseActivity {

    /**
     * Null until setContentViewResByViewBind runs; initView, initListner and initData all read it.
     */
    private ActivityMapSetPositionBinding binding;
    /**
     * Every place that can be chosen; here it holds at most the one place passed in.
     */
    private final List<StationSiteBean> places = new ArrayList<>();
    /**
     * The subset of `places` now listed. Each filter call rebuilds it in full, and the adapter
     * reads it, so any change to it needs notifyDataSetChanged.
     */
    private final List<StationSiteBean> shown = new ArrayList<>();
    private final PlaceAdapter adapter = new PlaceAdapter();
    /**
     * The place returned on OK. It starts as the passed-in place and changes only when a row is
     * tapped, never when text is typed.
     */
    private StationSiteBean selected;

    @Override
    protected View setContentViewResByViewBind() {
        needTopToolbar(false);
        binding = ActivityMapSetPositionBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(ctx));
        binding.swipeTarget.setAdapter(adapter);
    }

    @Override
    protected void initListner() {
        // Back and Cancel share this listener and leave without calling setResult, so the caller
        // gets the default canceled result.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.tvBack.setOnClickListener(close);
        binding.tvCancel.setOnClickListener(close);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, OK acts like Cancel and no result intent is set.
                if (selected != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", selected);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so leading or trailing spaces do not stop a match; an empty key lists
                // every place.
                filter(s.toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        StationSiteBean bean = (StationSiteBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            places.add(bean);
            selected = bean;
            binding.et.setText(bean.address);
        }
        // Runs last so the list starts with every place, even if writing the address into the box
        // above has already filtered it.
        filter("");
    }

    /**
     * Case-sensitive substring match on address; a place with a null address shows only when the
     * key is empty. Example: key "Road" keeps "12 Road" and drops "12 road".
     */
    private void filter(String key) {
        shown.clear();
        for (StationSiteBean place : places) {
            if (TextUtils.isEmpty(key) || (place.address != null && place.address.contains(key))) {
                shown.add(place);
            }
        }
        adapter.notifyDataSetChanged();
    }

    class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemMapSearchBinding item;

            Holder(ItemMapSearchBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemMapSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final StationSiteBean place = shown.get(position);
            // Uses the site name as the title and falls back to the address when the name is
            // empty.
            holder.item.adrressName.setText(TextUtils.isEmpty(place.siteName) ? place.address : place.siteName);
            holder.item.adrressDes.setText(place.address);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = place;
                    // Writing the address also fires the text watcher, so the list narrows to
                    // places whose address contains this one.
                    binding.et.setText(place.address);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
