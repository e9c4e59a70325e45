/*
 * Lists refund entries as cards showing poster, title, place, performers, end time and the number
 * of orders awaiting review, and opens UserRefundDetailActivity for the tapped entry. Binding
 * reads from mList and writes into child views that each holder looks up once.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.UserRefund;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;

public class AdapterUserRefund extends NewBaseRecycleAdapter<UserRefund> {
  public AdapterUserRefund(Context context) {
    super(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_user_show
            , viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    UserRefund refund = mList.get(i);

    if (viewHolder instanceof ViewHolder) {
      ViewHolder holder = (ViewHolder) viewHolder;

      // The poster value is passed as is, without an empty check, at the same 137 by 183 dp size
      // as the other card lists.
      MUtils.setDraweeImage(holder.post, refund.getPoster(), DisplayUtil.dip2px(137, ctx)
              , DisplayUtil.dip2px(183, ctx));

      holder.title.setText(refund.getTitle());
      holder.area.setText(refund.getCityName() + "  " + refund.getSiteName());
      holder.manStar.setText(refund.getPerformers());
      // The card layout is shared with the show list, so the num view carries the end time and the
      // time view carries the pending review count.
      holder.num.setText("结束时间："+refund.getEndTimeFormat());
      holder.time.setText("待审核：" + refund.getAuditOrderCount());

      // Only the first row gets 24 dp of top padding; every row gets 40 dp below.
      holder.parent.setPadding(0, i == 0 ? DisplayUtil.dip2px(24, ctx) : 0, 0, DisplayUtil.dip2px(40, ctx));

      holder.parent.setOnClickListener(vs -> {
        // Passes the activity id and title captured at bind time, so a recycled holder opens the
        // entry most recently bound to it.
        UserRefundDetailActivity.Companion.start(ctx,refund.getActivityId(),refund.getTitle());
      });
    }
  }

  private class ViewHolder extends RecyclerView.ViewHolder {

    private SimpleDraweeView post;
    private TextView title;
    private TextView time;
    private TextView area;
    private TextView manStar;
    private TextView num;
    private ConstraintLayout parent;

    private ViewHolder(View view) {
      super(view);
      parent = view.findViewById(R.id.item_p);
      post = view.findViewById(R.id.post_show);
      title = view.findViewById(R.id.show_title);
      time = view.findViewById(R.id.show_time_start);
      area = view.findViewById(R.id.show_area);
      manStar = view.findViewById(R.id.show_man_star);
      num = view.findViewById(R.id.show_num);
      view.setTag(this);
    }
  }
}
