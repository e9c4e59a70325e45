/*
 * RecyclerView adapter for ScheduleBean rows. Each row shows the name, a text label for usertype 1
 * to 5, a pending-items text and an avatar requested at 60 dp. Child clicks on item_p go to the
 * adapter's item listener.
 */
package com.pellavio.manage.activity.gradeManagement.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.ScheduleBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

public class ScheduleAdapter extends CanRVAdapter<ScheduleBean> {

    final int dp_60 = PhoneHelper.getInstance().dp2Px(60);

    public ScheduleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_schedule_layout);
    }

    @Override
    public void setItemListener(CanHolderHelper helper) {
        helper.setItemChildClickListener(R.id.item_p);
    }

    @Override
    public void setView(CanHolderHelper helper, int position, ScheduleBean bean) {
        helper.setText(R.id.user_name,bean.name);
        // A usertype outside 1 to 5 sets no label on the type view.
        switch (bean.usertype) {
            case 1:
                helper.setText(R.id.type, "粉丝");
                break;
            case 2:
                helper.setText(R.id.type, "艺人");
                break;
            case 3:
                helper.setText(R.id.type, "场地");
                break;
            case 4:
                helper.setText(R.id.type, "赞助商");
                break;
            case 5:
                helper.setText(R.id.type, "厂牌");
                break;
        }
        // waitName appears only when statusCount is positive. Otherwise the text is blanked, so a
        // recycled row does not keep another row's count.
        if(bean.statusCount > 0){
            helper.setText(R.id.num_status,bean.waitName);
        }else{
            helper.setText(R.id.num_status,"");
        }

        SimpleDraweeView logo = (SimpleDraweeView) helper.getView(R.id.logo);
        MUtils.setDraweeImage(logo,bean.avatar,dp_60,dp_60);

    }
}
