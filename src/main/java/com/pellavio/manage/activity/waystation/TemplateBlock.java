/*
 * Poster block of the station screen. It shows either the saved poster or an add prompt, opens a
 * full-screen viewer when the image is tapped, and runs an upload flow for a new poster. Add and
 * edit taps lazily attach a CutImgHelper block and open its options dialog. An intent on CanBus
 * flag 101 with fromid 1 makes onCanBus preview the local file, upload it, and save the returned
 * value as the poster through the profile edit request. A successful save posts on flag 103 so the
 * host screen reloads.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canblock.CanBlock;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.utils.TouchHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.CutImgHelper;
import com.pellavio.manage.base.CanBlockNewActivity;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.ResultBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.fileUploadUtil.UploadFileUtil;
import com.pellavio.manage.view.photodraweeview.ViewPagerActivity;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;

public class TemplateBlock extends CanBlock {

    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.image)
    SimpleDraweeView image;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Created on the first add or edit tap and attached to this block's content view through the
     * host's block manager, so the host activity must be a CanBlockNewActivity.
     */
    CutImgHelper helper;
    /**
     * The last poster shown, opened by an image tap. It holds the server URL from setContent or
     * the local path from onCanBus, whichever came last.
     */
    String url;

    @Override
    public void initView() {
        setContentView(R.layout.block_station_template);
        ButterKnife.bind(this, getContentView());
        TouchHelper.getInstance().setOnTouchAlphaListener(tvAdd);
        TouchHelper.getInstance().setOnTouchAlphaListener(tvEdit);

        // The width is Constants.W minus Constants.dp_50, and the height keeps a 0.684375 ratio
        // truncated by the int cast. For example, a width of 1000 px gives a height of 684.
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = Constants.W - Constants.dp_50;
        params.height = (int) (params.width * 0.684375F);
        image.setLayoutParams(params);


    }

    @Override
    public void initData() {
        // Registered for flag 101 here and unregistered in onDestroy.
        CanBus.getDefault().register(TemplateBlock.this, 101);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.image, R.id.tv_add, R.id.tv_edit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.image:
                // The viewer gets a one-item list that starts at position 0, so only the current
                // poster is shown.
                ArrayList<String> list = new ArrayList<>();
                list.add(url);
                Intent intent = new Intent(context, ViewPagerActivity.class);
                intent.putStringArrayListExtra("ARRAY_LIST", list);
                intent.putExtra("POSITION_KEY", 0);
                MUtils.startActivity(getActivity(), intent);
                break;
            case R.id.tv_add:
            case R.id.tv_edit:
                // Add and edit open the same options dialog. The helper is created and attached
                // only once, and later taps reuse it.
                if (helper == null) {
                    helper = new CutImgHelper(1);
                    ((CanBlockNewActivity) getActivity()).getCanBlockManager().
                            add(helper, (ViewGroup) getContentView());
                }
                helper.showOptionsDialog(true);
                break;
        }
    }

    public void onCanBus(Intent intent) {
        // The edit state is set before the fromid check, so an intent without fromid 1 still hides
        // the add prompt but uploads nothing.
        tvAdd.setVisibility(View.GONE);
        tvEdit.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);

        // A missing fromid reads as -1, so only an explicit 1 starts the upload.
        if (intent.hasExtra("fromid") && intent.getIntExtra("fromid", -1) == 1) {

            ((NewBaseActivity) getActivity()).showProgressDialog(true, "上传中...");
            url = intent.getStringExtra("bean");
            MUtils.setDraweeImage(image, "file://" + url, Constants.W, Constants.W / 2);
            KLog.e("showstarttool", "onCanBus  file://" + url);
            // The string returned by getBitmapStringByNetWork is used as the path of the file that
            // gets uploaded.
            String st = MUtils.getBitmapStringByNetWork(context, url);
            upLoadImg(st);
        }
    }

    /**
     * A null or empty URL shows only the add prompt; any other value shows the edit prompt and
     * loads the image.
     */
    public void setContent(String url) {
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            tvAdd.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            MUtils.setDraweeImage(image, url, Constants.W, Constants.W / 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CanBus.getDefault().unregister(TemplateBlock.this, 101);
    }


    private void upLoadImg(String picurl) {
        // The progress dialog opened in onCanBus is closed on every outcome: here when there is no
        // network, in onUploadFail when the upload fails, and after addImag's response when it
        // succeeds.
        if (!PhoneHelper.getInstance().isNetworkConnected()) {
            ((NewBaseActivity) getActivity()).dismissProgressDialog();
            PhoneHelper.getInstance().show("网络链接失败...");
            return;

        }
        UploadFileUtil.UPLoadImgFile(
                (NewBaseActivity) getActivity(),
                new File(picurl),
                new UploadFileUtil.OnUploadStatus() {
                    @Override
                    public void onUploadSuccess(String requestData) {
                        // The value returned by the upload becomes the new poster.
                        addImag(requestData);
                    }

                    @Override
                    public void onUploadFail(String errorMsg) {
                        ((NewBaseActivity) getActivity()).dismissProgressDialog();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            MUtils.showSnackbar(tvAdd, errorMsg, null, null);
                        }
                    }
                });
    }

    private void addImag(String imag) {
        ApiParams params = new ApiParams();
        params.put("notice", "0");
        // The poster is saved through the same profile edit request, sent together with notice set
        // to "0".
        params.put("poster", imag);
        ApiHelper.post(context.getApplicationContext(), "/suapp/user/edit/other/userinfo", params,
                (ResultBean b) -> {
                    ((NewBaseActivity) getActivity()).dismissProgressDialog();
                    if (b.isSuccess()) {
                        MUtils.showSnackbar(tvAdd, context.getString(R.string.station_template_success), null, null);
                        // StationMainActivity registers for 103 and reloads the profile, which
                        // calls setContent with the saved poster.
                        CanBus.getDefault().post("", 103);

                    } else {
                        if (!TextUtils.isEmpty(b.msg)) {
                            MUtils.showSnackbar(tvAdd, b.msg, null, null);
                        }
                    }

                });
    }
}
