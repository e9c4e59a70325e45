/*
 * Shows saved login accounts as list rows of up to three avatars each, and tracks one selected
 * account across all rows. Each row is an inner list of LoginMasterUserBean. getView shows one,
 * two or three account slots to match the row's size, fills in names and avatars, and marks the
 * slot whose id matches clickBean. Tapping an avatar stores that account in clickBean and redraws
 * the whole list so only the match is marked. Callers read the choice from getClickBean.
 */
package com.pellavio.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.LoginMasterUserBean;
import com.pellavio.manage.utils.MUtils;

import java.util.List;

public class AccountAdapter extends BaseAdapter {

    /**
     * The outer list holds the rows; each inner list holds the accounts shown side by side in one
     * row.
     */
    private List<List<LoginMasterUserBean>> list;

    private Context context;

    private LayoutInflater inflater;

    /**
     * The currently selected account; it starts as the first account of the first row.
     */
    private LoginMasterUserBean clickBean;

    public AccountAdapter(Context context, List<List<LoginMasterUserBean>> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        // An empty or null list makes this lookup throw; the exception is swallowed and clickBean
        // stays null.
        try {
            clickBean = list.get(0).get(0);
        } catch (Exception e) {

        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the whole inner list for the row, not a single account.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return list == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the holder's constructor tags the view, so recycled rows
            // get their holder back in the else branch.
            convertView = inflater.inflate(R.layout.item_account_login, null);
            holder = new MyViewHolder(convertView);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        List<LoginMasterUserBean> userBeans = list.get(position);

        if (null != userBeans) {

            // Recycled views keep the slot visibility of their previous row, so each size resets
            // it. A size outside 1 to 3 matches no case and leaves the visibility as it was.
            switch (userBeans.size()) {
                case 1:
                    holder.rl_account2.setVisibility(View.GONE);
                    holder.rl_account3.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.rl_account2.setVisibility(View.VISIBLE);
                    holder.rl_account3.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.rl_account2.setVisibility(View.VISIBLE);
                    holder.rl_account3.setVisibility(View.VISIBLE);
                    break;

            }

            // Indexes 0, 1 and 2 fill the first, second and third slot, and accounts past the
            // third have no case and are not shown. For example, a row of two fills slots 1 and 2,
            // while slot 3 stays hidden by the switch above.
            for (int i = 0; i < userBeans.size(); i++) {
                LoginMasterUserBean userBean = userBeans.get(i);
                switch (i) {
                    case 0:
                        holder.txt_name1.setText(userBean.name);
                        setSelectImageListener(holder.simple_account1, holder.image_select1, userBean);
                        MUtils.setDraweeImage(holder.simple_account1, userBean.avatar, Constants.dp_50, Constants.dp_50);
                        break;
                    case 1:
                        holder.txt_name2.setText(userBean.name);
                        setSelectImageListener(holder.simple_account2, holder.image_select2, userBean);
                        MUtils.setDraweeImage(holder.simple_account2, userBean.avatar, Constants.dp_50, Constants.dp_50);
                        break;
                    case 2:
                        holder.txt_name3.setText(userBean.name);
                        setSelectImageListener(holder.simple_account3, holder.image_select3, userBean);
                        MUtils.setDraweeImage(holder.simple_account3, userBean.avatar, Constants.dp_50, Constants.dp_50);
                        break;

                }
            }
        }

        return convertView;
    }


    /**
     * Picks the selected or unselected marker by comparing ids with clickBean. It also sets a
     * click listener that is replaced on each bind, so a recycled slot selects the account it now
     * shows.
     */
    private void setSelectImageListener(SimpleDraweeView simpleDraweeview, ImageView imageSelect, LoginMasterUserBean userBean) {

        if (userBean.id==clickBean.id) {
            imageSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.chance));
        } else {
            imageSelect.setImageDrawable(context.getResources().getDrawable(R.mipmap.unchance));
        }
        simpleDraweeview.setOnClickListener(v -> {
            // notifyDataSetChanged rebinds every row, which clears the marker of the previous
            // selection.
            clickBean = userBean;
            notifyDataSetChanged();
        });

    }

    private class MyViewHolder {
        public  SimpleDraweeView simple_account1;

        public  SimpleDraweeView simple_account2;

        public  SimpleDraweeView simple_account3;

        public ImageView image_select1;

        public ImageView image_select2;

        public ImageView image_select3;

        public RelativeLayout rl_account1;

        public RelativeLayout rl_account2;

        public RelativeLayout rl_account3;

        public TextView txt_name1;

        public TextView txt_name2;

        public TextView txt_name3;

        public MyViewHolder(View view) {
            rl_account1 = (RelativeLayout) view.findViewById(R.id.rl_account1);
            rl_account2 = (RelativeLayout) view.findViewById(R.id.rl_account2);
            rl_account3 = (RelativeLayout) view.findViewById(R.id.rl_account3);
            simple_account1 = (SimpleDraweeView) view.findViewById(R.id.simple_account1);
            simple_account2 = (SimpleDraweeView) view.findViewById(R.id.simple_account2);
            simple_account3 = (SimpleDraweeView) view.findViewById(R.id.simple_account3);
            image_select1 = (ImageView) view.findViewById(R.id.image_select1);
            image_select2 = (ImageView) view.findViewById(R.id.image_select2);
            image_select3 = (ImageView) view.findViewById(R.id.image_select3);
            txt_name1 = (TextView) view.findViewById(R.id.txt_name1);
            txt_name2 = (TextView) view.findViewById(R.id.txt_name2);
            txt_name3 = (TextView) view.findViewById(R.id.txt_name3);
            view.setTag(this);

        }
    }

    public LoginMasterUserBean getClickBean() {
        return clickBean;
    }
}
