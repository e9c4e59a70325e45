/*
 * Shows ticket check history rows with ticket name, check time and holder details, and greys out
 * rows recorded by other devices. The device value is computed once in the constructor and
 * compared with each row's deviceNo during binding.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.UserTicketCheckHistoryBean;
import com.pellavio.manage.utils.DateUtils;
import com.pellavio.manage.utils.MyTools;

public class AdapterCheckHistory extends NewBaseRecycleAdapter<UserTicketCheckHistoryBean> {

  /**
   * MD5 of MyTools.getUUID(), taken once when the adapter is created and reused for every row.
   */
  private String deviceNo ;

  public AdapterCheckHistory(Context context) {
    super(context);
    deviceNo = MyTools.getMD5_32(MyTools.getUUID());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_check_history_item
            , viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // The cast relies on onCreateViewHolder, which only ever returns this ViewHolder.
    ViewHolder holder = (ViewHolder) viewHolder;
    UserTicketCheckHistoryBean history = mList.get(i);

    holder.ticketName.setText(history.ticketName);

    // checkTimestamp is formatted as a full date with hours, minutes and seconds.
    String time = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", history.checkTimestamp);
    holder.time.setText(time);

    // When a document name exists, the name and number fill two lines. Otherwise the telephone
    // number is shown, or empty text, so a recycled row never keeps old text.
    if(!TextUtils.isEmpty(history.documentName)){
      holder.userMsg.setText(history.documentName+"\n"+history.documentNo);
    } else {
      holder.userMsg.setText(!TextUtils.isEmpty(history.telephone) ? history.telephone : "");
    }

    // Rows with no deviceNo, or one equal to this device's digest, are drawn white; rows from any
    // other device use grey_text2. Both branches set all three colors because holders are
    // recycled.
    if(TextUtils.isEmpty(history.deviceNo)||history.deviceNo.equals(deviceNo)){
      holder.ticketName.setTextColor(ContextCompat.getColor(ctx,R.color.white));
      holder.time.setTextColor(ContextCompat.getColor(ctx,R.color.white));
      holder.userMsg.setTextColor(ContextCompat.getColor(ctx,R.color.white));
    } else {
      holder.ticketName.setTextColor(ContextCompat.getColor(ctx,R.color.grey_text2));
      holder.time.setTextColor(ContextCompat.getColor(ctx,R.color.grey_text2));
      holder.userMsg.setTextColor(ContextCompat.getColor(ctx,R.color.grey_text2));
    }

  }

  /**
   * ViewHolder
   */
  private class ViewHolder extends RecyclerView.ViewHolder {

    private TextView ticketName;
    private TextView time;
    private TextView userMsg;

    private ViewHolder(View view) {
      super(view);
      ticketName = view.findViewById(R.id.ticket_name);
      time = view.findViewById(R.id.check_time);
      userMsg = view.findViewById(R.id.user_names);

      view.setTag(this);
    }
  }
}
