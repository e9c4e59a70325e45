/*
 * ListView adapter with one row per MatterTimeBean. Each row shows its time and, when num is
 * positive, a count text, an icon and a click that opens EventActivity on the calendar date of
 * startDate. Rows are recycled through a holder kept in the view's tag. typeUser and down are
 * plain state that is changed only through their setters.
 */
package com.pellavio.manage.activity.gradeManagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.activity.EventActivity;
import com.pellavio.manage.model.MatterTimeBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MatterDetailAdapter extends BaseAdapter {
    private int typeUser = 1;//用户类型
    private boolean down = false;//未读状态
    private Context context;
    /**
     * The constructor replaces this list with the caller's list, which may be null. getCount and
     * getItem treat null the same as empty.
     */
    private List<MatterTimeBean> data = new ArrayList<>();
    private LayoutInflater inflater;
    public MatterDetailAdapter(Context context, List<MatterTimeBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    public void setType(int typeUser){
        this.typeUser = typeUser;
    }

    public void setMsgStatus(boolean down){
        this.down = down;
    }

    @Override
    public int getCount() {
        // Null or empty data gives 0 rows, so getView is never asked for a position in that case.
        if(data != null && data.size()>0){
            return data.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if(data != null && data.size()>0){
            return data.get(position);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if(convertView == null){
            // A row is inflated only when no recycled view is passed in. The holder constructor
            // stores itself as the tag, which the else branch reads back.
            convertView = inflater.inflate(R.layout.item_matter_detail,null);
            holder = new MyViewHolder(convertView);
        }else{
            holder = (MyViewHolder) convertView.getTag();
        }
        final MatterTimeBean bean = data.get(position);
        //传入数据
        holder.time.setText(bean.time);
        if(typeUser == 1){//粉丝
            moreThing(holder,bean);
        }else{
            moreThing(holder,bean);
        }

        return convertView;
    }

    private void moreThing(MyViewHolder holder, final MatterTimeBean bean) {
        if(bean.num > 0){//有排期信息
            holder.timeMsg.setText(bean.getNum());
            holder.timeMsg.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            // The listener is set only when the count is positive and is cleared otherwise, so
            // a recycled view does not keep an earlier row's click.
            holder.itemP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startDate is read as epoch milliseconds in the device's default time zone.
                    // Calendar.MONTH is zero-based, so a date in March passes 2 as the month.
                    long firstTime = bean.startDate;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(firstTime);
                    EventActivity.start(context,calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),1);
                }
            });

        }else{
            holder.timeMsg.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.itemP.setOnClickListener(null);
        }
    }

    /**
     * Looks up the four child views once per inflated row and registers itself as that view's tag.
     */
    private class MyViewHolder{
        public TextView time;
        public TextView timeMsg;
        public ImageView icon;
        public LinearLayout itemP;
        private MyViewHolder(View view){
            time = (TextView) view.findViewById(R.id.time);
            timeMsg = (TextView) view.findViewById(R.id.time_msg);
            icon = (ImageView) view.findViewById(R.id.icon);
            itemP = (LinearLayout) view.findViewById(R.id.item_p);
            view.setTag(this);
        }
    }
}
