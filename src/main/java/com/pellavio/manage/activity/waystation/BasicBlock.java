/*
 * A summary block showing the station profile's avatar and a list of labelled rows. setContent
 * picks the type-specific rows from the stored user type and then adds rows shared by all types.
 * addRow skips empty values. Tapping either the add button or the content area opens BasicActivity
 * with the bean last passed to setContent.
 */
package com.pellavio.manage.activity.waystation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.canyinghao.canblock.CanBlock;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.station.StationPerformerBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;

/**
 * 基本资料: 头像和按用户类型(2 艺人, 3 场地, 5 主办方)列出的资料; 点击打开基本资料编辑页
 */
public class BasicBlock extends CanBlock {

    SimpleDraweeView image;
    LinearLayout llContent;
    /**
     * Kept so both click targets can pass the current bean to the editor; before setContent runs
     * it is null.
     */
    StationPerformerBean bean;

    @Override
    public void initView() {
        setContentView(R.layout.block_station_basic);
        image = getContentView().findViewById(R.id.image);
        llContent = getContentView().findViewById(R.id.ll_content);
    }

    @Override
    public void initListener() {
        // One listener is shared so the add button and the content area open the same editor.
        View.OnClickListener open = v -> {
            Intent intent = new Intent(context, BasicActivity.class);
            intent.putExtra("bean", bean);
            MUtils.startActivity(getActivity(), intent);
        };
        getContentView().findViewById(R.id.tv_add).setOnClickListener(open);
        llContent.setOnClickListener(open);
    }

    @Override
    public void initData() {

    }

    public void setContent(StationPerformerBean bean) {
        this.bean = bean;
        MUtils.setDraweeImage(image, bean.avatar, Constants.dp_50, Constants.dp_50);
        // Old rows are removed so repeated calls do not stack duplicates.
        llContent.removeAllViews();
        // User types other than 2, 3 and 5 skip straight to the shared rows.
        switch (SPUtileBiz.getInstance().getUserType()) {
            case 2:
                addRow("名称", bean.performerName);
                // A performer type of 1 shows as individual; every other value shows as group.
                addRow("类型", bean.performerType == 1 ? "个体" : "团体");
                // Concatenating the count always gives a non-empty string, so this row shows even
                // when the count is 0.
                addRow("人数", bean.performerCount + "");
                addRow("成立时间", bean.birthday);
                addRow("音乐风格", bean.getStyle());
                break;
            case 3:
                addRow("名称", bean.siteName);
                addRow("地址", bean.address);
                addRow("电话", bean.contact);
                // The joined hours string is never empty, so this row appears even when both dates
                // are missing.
                addRow("营业时间", bean.businessStartDate + "-" + bean.businessEndDate);
                addRow("容纳人数", bean.siteCount + "");
                addRow("费用", bean.cost);
                break;
            case 5:
                addRow("名称", bean.organizerName);
                break;
        }
        addRow("城市", bean.cityName);
        addRow("负责人", bean.contactName);
        addRow("负责人手机", bean.telephone);
        addRow("邮箱", bean.mail);
        addRow("简介", bean.introduction);
    }

    private void addRow(String label, String value) {
        // A null or empty value adds no row, so a missing field leaves no blank label.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView tv = new TextView(context);
        // An 8 dp padding on each side and 4 dp above and below, converted to pixels for the
        // device.
        int dp_8 = PhoneHelper.getInstance().dp2Px(8);
        tv.setPadding(dp_8, dp_8 / 2, dp_8, dp_8 / 2);
        tv.setTextColor(context.getResources().getColor(R.color.black2));
        tv.setText(label + "：" + value);
        llContent.addView(tv);
    }
}
