/*
 * Shows one venue's details. initData sets up a horizontal photo strip and asks
 * FieldDetailPresenter for the field whose id arrived as "FieldId". The presenter replies through
 * fieldDetail, which stores the bean, loads both images, fills the texts, hides sections with no
 * data and fills the album. Taps routed to OnSubClick open the calendar, the show list or the map,
 * or ask to confirm a call; confirming dials through onSubmit.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.canyinghao.canadapter.CanOnItemListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.libs.view.recyclerview.VerticalDividerItemDecoration;
import com.pellavio.manage.activity.BookingProcess.adapter.FileldDetailImgAdapter;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.waystation.MapSetPositionActivity;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.FieldDetailBean;
import com.pellavio.manage.model.station.StationSiteBean;
import com.pellavio.manage.mvp.presenter.FieldDetailPresenter;
import com.pellavio.manage.mvp.presenter.FieldDetailPresenterImpl;
import com.pellavio.manage.mvp.view.FieldDetailView;
import com.pellavio.manage.utils.AppManager;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.view.dialog.PromptConfirmationDialog;
import com.pellavio.manage.view.photodraweeview.ViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 场地详情
 */
public class FieldDetailActivity extends NewBaseActivity implements FieldDetailView,
        PromptConfirmationDialog.OnPCCallBack {

    @Override
    protected int getContentView() {
        return R.layout.activity_failed_detail;
    }

    @BindView(R.id.iv_bg)
    SimpleDraweeView mBg;
    @BindView(R.id.logo)
    SimpleDraweeView mLogo;
    @BindView(R.id.failed_name)
    TextView mTitle;
    @BindView(R.id.fans_num)
    TextView mFanc;
    @BindView(R.id.hot_num)
    TextView mHotNum;
    @BindView(R.id.hot_d)
    TextView mHotC;
    @BindView(R.id.failed_p)
    TextView mCountP;
    @BindView(R.id.note)
    TextView mNote;
    @BindView(R.id.area)
    TextView mArea;
    @BindView(R.id.subDetail)
    TextView mDetail;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.time_str)
    TextView mTime;
    @BindView(R.id.price_msg)
    TextView mPriceStr;
    @BindView(R.id.loc)
    LinearLayout mLocP;
    @BindView(R.id.tell)
    LinearLayout mPhoneP;
    @BindView(R.id.des_p)
    LinearLayout mAreaP;
    @BindView(R.id.price_p)
    LinearLayout mPriceP;
    @BindView(R.id.note_p)
    LinearLayout mNoteP;
    @BindView(R.id.photo_detail)
    RecyclerViewEmpty mPhoto;
    @BindView(R.id.photo_p)
    LinearLayout mPhotoP;

    private FieldDetailPresenter presenter;
    private FieldDetailBean bean;


    private FileldDetailImgAdapter adapter;

    /**
     * Evaluated when the activity object is constructed, so Constants.W must already be set. It is
     * a third of (W minus 80dp); for example, W = 1080 with 80dp = 240px gives 280px. It is used
     * both as the adapter's item size and as the strip's height.
     */
    int dp_100 = (Constants.W - PhoneHelper.getInstance().dp2Px(80)) / 3;

    @Override
    protected void initView() {
        setTitle("场地详情");
    }

    @Override
    protected void initListner() {
        // The adapter must exist before the presenter's callback, because fieldDetail hands the
        // album list to it.
        adapter = new FileldDetailImgAdapter(mPhoto, dp_100);
        mPhoto.setAdapter(adapter);

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // This is the album list that fieldDetail set. The cast to ArrayList<String> is
                // needed for putStringArrayListExtra, and position tells the viewer which image to
                // open first.
                List list = adapter.getList();

                Intent intent = new Intent(ctx, ViewPagerActivity.class);
                intent.putStringArrayListExtra("ARRAY_LIST", (ArrayList<String>) list);
                intent.putExtra("POSITION_KEY", position);
                MUtils.startActivity(ctx, intent);
            }
        });

    }

    @Override
    protected void initData() {

        AppManager.getInstance().addActivity(this);

        // The dialog is built before any tap can open it. Binding this activity routes confirm to
        // onSubmit and cancel to onCancel.
        dialog = new PromptConfirmationDialog(ctx);
        dialog.bindListener(this);

        String fieldId = getIntent().getStringExtra("FieldId");
        // A 10dp white divider separates neighbouring photos in the horizontal strip.
        int hot_d = PhoneHelper.getInstance().dp2Px(10);

        // The strip is made exactly one thumbnail tall.
        ViewGroup.LayoutParams layoutParams = mPhoto.getLayoutParams();
        layoutParams.height = dp_100;

        mPhoto.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPhoto.setLayoutManager(layoutManager);
        mPhoto.addItemDecoration(new VerticalDividerItemDecoration.Builder(ctx)
                .colorResId(R.color.white)
                .size(hot_d)
                .build());

        // The result arrives through fieldDetail on success or fieldDetailFail on failure; until
        // then bean stays null.
        presenter = new FieldDetailPresenterImpl(this);
        presenter.fieldDetail(fieldId);
    }

    /**
     * Every case reads bean, which is set only when fieldDetail succeeds; a click before then
     * is ignored.
     */
    public void OnSubClick(View view) {
        if (bean == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.failed_add:
                intent = new Intent(ctx, FieldDetailCalendarActivity.class);
                intent.putExtra("Field_ID", bean.id);
                intent.putExtra("FIELD", bean);
                MUtils.startActivity(ctx, intent);
                break;
            case R.id.show_menu:
                intent = new Intent(ctx, FieldShowActivity.class);
                intent.putExtra("FieldId",bean.id);
                MUtils.startActivity(ctx,intent);
                break;
            // bean.longitude and bean.latitude are strings parsed here, so they must hold numbers
            // such as "30.5".
            case R.id.loc:
                StationSiteBean site = new StationSiteBean();
                site.longitude = Double.parseDouble(bean.longitude);
                site.latitude = Double.parseDouble(bean.latitude);
                site.address = bean.address;
                intent = new Intent(ctx, MapSetPositionActivity.class);
                intent.putExtra("bean", site);
                MUtils.startActivity(ctx, intent);

                break;

            // With no telephone on the bean, tapping the row does nothing. Otherwise the dialog
            // shows the number with cancel and call buttons.
            case R.id.tell:
                if (!TextUtils.isEmpty(bean.telephone)){
                    dialog.setStr(bean.telephone, "取消", "呼叫").show();
                }
                break;
        }
    }

    @Override
    public void onSubmit() {
        // bean is non-null here, because the dialog is only shown from OnSubClick after the bean
        // was loaded and its telephone checked non-empty.
        PhoneHelper.getInstance().doPhone(ctx, bean.telephone);
    }

    @Override
    public void onCancel() {

    }

    /**
     * On failure bean stays null, so every OnSubClick tap is ignored and the layout keeps its
     * default contents.
     */
    @Override
    public void fieldDetailFail() {

    }

    @Override
    public void fieldDetail(FieldDetailBean bean) {

        this.bean = bean;

        // Sizes are converted to pixels for setDraweeImage: the logo is 60dp square and the
        // background 370 by 190dp.
        int logo = PhoneHelper.getInstance().dp2Px(60);
        int bg_w = PhoneHelper.getInstance().dp2Px(370);
        int bg_h = PhoneHelper.getInstance().dp2Px(190);


        if (!TextUtils.isEmpty(bean.appImgUrl)) {
            MUtils.setDraweeImage(mBg, bean.appImgUrl, bg_w, bg_h);
        }

        if (!TextUtils.isEmpty(bean.avatar)) {
            MUtils.setDraweeImage(mLogo, bean.avatar, logo, logo);
        }
        mTitle.setText(bean.name);

        // An empty capacityCount is shown as "0" through the same detail_persion format string.
        if (!TextUtils.isEmpty(bean.capacityCount)) {
            mCountP.setText(ctx.getString(R.string.detail_persion, bean.capacityCount));
        } else {
            mCountP.setText(ctx.getString(R.string.detail_persion, "0"));
        }

        // When hotW() is true, the text comes from getHot() and the hot_d label is made visible.
        // Otherwise the raw heatCount is shown and the label keeps its layout visibility.
        if (bean.hotW()) {
            mHotNum.setText(bean.getHot());
            mHotC.setVisibility(View.VISIBLE);
        } else {
            mHotNum.setText(bean.heatCount);
        }

        // These sections are only ever hidden here, never made visible, so the layout's initial
        // visibility is what shows when data is present.
        if (TextUtils.isEmpty(bean.notice)) {
            mNoteP.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.cost)) {
            mPriceP.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.address)) {
            mLocP.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.introduction)) {
            mAreaP.setVisibility(View.GONE);
        }

        mFanc.setText(bean.fanCount);
        mNote.setText(bean.notice);
        mPriceStr.setText(bean.cost);
        mArea.setText(bean.address);
        mDetail.setText(bean.introduction);

        // The phone row still shows "暂无" when empty, but tapping it opens no dialog because
        // OnSubClick checks the same field.
        if (!TextUtils.isEmpty(bean.telephone)) {
            mPhone.setText(bean.telephone);
        } else {
            mPhone.setText("暂无");
        }

        if (!TextUtils.isEmpty(bean.businessTime)) {
            mTime.setText(bean.businessTime);
        } else {
            mTime.setText("--");
        }

        // albumList is a JSON array string. Both an empty string and "[]" hide the section, while
        // "[\"a.jpg\",\"b.jpg\"]" becomes a two-item list for the adapter.
        if (!TextUtils.isEmpty(bean.albumList) && !bean.albumList.equals("[]")) {
            mPhotoP.setVisibility(View.VISIBLE);
            List list = JSONObject.parseArray(bean.albumList, String.class);
            adapter.setList(list);
        } else {
            mPhotoP.setVisibility(View.GONE);
        }

    }

    /**
     * Assigned in initData and shown only from the tell case of OnSubClick.
     */
    private PromptConfirmationDialog dialog;

}
