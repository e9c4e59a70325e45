/*
 * Lists the sessions of one show as collapsible cards; tapping a card flips its isOpen flag and
 * rebinds that row. An open card lists per-ticket counts and looks up the locally stored session
 * record through CheckTicketDBUtil. That record decides whether checking can start and which sync
 * status to show, and the card's buttons lead to the check, departure, history and sync flows.
 * showId is fixed at construction, while the artist-only flag and the title/tips arrive through
 * setters and are read on later binds. syncSession chains an upload of check data, a local count
 * of downloaded tickets and a session download, then closes the progress indicator.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.UserSessionTicketDetails;
import com.pellavio.manage.model.UserSessions;
import com.pellavio.manage.utils.DateUtils;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.RxJavaUtil;
import com.pellavio.manage.utils.SPUtileBiz;

public class AdapterUserShowSession extends NewBaseRecycleAdapter<UserSessions> {
    /**
     * Passed to every database lookup and every screen this adapter starts.
     */
    private final int showId;
    /**
     * When true, every action button and the sync bar are hidden and all counts show as asterisks.
     */
    private boolean isOnlyArtist;
    private String showTitle, showTips;
    private int showStatus;

    public AdapterUserShowSession(Context ctx, int showId) {
        super(ctx);
        this.showId = showId;
    }

    public void setOnlyArtist(boolean isOnlyArtist) {
        this.isOnlyArtist = isOnlyArtist;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Title and tips are only forwarded to the check-history screen.
     */
    public void setShowMsgTitle(String name, String tips) {
        this.showTitle = name;
        this.showTips = tips;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_show_session_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        UserSessions sessions = mList.get(position);
        // The title is dimmed only when a session is neither today nor expanded; today's or
        // expanded sessions use white.
        if (!sessions.isToday() && !sessions.isOpen) {
            h.title.setTextColor(Color.parseColor("#FFA4A4A9"));
        } else {
            h.title.setTextColor(Color.parseColor("#FFFFFF"));
        }
        h.time.setText(sessions.formatTime);
        h.title.setText(sessions.sessionName);
        h.down.setImageResource(sessions.isOpen ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down_default);
        // The container is emptied first because a recycled view still holds rows added by an
        // earlier bind.
        h.ticketP.removeAllViews();
        if (sessions.isOpen) {
            // The header row attaches straight to the container, then one count row follows per
            // ticket detail.
            LayoutInflater.from(ctx).inflate(R.layout.adapter_session_detail_title, h.ticketP);
            for (UserSessionTicketDetails detail : sessions.getTicketDetails()) {
                if (isOnlyArtist) {
                    setNum(h.ticketP, detail);
                } else {
                    setNum(h.ticketP, detail);
                }
            }
            // A null record means this session has no local data: the start button gets the gray
            // background, the not-synced warning shows, and the start and departure clicks return
            // early.
            UserSessions sessionMsg = CheckTicketDBUtil.INSTANCE.getSessionMsgById(showId, sessions.id);
            h.startCheck.setBackground(ContextCompat.getDrawable(ctx, sessionMsg != null ? R.drawable.button_login : R.drawable.button_gray));
            if (sessionMsg != null) {
                // A record whose synchronizationTime is 0 gets the same warning, but the start
                // button keeps the active background and its click goes through.
                if (sessionMsg.synchronizationTime == 0) {
                    Drawable drawable = ContextCompat.getDrawable(ctx, R.mipmap.icon_wr);
                    h.syncMsg.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    h.syncMsg.setCompoundDrawablePadding(5);
                    h.syncMsg.setText("该场次数据未同步,核销前请先手动同步");
                    h.syncMsg.setTextColor(ContextCompat.getColor(ctx, R.color.white));
                } else {
                    // The stored sync time is formatted as yyyy-MM-dd HH:mm:ss, and the warning
                    // icon is cleared because a recycled view may still carry it.
                    String date = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", sessionMsg.synchronizationTime);
                    h.syncMsg.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    h.syncMsg.setText("该场次数据已同步,  " + date);
                    h.syncMsg.setTextColor(ContextCompat.getColor(ctx, R.color.text_sync));
                }
            } else {
                Drawable drawable = ContextCompat.getDrawable(ctx, R.mipmap.icon_wr);
                h.syncMsg.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                h.syncMsg.setCompoundDrawablePadding(5);
                h.syncMsg.setText("该场次数据未同步,核销前请先手动同步");
                h.syncMsg.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            }
            h.startCheck.setOnClickListener(v -> {
                if (sessionMsg == null) {
                    return;
                }
                // Plain checking uses the overload without the extra flag; departure confirmation
                // below passes true.
                UserCheckTicketActivity.Companion.start(ctx, showId, sessions.id, sessions);
            });
            h.departureConfirmation.setOnClickListener(v -> {
                if (sessionMsg == null) {
                    return;
                }
                UserCheckTicketActivity.Companion.start(ctx, showId, sessions.id, sessions, true);
            });
            h.seeCheckLog.setOnClickListener(v -> {
                UserShowCheckTicketHistory.Companion.start(ctx, showId, sessions, showTitle, showTips);
            });
            h.syncButton.setOnClickListener(v -> {
                // hasSyncData tells syncSession whether a local record exists, which decides
                // whether the stored ticket count is sent with the download.
                syncSession(sessions, sessionMsg != null);
            });
        } else {
            // Collapsed cards clear these listeners, so a recycled collapsed row no longer holds
            // callbacks from a previously open one.
            h.startCheck.setOnClickListener(null);
            h.seeCheckLog.setOnClickListener(null);
            h.syncButton.setOnClickListener(null);
        }
        // Collapsed cards get 20 dp of bottom padding; expanded cards get none.
        h.parentView.setPadding(0, 0, 0, sessions.isOpen ? 0 : DisplayUtil.dip2px(20, ctx));
        h.startCheck.setVisibility(isOnlyArtist || !sessions.isOpen ? View.GONE : View.VISIBLE);
        h.seeCheckLog.setVisibility(isOnlyArtist || !sessions.isOpen ? View.GONE : View.VISIBLE);
        // Departure confirmation also needs transfer to be nonzero, on top of the rules the other
        // buttons share.
        h.departureConfirmation.setVisibility(isOnlyArtist || !sessions.isOpen || sessions.transfer == 0 ? View.GONE : View.VISIBLE);
        h.syncButton.setVisibility(isOnlyArtist || !sessions.isOpen ? View.GONE : View.VISIBLE);
        h.syncP.setVisibility(isOnlyArtist || !sessions.isOpen ? View.GONE : View.VISIBLE);
        // The toggle writes the bean back at the bound position and rebinds only that item, which
        // runs all the logic above again.
        h.parentView.setOnClickListener(v -> {
            sessions.setOpen(!sessions.isOpen);
            getList().set(position, sessions);
            notifyItemChanged(position);
        });
    }

    /**
     * ctx must be a NewBaseActivity for the progress calls and a UserShowDetailActivity for the
     * failure dialog, or the casts throw. The steps run strictly in order (upload, then local
     * count, then download), and each callback switches back to the UI thread first.
     */
    private void syncSession(UserSessions session, boolean hasSyncData) {
        ((NewBaseActivity) ctx).showProgressV2("数据同步中...");
        new UploadCheckDatas((success) -> {
            RxJavaUtil.runOnUiThread(() -> CheckTicketDBUtil.INSTANCE.getTicketDownloadCountByShowSession(showId, session.id, (d) -> {
                // d counts the tickets already stored for this session; it goes to the download
                // only when hasSyncData is true, otherwise 0 is sent.
                long downloadTicket = d.longValue();
                RxJavaUtil.runOnUiThread(() -> NewPostApi.INSTANCE.downloadTicketBySession(ctx, showId, session.id, true, true, false, hasSyncData ? downloadTicket : 0, (suc) -> {
                    ((NewBaseActivity) ctx).dismissProgressV2();
                    // The dialog appears only when the download failed and nothing is stored
                    // locally; Retry calls syncSession again with the same arguments and repeats
                    // the whole chain. A failure while tickets are stored just closes the progress
                    // indicator.
                    if (!suc && d <= 0) {
                        ((UserShowDetailActivity) ctx).showDefaultDialog("同步失败", "同步数据失败，请先保证网络顺畅，然后重试", "取消", "重试", false,
                                (callback) -> {
                                    syncSession(session, hasSyncData);
                                    return null;
                                });
                    }
                    return null;
                }));
                return null;
            }));
            return null;
        }, ctx).invoke();
    }

    /**
     * Static holder, so it keeps no reference to the adapter; each child view is looked up once.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView time;
        private final ImageView down;
        private final LinearLayout ticketP;
        private final ConstraintLayout parentView;
        private final TextView seeCheckLog;
        private final TextView departureConfirmation;
        private final TextView startCheck;
        private final LinearLayout syncP;
        private final TextView syncMsg;
        private final TextView syncButton;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.show_name);
            time = itemView.findViewById(R.id.show_time);
            down = itemView.findViewById(R.id.icon_down);
            ticketP = itemView.findViewById(R.id.ticket_p);
            parentView = itemView.findViewById(R.id.parent_n);
            seeCheckLog = itemView.findViewById(R.id.see_check_log);
            departureConfirmation = itemView.findViewById(R.id.departure_confirmation);
            startCheck = itemView.findViewById(R.id.start_check);
            syncP = itemView.findViewById(R.id.sync_status_p);
            syncMsg = itemView.findViewById(R.id.tv_sync_status);
            syncButton = itemView.findViewById(R.id.tv_sync_btn);
            itemView.setTag(this);
        }
    }

    /**
     * Builds one count row, inflated without a parent and then added to the given container.
     */
    private void setNum(LinearLayout ticketP, UserSessionTicketDetails detail) {
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.adapter_session_detail_count, null);
        TextView name = inflate.findViewById(R.id.ticket_name);
        TextView ticketNum = inflate.findViewById(R.id.ticket_num);
        TextView checkNum = inflate.findViewById(R.id.check_num);
        // Artist-only mode or a ticket count of "*" masks both numbers and returns before any
        // parsing.
        if (isOnlyArtist || detail.getTicketCount().equals("*")) {
            name.setText(detail.getTicketName());
            ticketNum.setText("*");
            checkNum.setText("*");
            ticketP.addView(inflate);
            return;
        }
        try {
            int num1, num2;
            // The ticket column shows the remaining count: for example, a count of 120 with 45
            // checked shows 75, and the check column shows 45. Both appear only when getUser1001
            // is true.
            num1 = Integer.parseInt(detail.getTicketCount());
            num2 = Integer.parseInt(detail.getTicketCheckCount());
            name.setText(detail.getTicketName());
            if (SPUtileBiz.getInstance().getUser1001()) {
                ticketNum.setText(String.valueOf(num1 - num2));
                checkNum.setText(detail.getTicketCheckCount());
            } else {
                ticketNum.setText("*");
                checkNum.setText("*");
            }
            ticketP.addView(inflate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ticketNum.setText("*");
            checkNum.setText("*");
            ticketP.addView(inflate);
        }
    }
}
