/*
 * RecyclerView adapter for RelevantMatterBean rows. Each row gets the user name, title, status
 * text, time and explanation, a text label for userType 1 to 5, and an avatar whose width and
 * height are both dp_60. Child clicks on item_p are reported through the adapter's item listener.
 */
package com.pellavio.manage.activity.gradeManagement.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.RelevantMatterBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

public class RelevantMatterAdapter extends CanRVAdapter<RelevantMatterBean> {

    final int dp_60 = PhoneHelper.getInstance().dp2Px(60);
    public RelevantMatterAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_relevant_view);
    }

    @Override
    public void setItemListener(CanHolderHelper helper) {
        helper.setItemChildClickListener(R.id.item_p);
    }

    @Override
    public void setView(CanHolderHelper helper, int position, RelevantMatterBean bean) {
        helper.setText(R.id.user_name,bean.userName);
        helper.setText(R.id.title,bean.title);
        helper.setText(R.id.jd,bean.statusView);
        helper.setText(R.id.dq,bean.time);
        helper.setText(R.id.fl,bean.explain);
        // A value outside 1 to 5 sets no label, so the row keeps whatever text its view held
        // before.
        switch (bean.userType) {
            case 1:
                helper.setText(R.id.user_type, "粉丝");
                break;
            case 4:
                helper.setText(R.id.user_type, "赞助商");
                break;
            case 2:
                helper.setText(R.id.user_type, "艺人");
                break;
            case 3:
                helper.setText(R.id.user_type, "场地");
                break;
            case 5:
                helper.setText(R.id.user_type, "厂牌");
                break;
        }


        SimpleDraweeView logo = (SimpleDraweeView) helper.getView(R.id.logo);
        // dp_60, the pixel size of 60 dp computed once per adapter, is passed as both width and
        // height.
        MUtils.setDraweeImage(logo,bean.avatar,dp_60,dp_60);

    }
}
