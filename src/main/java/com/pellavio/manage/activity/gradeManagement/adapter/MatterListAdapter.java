/*
 * RecyclerView adapter for pages of matters. Each row shows its status, title, time and an
 * optional explanation, and opens MatterDetailActivity when tapped. Row 0 also shows a header for
 * the user from the MatterListBean passed to setHeadView. The status text colour depends on both
 * scheduleType and the row's status. setHeadView must be called before position 0 is bound,
 * because the header fields are read from beans without a null check.
 */
package com.pellavio.manage.activity.gradeManagement.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.MatterDetailActivity;
import com.pellavio.manage.model.MatterListBean;
import com.pellavio.manage.model.MatterListPageBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.UmengUtil;

public class MatterListAdapter extends CanRVAdapter<MatterListPageBean> {

    /**
     * Avatar size: 60 dp converted to pixels once for each adapter instance.
     */
    private int dp_60 = PhoneHelper.getInstance().dp2Px(60);

    private MatterListBean beans;
    private int scheduleType;

    public MatterListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_matter_list_layout);
    }

    public void setHeadView(MatterListBean beans){
        this.beans = beans;
    }

    public void setScheduleType(int scheduleType){
        this.scheduleType = scheduleType;
    }

    @Override
    public void setItemListener(CanHolderHelper helper) {
        // Child clicks on item_p go to the adapter's item listener. The click that navigates is a
        // separate one on item_p_c, set in setView.
        helper.setItemChildClickListener(R.id.item_p);
    }

    @Override
    public void setView(CanHolderHelper helper, final int position, final MatterListPageBean bean) {
        LinearLayout itemP = (LinearLayout) helper.getView(R.id.item_p_c);
        // Only the first row shows the header. Other rows hide it, because a recycled view may
        // have shown it for position 0.
        if(position == 0){
            TextView userType = (TextView) helper.getView(R.id.type);
            SimpleDraweeView avatar = (SimpleDraweeView) helper.getView(R.id.logo);
            TextView status = (TextView) helper.getView(R.id.num_status);

            helper.setText(R.id.user_name,beans.userName);
            // When waitName is null or empty, a fixed text meaning zero pending items is shown.
            if(!TextUtils.isEmpty(beans.waitName)){
                status.setText(beans.waitName);
            }else{
                status.setText("0条待处理事项");
            }

            // A userType outside 1 to 5 sets no label.
            switch (beans.userType){
                case 1://粉丝
                    userType.setText("粉丝");
                    break;
                case 2://艺人
                    userType.setText("艺人");
                    break;
                case 3://场地
                    userType.setText("场地");
                    break;
                case 4://赞助商
                    userType.setText("赞助商");
                    break;
                case 5://厂牌
                    userType.setText("厂牌");
                    break;
            }

            MUtils.setDraweeImage(avatar,beans.avatar,dp_60,dp_60);
            helper.getView(R.id.head).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.head).setVisibility(View.GONE);
        }

        TextView status = (TextView) helper.getView(R.id.status_m);
        helper.setText(R.id.status_m,bean.statusView);//状态
        helper.setText(R.id.m_title,bean.title);//title
        helper.setText(R.id.m_content,bean.time);
        TextView explain = (TextView) helper.getView(R.id.detail);
        if(!TextUtils.isEmpty(bean.explain)){//说明
            explain.setText(bean.explain);
            explain.setVisibility(View.VISIBLE);
        }else{
            explain.setVisibility(View.GONE);
        }

        // For scheduleType 2, status 1 is dark (#333333) and status 2 is red (#ED6D64). For any
        // other type these two colours are swapped. Afterwards status 4 becomes grey and status 3
        // dark whatever the type, and other statuses leave the colour as it was.
        if(scheduleType == 2){//排期
            if(bean.status == 1){
                status.setTextColor(Color.parseColor("#333333"));
            }
            if(bean.status == 2){
                status.setTextColor(Color.parseColor("#ED6D64"));
            }

        }else{//事项
            if(bean.status == 1){
                status.setTextColor(Color.parseColor("#ED6D64"));
            }
            if(bean.status == 2){
                status.setTextColor(Color.parseColor("#333333"));
            }
        }
        if(bean.status == 4){
            status.setTextColor(Color.parseColor("#999999"));
        }else if(bean.status == 3){
            status.setTextColor(Color.parseColor("#333333"));
        }

        // Each bind sets a new listener that captures this row's bean and position. The id is sent
        // as a String, and the adapter position is sent as MATTER_LIST_POI.
        itemP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MatterDetailActivity.class);
                intent.putExtra("MATTER_ID",""+bean.id);
                intent.putExtra("MATTER_LIST_POI",position);
                mContext.startActivity(intent);
                UmengUtil.eventChooseEventQr(mContext,"事项详情");
            }
        });
    }
}
