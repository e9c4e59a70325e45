/*
 * Shows a list of sessions in a popup at the bottom of the screen and reports the one picked. The
 * constructor inflates the layout, binds its views, sets the popup's behaviour and fills a session
 * adapter that calls back into this popup. show dims the host window and displays the popup. Every
 * dismissal restores full window brightness through onDismiss. Picking a session passes it to the
 * download callback, if one was given, and closes the popup.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.adapter.SessionListAdapter;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.model.SessionInfo;

import java.util.List;

public class PopSelectSession extends PopupWindow implements PopupWindow.OnDismissListener, OnSessionItemCall {
    @BindView(R.id.session_list)
    RecyclerView recyclerView;
    @BindView(R.id.p_rl)
    RelativeLayout parent;
    private OnDownloadCall onDownloadCall;
    private View root;
    private Context context;
    private SessionListAdapter sessionListAdapter;

    public PopSelectSession(Context context, String type, List<SessionInfo> list, OnDownloadCall call) {
        super(context);
        this.context = context;
        onDownloadCall = call;
        root = LayoutInflater.from(context).inflate(R.layout.pop_select_session, null);
        ButterKnife.bind(this, root);
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside touch, so that touches outside the
        // popup dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(com.pellavio.libs.R.style.AnimBottom);
        this.setTouchable(true);
        this.setOnDismissListener(this);

        sessionListAdapter = new SessionListAdapter(context, type, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(sessionListAdapter);
        sessionListAdapter.setList(list);

        // Tapping the root layout closes the popup, which also runs onDismiss and undims the
        // window.
        parent.setOnClickListener(view -> dismiss());
    }

    public PopSelectSession show() {
        bgAlpha(context, 0.5f);
        this.showAtLocation(this.root, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * Sets the host window's alpha: 0.5 when showing and 1.0 on dismiss. Any failure, such as a
     * ClassCastException from a context that is not a BaseActivity, is only printed, and the popup
     * still shows.
     */
    private void bgAlpha(Context context, float f) {
        try {
            WindowManager.LayoutParams localLayoutParams = ((BaseActivity) context).getWindow().getAttributes();
            localLayoutParams.alpha = f;
            ((BaseActivity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((BaseActivity) context).getWindow().setAttributes(localLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDismiss() {
        bgAlpha(context, 1.0f);
    }

    @Override
    public void OnSessionItemCall(SessionInfo sessionInfo) {
        // The callback may be null, in which case picking a session only closes the popup.
        if (onDownloadCall != null) {
            onDownloadCall.onDownloadCall(sessionInfo);
        }
        dismiss();
    }
}
