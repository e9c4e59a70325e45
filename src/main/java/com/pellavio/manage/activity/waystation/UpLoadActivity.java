/*
 * Shows the current user's station images in a four-column grid and lets the user add or remove
 * them. The starting list comes from the serializable "bean" extra in initData. After any change,
 * refreshPic reloads the list from the profile endpoint and picks the bean class by the stored
 * user type. The toolbar's right text toggles edit mode, which swaps the upload button for
 * select-all and delete, and checkbox changes keep selectList in step with each item's isCheck
 * flag. Paths arriving in onCanBus are uploaded one at a time by upLoadImg, then addImag saves the
 * joined ids; deletes and adds both end with a bus post tagged 103.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanOnItemListener;
import com.canyinghao.canadapter.CanRVAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.view.recyclerview.HorizontalDividerItemDecoration;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.libs.view.recyclerview.VerticalDividerItemDecoration;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.CutImgHelper;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.ResultBean;
import com.pellavio.manage.model.station.ImagesBean;
import com.pellavio.manage.model.station.StationOrganizerBean;
import com.pellavio.manage.model.station.StationPerformerBean;
import com.pellavio.manage.model.station.StationSiteBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.fileUploadUtil.UploadFileUtil;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.photodraweeview.ViewPagerActivity;
import com.socks.library.KLog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpLoadActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerView)
    RecyclerViewEmpty recyclerView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.selector_all_btn)
    TextView selectorAllBtn;
    @BindView(R.id.upload_btn)
    TextView uploadBtn;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;

    /**
     * Holds ImagesBean items; it is raw-typed, so reads from getList and getItem are treated as
     * ImagesBean throughout.
     */
    CanRVAdapter adapter;
    /**
     * Side length in pixels of one grid cell, set in initView and applied to every image in
     * setView.
     */
    int dp_100;

    View tvAll;
    View tvUpload;
    View tvDelete;
    CutImgHelper helper;
    /**
     * imageIds of the checked items, kept without duplicates; delete joins them into the remove
     * request.
     */
    List<String> selectList = new ArrayList<>();
    /**
     * True while edit mode is on; setView reads it to show or hide each item's checkbox.
     */
    boolean isEdit;
    /**
     * Comma-joined ids returned by the uploads of the current batch; reset at the start of
     * onCanBus.
     */
    String images = "";

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_station_upload);
        ButterKnife.bind(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.station_upload));
        toolBar.setTextRight(getString(R.string.edit));
        // Four cells share what is left after 30dp is taken out: with Constants.W at 1080 and 30dp
        // converting to 90 px, each cell is (1080 - 90) / 4 = 247 px.
        dp_100 = (Constants.W - PhoneHelper.getInstance().dp2Px(30)) / 4;

        // The visibility changes below and in the edit toggle act on the views returned here, not
        // on the bound TextViews.
        tvAll = MUtils.setRippleView(selectorAllBtn);
        tvUpload = MUtils.setRippleView(uploadBtn);
        tvDelete = MUtils.setRippleView(deleteBtn);

        // Starts outside edit mode, so only the upload action is shown.
        tvUpload.setVisibility(View.VISIBLE);
        tvAll.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);

        int dp_4 = PhoneHelper.getInstance().dp2Px(4);

        // 4dp dividers on both axes, including after the last row and column, separate the grid
        // cells.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.show_bg).showLastDivider().size(dp_4)
                .build());
        recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.show_bg).showLastDivider().size(dp_4)
                .build());

        // Four columns, matching the quarter-width cell size held in dp_100.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new CanRVAdapter<ImagesBean>(recyclerView, R.layout.item_image) {

            @Override
            protected void setView(CanHolderHelper helper, int position, ImagesBean item) {

                SimpleDraweeView sdv = helper.getView(R.id.image);
                ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
                // Each cell is forced square at dp_100 before the image is loaded at that same
                // size.
                layoutParams.width = dp_100;
                layoutParams.height = dp_100;
                sdv.setLayoutParams(layoutParams);
                MUtils.setDraweeImage(sdv, item.url, dp_100, dp_100);
                // The checkbox shows only in edit mode, and its checked state is always restored
                // from item.isCheck because holders are reused between items.
                if (isEdit) {
                    helper.setVisibility(R.id.cb, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.cb, View.GONE);
                }
                helper.setChecked(R.id.cb, item.isCheck);
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {
                // Without this registration, onItemChildCheckedChanged below would not be called
                // for the cb checkbox.
                helper.setItemChildCheckedChangeListener(R.id.cb);
            }
        };

        recyclerView.setAdapter(adapter);
        // Registration under tag 104 is undone in onDestroy with the same tag.
        CanBus.getDefault().register(this, 104);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

        toolBar.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving edit mode hides the checkboxes but keeps the item flags and selectList
                // as they were.
                if (isEdit) {
                    isEdit = false;
                    toolBar.tv_right.setText(getString(R.string.edit));
                    tvUpload.setVisibility(View.VISIBLE);
                    tvAll.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    // Entering edit mode starts from an empty selection: every isCheck flag is
                    // cleared along with selectList, and the select-all tag is reset so the next
                    // select-all press checks everything.
                    isEdit = true;
                    toolBar.tv_right.setText(getString(R.string.cancel));
                    tvUpload.setVisibility(View.GONE);
                    tvAll.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);

                    List<ImagesBean> data = adapter.getList();
                    for (ImagesBean item : data) {
                        item.isCheck = false;
                        selectList.clear();
                    }
                    selectorAllBtn.setTag(null);
                }
                // Rebinds every item so checkbox visibility follows the new isEdit value.
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemListener(new CanOnItemListener() {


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
                MUtils.startActivity(context, intent);
            }

            @Override
            public void onItemChildCheckedChanged(CompoundButton buttonView, int index, boolean isChecked) {


                ImagesBean member = (ImagesBean) adapter.getItem(index);

                // A null item leaves the selection unchanged.
                if (member != null) {

                    member.isCheck = isChecked;
                    if (isChecked) {
                        if (!selectList.contains(member.imageId)) {
                            selectList.add(member.imageId);
                        }

                    } else {
                        if (selectList.contains(member.imageId)) {
                            selectList.remove(member.imageId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the grid from whichever of the three station bean types arrives in the "bean" extra; a
     * missing extra or any other type leaves the grid empty until refreshPic runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        if (getIntent().hasExtra("bean")) {
            Serializable bean = getIntent().getSerializableExtra("bean");
            if (bean instanceof StationPerformerBean) {
                StationPerformerBean item = (StationPerformerBean) bean;
                adapter.setList(item.images);
            } else if (bean instanceof StationSiteBean) {
                StationSiteBean item = (StationSiteBean) bean;
                adapter.setList(item.images);
            } else if (bean instanceof StationOrganizerBean) {
                StationOrganizerBean item = (StationOrganizerBean) bean;
                adapter.setList(item.images);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView and runs before super.onDestroy.
        CanBus.getDefault().unregister(this, 104);
        super.onDestroy();
    }

    @OnClick({R.id.selector_all_btn, R.id.upload_btn, R.id.delete_btn})
    public void click(View v) {
        switch (v.getId()) {

            case R.id.selector_all_btn:
                // A null tag means not everything is selected, so the press checks every item,
                // adds each imageId once and then sets a non-null tag. A non-null tag unchecks all
                // items and empties selectList.
                if (selectorAllBtn.getTag() == null) {
                    List<ImagesBean> data = adapter.getList();
                    for (ImagesBean item : data) {
                        item.isCheck = true;
                        if (!selectList.contains(item.imageId)) {
                            selectList.add(item.imageId);
                        }
                    }
                    selectorAllBtn.setTag("");
                } else {
                    List<ImagesBean> data = adapter.getList();
                    for (ImagesBean item : data) {
                        item.isCheck = false;
                        selectList.clear();
                    }
                    selectorAllBtn.setTag(null);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.upload_btn:
                // The CutImgHelper is created and added to the block manager under llMain only on
                // the first upload press; later presses reuse it to show its options dialog.
                if (helper == null) {
                    helper = new CutImgHelper();
                    getCanBlockManager().add(helper, llMain);
                }
                helper.showOptionsDialog(false);
                break;
            case R.id.delete_btn:

                delete();
                break;
        }

    }

    /**
     * Removes the checked images on the server, then reloads the list.
     */
    private void delete() {

        // With nothing checked, a hint is shown and no request is sent.
        if (selectList.isEmpty()) {
            MUtils.showSnackbar(toolBar, getString(R.string.station_select_img_hint), null, null);
            return;
        }
        String ids = "";

        // Joins ids with commas and no trailing separator: selectList [a, b, c] gives "a,b,c".
        for (String id : selectList) {

            if (!TextUtils.isEmpty(ids)) {
                ids += ",";
            }
            ids += id;
        }

        ApiParams params = new ApiParams();
        params.put("imageIds", ids);

        ApiHelper.post(ctx.getApplicationContext(), "/suapp/image/remove", params, (ResultBean info) -> {

            dismissProgressDialog();
            // On success the list is reloaded and a bus event tagged 103 is posted; on failure the
            // server message is shown only when it is non-empty.
            if (info.isSuccess()) {
                KLog.e("showstarttool", info);
                refreshPic();
                CanBus.getDefault().post("", 103);
            } else {
                if (!TextUtils.isEmpty(info.msg)) {
                    MUtils.showSnackbar(toolBar, info.msg, null, null);
                }
            }
        });
    }

    /**
     * Reloads the image list from the user profile response.
     */
    private void refreshPic() {

        ApiHelper.post(ctx.getApplicationContext(), "/suapp/user/profile", null, (ResultBean info) -> {

            dismissProgressDialog();
            if (info.isSuccess()) {
                // The stored user type picks the bean class to parse: 2 performer, 3 site, 5
                // organizer. Any other type, or a null parse result, leaves the grid as it was.
                int currentType = SPUtileBiz.getInstance().getUserType();
                switch (currentType) {
                    case 2:
                        StationPerformerBean performerBean = JSON.parseObject(info.getResult(), StationPerformerBean.class);
                        if (performerBean != null) {
                            adapter.setList(performerBean.images);
                        }
                        break;
                    case 3:
                        StationSiteBean siteBean = JSON.parseObject(info.getResult(), StationSiteBean.class);
                        if (siteBean != null) {
                            adapter.setList(siteBean.images);
                        }
                        break;
                    case 5:
                        StationOrganizerBean organizerBean = JSON.parseObject(info.getResult(), StationOrganizerBean.class);
                        if (organizerBean != null) {
                            adapter.setList(organizerBean.images);
                        }
                        break;
                }
                // selectList is emptied on any successful response, even when the grid was not
                // replaced.
                selectList.clear();
            }

        });
    }

    /**
     * Takes image paths, converts each through MUtils.getBitmapStringByNetWork and starts the
     * sequential upload at index 0 under a progress dialog. A null or empty list does nothing,
     * though images is still reset.
     */
    public void onCanBus(ArrayList<String> list) {

        images = "";
        if (list != null && !list.isEmpty()) {

            showProgressDialog(true, "");
            ArrayList<String> paths = new ArrayList<>();
            for (String path : list) {
                KLog.e("showstarttool", path);
                String imgPath = MUtils.getBitmapStringByNetWork(context, path);
                paths.add(imgPath);
                KLog.e("showstarttool", imgPath);
            }
            upLoadImg(paths, 0);
        }
    }

    // Uploads the files one after another and joins the returned ids with commas
    private void upLoadImg(final ArrayList<String> strs, final int positon) {


        // positon must be a valid index; onCanBus starts at 0 on a non-empty list, and each
        // success advances it by one only while it is below the last index.
        String imagPath = strs.get(positon);

        // The network is checked before every file; a lost connection ends the chain, so ids from
        // files already uploaded are never submitted.
        if (!PhoneHelper.getInstance().isNetworkConnected()) {
            context.dismissProgressDialog();
            PhoneHelper.getInstance().show("网络链接失败...");
            return;
        }

        UploadFileUtil.UPLoadImgFile(context, new File(imagPath), new UploadFileUtil.OnUploadStatus() {
            @Override
            public void onUploadSuccess(String id) {
                // A comma is added only after the first id, the same scheme delete uses.
                if (!TextUtils.isEmpty(images)) {
                    images += ",";
                }
                images += id;
                // The last index hands the whole string to addImag: with three paths, successes at
                // 0 and 1 recurse, and the one at 2 (2 >= 3 - 1) submits "id0,id1,id2".
                if (positon >= strs.size() - 1) {
                    addImag(images);
                } else {
                    upLoadImg(strs, positon + 1);
                }
            }

            @Override
            public void onUploadFail(String e) {
                // A failed file stops the batch; ids already in images are not submitted.
                context.dismissProgressDialog();
                if (!TextUtils.isEmpty(e)) {
                    MUtils.showSnackbar(toolBar, e, null, null);
                }
            }
        });
    }

    /**
     * Saves the joined upload ids to the profile, with notice and poster set to "0". On success,
     * refreshPic's callback closes the progress dialog and a tag-103 bus post follows; on failure
     * the dialog is closed here.
     */
    private void addImag(String img) {
        ApiParams params = new ApiParams();
        params.put("notice", "0");
        params.put("poster", "0");
        params.put("images", img);
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/user/edit/other/userinfo", params, (ResultBean info) -> {
            if (info.isSuccess()) {
                refreshPic();
                CanBus.getDefault().post("", 103);
            } else {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(info.msg)) {
                    MUtils.showSnackbar(toolBar, info.msg, null, null);
                }
            }
        });
    }

}
