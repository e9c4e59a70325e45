/*
 * Lists the sessions of a show, each with a formatted start time, a download label and a
 * start-checking button. Every bind works out the minutes since the session ended and uses that
 * value to choose texts, colours and backgrounds. The click handlers recompute the value at tap
 * time and call OnSessionItemCall only while the session has not ended. setList, addMoreList and
 * clear change the contents, and each one refreshes the whole list.
 */
package com.pellavio.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.libs.utils.DateHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.view.OnSessionItemCall;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SessionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SessionInfo> datas;
    private LayoutInflater inflater;
    private Context mContext;
    private OnSessionItemCall onSessionItemCall;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1. Since DAY_OF_WEEK runs from 1 for Sunday to 7 for
     * Saturday, the array starts with Sunday.
     */
    private String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public SessionListAdapter(Context context, String titls, OnSessionItemCall onSessionItemCall) {
        super();

        this.datas = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        mContext = context;

        this.onSessionItemCall = onSessionItemCall;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View v;
        v = inflater.inflate(R.layout.item_session_check, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder mHolder = (MyViewHolder) holder;

        SessionInfo mInfo = datas.get(position);

        // Whole minutes since the session end, truncated toward zero. 90 s after the end gives 1,
        // while 30 s after or 30 s before gives 0, so a session counts as ended only a full minute
        // or more past its end.
        long mTime = (System.currentTimeMillis() - mInfo.getSessionEndTime()) / 1000 / 60;

        // If building the date text throws, the raw sessionName is shown instead.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mInfo.getSessionStartTime());
            String sessionStartTime = DateHelper.getInstance().getDataStringByDateFormat(DateHelper.date_session_pop, new Date(mInfo.getSessionStartTime()));
            String sessionStartTimes = DateHelper.getInstance().getDataStringByDateFormat(DateHelper.date_session_pops, new Date(mInfo.getSessionStartTime()));

            mHolder.sessionName.setText("场次: " + sessionStartTime + " " + weekDays[calendar.get(Calendar.DAY_OF_WEEK) -1]+ " "+sessionStartTimes);
        } catch (Exception e) {
            e.printStackTrace();
            mHolder.sessionName.setText(mInfo.sessionName);
        }

        // Order of precedence: unsold sessions first, then ended sessions, then downloaded versus
        // not yet downloaded.
        if (!mInfo.isSellTicket) {
            mHolder.sessionDown.setTextColor(ContextCompat.getColor(mContext, R.color.black3));
            mHolder.sessionDown.setText("未售出门票");
        } else if (mTime > 0) {
            mHolder.sessionDown.setTextColor(ContextCompat.getColor(mContext, R.color.black_text_26));
            mHolder.sessionDown.setText("场次已结束");
        } else {
            mHolder.sessionDown.setTextColor(ContextCompat.getColor(mContext, mInfo.isSessionDown ? R.color.C1 : R.color.color_blues));
            mHolder.sessionDown.setText(mInfo.isSessionDown ? "已下载" : "下载数据");
        }

        // The start button only appears once the session's data is downloaded.
        mHolder.sessionBtn.setVisibility(mInfo.isSessionDown ? View.VISIBLE : View.GONE);

        // Text and background follow the ended check; visibility is already set by the download
        // state above.
        if (mTime > 0) {
            mHolder.sessionBtn.setText("场次已结束");
            mHolder.sessionBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.session_btn_off_bg));
        } else {
            mHolder.sessionBtn.setText("开始验票");
            mHolder.sessionBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.session_btn_bg));
        }

        // A tap acts only when times is negative, meaning at least a full minute remains before
        // the end. For example, 30 s before the end gives 0 and the tap is ignored. This label
        // also requires tickets to have been sold.
        mHolder.sessionDown.setOnClickListener(v -> {
            long times = (System.currentTimeMillis() - mInfo.getSessionEndTime()) / 1000 / 60;
            if (times < 0) {
                if (onSessionItemCall != null && mInfo.isSellTicket) {
                    onSessionItemCall.OnSessionItemCall(mInfo);
                }
            }
        });

        // Calls the same callback as the download label but without the isSellTicket check.
        mHolder.sessionBtn.setOnClickListener(v -> {
            long times = (System.currentTimeMillis() - mInfo.getSessionEndTime()) / 1000 / 60;
            if (times < 0) {
                if (onSessionItemCall != null) {
                    onSessionItemCall.OnSessionItemCall(mInfo);
                }
            }
        });

    }


    /**
     * Replaces the contents in place and always refreshes, even when the new list is null or
     * empty.
     */
    public void setList(List<SessionInfo> datas) {

        this.datas.clear();
        if (datas != null && !datas.isEmpty()) {
            this.datas.addAll(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends and refreshes only for a non-empty list.
     */
    public void addMoreList(List<SessionInfo> datas) {

        if (datas != null && !datas.isEmpty()) {
            this.datas.addAll(datas);

            notifyDataSetChanged();

        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView sessionName;
        TextView sessionDown;
        TextView sessionBtn;

        public MyViewHolder(View itemView) {
            super(itemView);

            sessionName = itemView.findViewById(R.id.session_name);
            sessionDown = itemView.findViewById(R.id.session_down);
            sessionBtn = itemView.findViewById(R.id.session_btn);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
