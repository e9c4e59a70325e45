/*
 * Binds UserShowListBean items into cards showing poster, title, place, performer and start time,
 * and opens ActivityEditDetailActivity for the tapped show. Items come from mList in
 * NewBaseRecycleAdapter, and each view holder looks up its child views once when it is created.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.UserShowListBean;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;

public class AdapterActivityEdit extends NewBaseRecycleAdapter<UserShowListBean> {
  public AdapterActivityEdit(Context context) {
    super(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_activity_edit
            , viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    UserShowListBean userShow = mList.get(i);

    // Only holders created by this adapter are filled; a holder of any other type is left
    // unchanged.
    if (viewHolder instanceof ViewHolder) {
      ViewHolder holder = (ViewHolder) viewHolder;

      // Both branches request the same 137 by 183 dp size. A missing poster is passed as an empty
      // string instead of the blank value.
      if (!TextUtils.isEmpty(userShow.getPoster())) {
        MUtils.setDraweeImage(holder.post, userShow.getPoster(), DisplayUtil.dip2px(137, ctx)
                , DisplayUtil.dip2px(183, ctx));
      } else {
        MUtils.setDraweeImage(holder.post, "", DisplayUtil.dip2px(137, ctx)
                , DisplayUtil.dip2px(183, ctx));
      }

      holder.title.setText(userShow.getLongTitle());
      holder.area.setText(userShow.getCityName() +"  "+userShow.getSiteName());
      holder.manStar.setText(userShow.getPerformerName());
      // The count view is always hidden in this list.
      holder.num.setVisibility(View.GONE);
      holder.time.setText("开演时间："+userShow.formatTime);

      // Only the first row gets 24 dp of top padding, and every row gets 40 dp at the bottom. This
      // gives the list a leading gap without doubling the space between cards.
      holder.parent.setPadding(0,i==0? DisplayUtil.dip2px(24,ctx):0,0,DisplayUtil.dip2px(40,ctx));

      holder.parent.setOnClickListener(vs -> {
        // The id and long title are captured at each bind, so a recycled holder opens the show
        // most recently bound to it.
        ActivityEditDetailActivity.Companion.start(ctx,userShow.getId(),userShow.getLongTitle());
      });
    }
  }

  /**
   * ViewHolder
   */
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
      // The holder is also stored as the view's tag.
      view.setTag(this);
    }
  }
}
