/*
 * Lists capacity choices read from the asset capacity.json and returns the tapped choice to the
 * caller. The result is RESULT_OK with the choice's code under "CAPACITY_CODE", after which the
 * screen closes. The caller's current code comes in under the same key and is handed to the
 * adapter. The adapter only gets it if initListner has set code before initData runs.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.activity.BookingProcess.adapter.FieldCapCityAdapter;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.SearchBean;
import com.pellavio.manage.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class FieldCapacityActivity extends NewBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_field_capacity;
    }

    private FieldCapCityAdapter adapter;
    @BindView(R.id.capacity_list)
    ListView mList;


    /**
     * Starts as "-1", but getStringExtra returns null when the caller sent no "CAPACITY_CODE", so
     * code can be null by the time the adapter receives it.
     */
    private String code = "-1";
    private List<SearchBean> capacity = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("场地容量");
    }

    @Override
    protected void initListner() {
        code = getIntent().
                getStringExtra("CAPACITY_CODE");

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes capacity, which is the same list object that initData handed to
                // the adapter, so rows and entries line up.
                String field = capacity.get(position).code;
                Intent intent = new Intent();
                intent.putExtra("CAPACITY_CODE", field);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // This replaces the empty initial list; it is the parsed list that the adapter and the
        // click handler both use.
        capacity = JSONObject.parseArray(FileUtil.readAssets(ctx, "capacity.json"), SearchBean.class);
        adapter = new FieldCapCityAdapter(ctx, capacity);
        adapter.setCapacityCode(code);
        mList.setAdapter(adapter);
    }
}
