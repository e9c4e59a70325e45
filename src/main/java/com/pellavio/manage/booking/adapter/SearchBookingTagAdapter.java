/*
 * Supplies AutoWrapAdapter with a tag layout and a holder for it, then puts each string from the
 * list into that holder's single text view.
 */
package com.pellavio.manage.booking.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseViewHolder;
import com.pellavio.manage.booking.view.autowraplistview.AutoWrapAdapter;

import java.util.List;

public class SearchBookingTagAdapter extends AutoWrapAdapter<String> {
    public SearchBookingTagAdapter(Context context, List<String> strs) {
        super(context, strs);
    }

    @Override
    public BaseViewHolder getViewHolder(View view) {
        return new SearchBookingTagAdapter.ViewHolder(view);
    }

    /**
     * Only sets the text; any size, colour or background comes from the layout returned by
     * getContentView.
     */
    @Override
    public void setView(int position, String s, BaseViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_tag.setText(s);
    }

    @Override
    public int getContentView() {
        return R.layout.item_booking_tag;
    }


    public class ViewHolder extends BaseViewHolder {
        public TextView tv_tag;

        public ViewHolder(View view) {
            super(view);
            tv_tag = view.findViewById(R.id.tv_tag);
        }
    }
}
