/*
 * Builds the station profile screen from blocks stacked in llMain and fills them from the user
 * profile request. initView adds the blocks, hides the tags block, and hides the other four until
 * data arrives. getData parses the response for user types 2, 3 and 5, fills the blocks, and
 * copies the avatar, city and, for masters, the site name into stored login data. A CanBus post on
 * flag 103 reruns getData, and the toolbar's right text opens the profile's preview address.
 * onDestroy unregisters from CanBus and deletes the cached files.
 */
package com.pellavio.manage.activity.waystation;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.LoginHelper;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.model.LoginBean;
import com.pellavio.manage.model.ResultBean;
import com.pellavio.manage.model.station.StationPerformerBean;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.UmengUtil;

import java.io.File;
import java.io.Serializable;

public class StationMainActivity extends NewBaseActivity {


    @BindView(R.id.ll_main)
    LinearLayout llMain;

    NoticeBlock noticeBlock;
    UpLoadBlock upLoadBlock;
    BasicBlock basicBlock;
    ProfessionBlock professionBlock;
    TagsBlock tagsBlock;
    TemplateBlock templateBlock;

    /**
     * The last profile loaded, returned by getDataBean. It stays null until the first successful
     * response for a handled user type.
     */
    Serializable dataBean;

    /**
     * Preview address from the last loaded profile. The preview button does nothing while it is
     * null or empty.
     */
    String wapUrl;

    @Override
    protected int getContentView() {
        return R.layout.activity_station_main;
    }

    @Override
    protected void initView() {
        UmengUtil.eventClickHost(this);
        setTitle(R.string.main_station);
        noticeBlock = new NoticeBlock();
        upLoadBlock = new UpLoadBlock();
        basicBlock = new BasicBlock();
        tagsBlock = new TagsBlock();
        templateBlock = new TemplateBlock();

        // All five blocks use llMain as their container.
        getCanBlockManager().add(noticeBlock, llMain).
                add(upLoadBlock, llMain).
                add(basicBlock, llMain).
                add(tagsBlock, llMain).
                add(templateBlock, llMain);

        // visibilityOrGone never includes the tags block, so nothing in this class shows it again.
        tagsBlock.getContentView().setVisibility(View.GONE);
        rootView.setTextRight(getString(R.string.station_preview));
        // Registered for flag 103 so that onCanBus reloads the profile; TemplateBlock posts on 103
        // after saving a poster. The registration is removed in onDestroy.
        CanBus.getDefault().register(this, 103);

        // The other four blocks stay hidden until a profile arrives, so an empty form is never
        // shown.
        visibilityOrGone(View.GONE);
    }

    @Override
    protected void initListner() {
        rootView.getToolbar().tv_right.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(wapUrl)) {
                PhoneHelper.getInstance().openWeb(wapUrl);
                UmengUtil.eventCheckHost(this);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }


    /**
     * Applies the same visibility to the notice, upload, basic and template blocks; the tags block
     * is left out.
     */
    private void visibilityOrGone(int visibilityOrGone) {
        noticeBlock.getContentView().setVisibility(visibilityOrGone);
        upLoadBlock.getContentView().setVisibility(visibilityOrGone);
        basicBlock.getContentView().setVisibility(visibilityOrGone);
        templateBlock.getContentView().setVisibility(visibilityOrGone);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps a late 103 post from starting getData during teardown.
        CanBus.getDefault().unregister(this, 103);
        try {
            // Deletes only the top-level files in the external cache directory; subdirectories are
            // kept. getExternalCacheDir returns null when external storage is unavailable, and the
            // exception that follows is caught below.
            File file[] = getExternalCacheDir().listFiles();
            if (file != null && file.length > 0) {
                for (File f : file) {
                    if (f.isFile()) f.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The flag is ignored; any post on 103 triggers a full reload.
     */
    public void onCanBus(String flag) {
        getData();
    }


    private void getData() {
        showProgress();
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/user/profile", null,
                b -> {
                    dismissProgress();
                    if (b.isSuccess()) {
                        // user types: 2 performer, 3 site, 5 organizer
                        switch (SPUtileBiz.getInstance().getUserType()) {
                            case 2:
                                StationPerformerBean bean = JSON.parseObject(b.getResult(), StationPerformerBean.class);
                                dataCallBackPerformer(bean);
                                break;
                            case 3:
                                StationPerformerBean bean1 = JSON.parseObject(b.getResult(), StationPerformerBean.class);
                                dataCallBackSite(bean1);
                                break;
                            case 5:
                                StationPerformerBean bean2 = JSON.parseObject(b.getResult(), StationPerformerBean.class);
                                dataCallBackOrganizer(bean2);
                                break;
                        }
                    } else {
                        if (!TextUtils.isEmpty(b.msg)) {
                            MUtils.showSnackbar(rootView.getToolbar(), b.msg, null, null);
                        }
                        // getData itself is passed to errorHappen, so the same request can be run
                        // again.
                        errorHappen(this::getData);
                    }
                });
    }


    /**
     * dataCallBackSite and dataCallBackOrganizer repeat these same steps. A null parse result
     * returns before anything is shown.
     */
    private void dataCallBackPerformer(StationPerformerBean bean) {
        if (bean == null) {
            return;
        }
        visibilityOrGone(View.VISIBLE);
        setUser(bean);
        wapUrl = bean.wapUrl;
        dataBean = bean;
        noticeBlock.setContent(bean.notice);
        upLoadBlock.setContent(bean.images);
        basicBlock.setContent(bean);
        templateBlock.setContent(bean.poster);
    }

    private void dataCallBackSite(StationPerformerBean bean) {
        if (bean == null) {
            return;
        }
        visibilityOrGone(View.VISIBLE);
        setUser(bean);
        wapUrl = bean.wapUrl;
        dataBean = bean;
        noticeBlock.setContent(bean.notice);
        upLoadBlock.setContent(bean.images);
        basicBlock.setContent(bean);
        templateBlock.setContent(bean.poster);

    }

    private void dataCallBackOrganizer(StationPerformerBean bean) {
        if (bean == null) {
            return;
        }
        visibilityOrGone(View.VISIBLE);
        setUser(bean);
        wapUrl = bean.wapUrl;
        dataBean = bean;
        noticeBlock.setContent(bean.notice);
        upLoadBlock.setContent(bean.images);
        basicBlock.setContent(bean);
        templateBlock.setContent(bean.poster);

    }

    public Serializable getDataBean() {
        return dataBean;
    }

    /**
     * When no saved login record exists, only the SPUtileBiz values change.
     */
    private void setUser(StationPerformerBean bean) {
        SPUtileBiz.getInstance().saveUserIcon(bean.avatar);
        SPUtileBiz.getInstance().saveUserCity(bean.cityName);

        LoginBean loginBean = LoginHelper.getLoginUserInfo();
        if (loginBean != null) {
            loginBean.session.avatar = bean.avatar;
            loginBean.cityName = bean.cityName;
            if (loginBean.isMaster == 1) {
                // The stored user name is replaced by siteName only when isMaster is 1.
                loginBean.session.userName = bean.siteName;
            }
            // Writing the edited record back is what makes the avatar, city and name changes
            // persist.
            LoginHelper.saveLocalUser(loginBean);
        }
    }
}
