/*
 * Lets the user pick tags from server tag groups and returns the choice to the caller. initView
 * builds a list of tag groups, each rendered as a tag cloud that reports clicks back to this
 * activity. initData reads the caller's existing tag descriptions from the "bean" extra into
 * haveTags, then loads the groups. Once the groups arrive, entities whose desc matches a haveTags
 * entry are added to sysTTPBean. Clicks then add or remove entities, and the finish button hands
 * sysTTPBean back.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.pellavio.libs.view.recyclerview.FullyLinearLayoutManager;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.model.ResultBean;
import com.pellavio.manage.model.station.StationPerformerBean;
import com.pellavio.manage.model.station.SysTagBean;
import com.pellavio.manage.model.station.SysTagIntentPraBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.TagCloudViewSysTag;

import java.util.ArrayList;
import java.util.List;

public class SelectTagActivity extends BaseActivity implements
        TagCloudViewSysTag.OnTagClickListener {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;

    @BindView(R.id.finish_btn)
    Button finishBtn;
    @BindView(R.id.recyclerView)
    RecyclerViewEmpty recyclerView;

    CanRVAdapter adapter;
    /**
     * Descriptions of the tags the caller already has. It starts empty and is replaced in initData
     * only when the bean's style list is non-empty. Tag cloud views are given this same list
     * reference when they are bound.
     */
    List<String> haveTags;

    /**
     * The result passed back on finish. Its tags list starts empty, is pre-filled with matching
     * entities when the groups load, and then changes through onTagClick.
     */
    SysTagIntentPraBean sysTTPBean;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_tag);
        ButterKnife.bind(this);
        toolBar.setTextCenter(getString(R.string.station_tags_3));
        // 1 = vertical orientation
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(context, 1, false));

        haveTags = new ArrayList<>();
        sysTTPBean = new SysTagIntentPraBean(new ArrayList<>());
        adapter = new CanRVAdapter<SysTagBean>(recyclerView, R.layout.item_group_tag) {
            @Override
            protected void setView(CanHolderHelper holderHelper, int position, SysTagBean item) {
                holderHelper.setText(R.id.tag_group_name, item.desc);
                holderHelper.setText(R.id.tag_group_name_en, item.name);
                LinearLayout space_lly = (LinearLayout) holderHelper.getView(R.id.space_lly);
                // The spacer is hidden only on the first group, so no gap appears above the top
                // row.
                if (position == 0) {
                    space_lly.setVisibility(View.GONE);
                } else {
                    space_lly.setVisibility(View.VISIBLE);
                }
                TagCloudViewSysTag tagCloudViewSysTag = (TagCloudViewSysTag) holderHelper.getView(R.id.tag_cloud_view);
                // havetags is set only once for each cloud view. A reused view keeps the list it
                // got first, which is the haveTags reference current at that time.
                if (tagCloudViewSysTag.havetags == null) {
                    tagCloudViewSysTag.setHavetags(haveTags);
                }
                // The listener and tags are set again on every bind, so a reused view always shows
                // the group at this position.
                tagCloudViewSysTag.setOnTagClickListener(SelectTagActivity.this);
                tagCloudViewSysTag.setTags(item.tags, false);
            }

            @Override
            protected void setItemListener(CanHolderHelper holderHelper) {

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bean extra, or with a null or empty style list, haveTags stays empty and nothing
        // starts selected.
        if (getIntent().hasExtra("bean")) {
            StationPerformerBean stationBean = (StationPerformerBean) getIntent().getSerializableExtra("bean");
            if (stationBean.style != null && stationBean.style.size() != 0) {
                haveTags = stationBean.style;
            }
        }
        // Runs after haveTags is set, so the pre-selection below matches against the caller's
        // tags.
        getSysTags();
    }

    private void getSysTags() {
        showProgressDialog(true, "");
        ApiParams params = new ApiParams();
        params.put("pid", "22");
        // The progress dialog shown above is dismissed first thing in the callback, on success and
        // on failure alike.
        ApiHelper.post(ctx, "/suapp/tag/taggroups", params, (ResultBean b) -> {
            dismissProgressDialog();
            if (b.isSuccess()) {
                List<SysTagBean> list = JSON.parseArray(b.getResult(), SysTagBean.class);
                adapter.addNewList(list);
                // Pre-selection matches by desc. With haveTags ["A","B"] and a group whose tags
                // have descs "A" and "C", only the "A" entity is added. Each match is added
                // without a contains check, so a desc listed twice in haveTags adds its entity
                // twice.
                for (int i = 0; i < list.size(); i++) {
                    List<SysTagBean.TagsEntity> tags = list.get(i).tags;
                    for (int pp = 0; pp < tags.size(); pp++) {
                        SysTagBean.TagsEntity tagsEntity = tags.get(pp);
                        for (int j = 0; j < haveTags.size(); j++) {
                            if (haveTags.get(j).equals(tagsEntity.desc)) {
                                sysTTPBean.tags.add(tagsEntity);
                            }
                        }

                    }
                }
            } else {
                // A failure with an empty message shows nothing.
                if (!TextUtils.isEmpty(b.msg)) {
                    MUtils.showSnackbar(toolBar, b.msg, null, null);
                }
            }
        });
    }

    @OnClick({R.id.finish_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                // Returns sysTTPBean under "bean" with RESULT_OK, then closes the screen through
                // onBackPressed.
                Intent intent = new Intent();
                intent.putExtra("bean", sysTTPBean);
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    public void onTagClick(SysTagBean.TagsEntity bean, boolean isSelect) {

        // The contains checks mean a click never adds a second copy, and a deselect removes one
        // occurrence. Matching depends on TagsEntity's equals. Any exception is caught and
        // ignored.
        try {
            if (isSelect) {
                if (!sysTTPBean.tags.contains(bean)) {
                    sysTTPBean.tags.add(bean);
                }
            } else {
                if (sysTTPBean.tags.contains(bean)) {
                    sysTTPBean.tags.remove(bean);
                }
            }
        } catch (Exception ep) {

        }
    }
}
