/*
 * Binds the flattened rows built by TourPlanActivity. Plan header rows show their name in the
 * title view, and detail rows show it in the name view. Child clicks on item_p are reported
 * through the adapter's item listener.
 */
package com.pellavio.manage.activity.gradeManagement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.TourPlanCBean;

public class TourPlanAdapter extends CanRVAdapter<TourPlanCBean> {
    public TourPlanAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tour_plan);
    }

    @Override
    public void setItemListener(CanHolderHelper helper) {
        helper.setItemChildClickListener(R.id.item_p);
    }

    @Override
    public void setView(CanHolderHelper helper, int position, TourPlanCBean bean) {
        TextView title = (TextView) helper.getView(R.id.tour_plan_title);
        TextView name = (TextView) helper.getView(R.id.tour_plan_name);

        // status -1 marks a plan header row
        if (bean.status == -1) {
            // Both views get a visibility in each branch, because a recycled view can switch
            // between header and detail rows.
            title.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            title.setText(bean.name);
        } else {
            title.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            name.setText(bean.name);
        }
    }
}
