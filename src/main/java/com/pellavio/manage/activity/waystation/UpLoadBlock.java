/*
 * Shows a station's images as one horizontal row of square thumbnails, with an add action when
 * there are none and an edit action otherwise. The host supplies the list through setContent.
 * Tapping a thumbnail opens the full-screen viewer at that position. Either action opens
 * UpLoadActivity, carrying the host's data bean when the host is StationMainActivity.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanOnItemListener;
import com.canyinghao.canadapter.CanRVAdapter;
import com.canyinghao.canblock.CanBlock;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.utils.TouchHelper;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.libs.view.recyclerview.VerticalDividerItemDecoration;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.station.ImagesBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.view.photodraweeview.ViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class UpLoadBlock extends CanBlock {

    @BindView(R.id.recyclerView)
    RecyclerViewEmpty recyclerView;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    int dp_100;
    int dp_10;
    CanRVAdapter adapter;

    @Override
    public void initView() {

        setContentView(R.layout.block_station_upload);
        ButterKnife.bind(this, getContentView());
        TouchHelper.getInstance().setOnTouchAlphaListener(tvAdd);
        TouchHelper.getInstance().setOnTouchAlphaListener(tvEdit);
        // Four thumbnails fit after 80dp is taken out: with Constants.W at 1080 and 80dp
        // converting to 240 px, each side is (1080 - 240) / 4 = 210 px.
        dp_100 = (Constants.W - PhoneHelper.getInstance().dp2Px(80)) / 4;
        dp_10 = PhoneHelper.getInstance().dp2Px(10);
        // The row is exactly one thumbnail high.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = dp_100;
        recyclerView.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // 10dp white gaps separate the thumbnails.
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.white)
                .size(dp_10)
                .build());
        adapter = new CanRVAdapter<ImagesBean>(recyclerView, R.layout.item_image) {

            @Override
            protected void setView(CanHolderHelper helper, int position, ImagesBean item) {

                SimpleDraweeView sdv = helper.getView(R.id.image);
                ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
                layoutParams.width = dp_100;
                layoutParams.height = dp_100;
                sdv.setLayoutParams(layoutParams);
                MUtils.setDraweeImage(sdv, item.url, dp_100, dp_100);
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

        adapter.setOnItemListener(new CanOnItemListener() {

            // Passes every URL plus the tapped position, so the viewer can page through all
            // images.
            @Override
            public void onRVItemClick(final ViewGroup parent, View view, int position) {
                List<ImagesBean> data = adapter.getList();

                ArrayList<String> img = new ArrayList<>();

                for (ImagesBean imag : data) {
                    img.add(imag.url);

                }

                Intent intent = new Intent(context, ViewPagerActivity.class);
                intent.putStringArrayListExtra("ARRAY_LIST", img);
                intent.putExtra("POSITION_KEY", position);
                MUtils.startActivity(getActivity(), intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Both actions open the same editor; the bean extra is added only when the host is
     * StationMainActivity, otherwise UpLoadActivity starts with an empty grid.
     */
    @OnClick({R.id.tv_add, R.id.tv_edit})
    public void click(View v) {

        switch (v.getId()) {
            case R.id.tv_add:
            case R.id.tv_edit:
                Intent intent = new Intent(getActivity(), UpLoadActivity.class);
                if (getActivity() instanceof StationMainActivity) {
                    StationMainActivity activity = (StationMainActivity) getActivity();
                    intent.putExtra("bean", activity.getDataBean());
                }
                MUtils.startActivity(getActivity(), intent);
                break;
        }
    }

    /**
     * A non-empty list shows the row and the edit action and replaces the adapter's items. A null
     * or empty list shows only the add action and hides the row without clearing the adapter.
     */
    public void setContent(List<ImagesBean> list) {

        if (list != null && !list.isEmpty()) {
            tvAdd.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setList(list);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}
