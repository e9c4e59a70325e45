/*
 * Binds CheckMainActivity's view fields to the views with matching ids in its layout, and sends
 * clicks on four of those views to the activity's click(View) method. The constructor must run
 * after the layout is set. Each lookup is required, so ButterKnife's Utils throws an
 * IllegalStateException naming the field when an id is absent or the view has the wrong type.
 * unbind() reverses this work: it nulls every field it assigned and detaches the four click
 * listeners, and it can run only once.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class CheckMainActivity_ViewBinding implements Unbinder {
    private CheckMainActivity target;
    /**
     * The four clickable views are kept here, apart from the activity fields. This lets unbind()
     * still reach them to remove their listeners after it has nulled those fields.
     */
    private View view7f0901f6;
    private View view7f0903fc;
    private View view7f0903f0;
    private View view7f0903f5;

    @UiThread
    public CheckMainActivity_ViewBinding(CheckMainActivity target) {
        // Uses the window's decor view as the search root, so the whole activity hierarchy is
        // searched, and the layout must already be inflated by then.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckMainActivity_ViewBinding(final CheckMainActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
        target.tvCheckHint = Utils.findRequiredViewAsType(source, R.id.tv_check_hint, "field 'tvCheckHint'", TextView.class);
        // One lookup serves both the field and the listener. The description names both, so a
        // missing view reports each binding it breaks.
        view = Utils.findRequiredView(source, R.id.ll_sync, "field 'llSync' and method 'click'");
        target.llSync = Utils.castView(view, R.id.ll_sync, "field 'llSync'", LinearLayout.class);
        view7f0901f6 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been handled, so a fast double tap calls click only once. The tapped view is passed
        // through as p0, which is what lets one method serve ll_sync, tv_list, tv_download and
        // tv_history.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tvSyncTime = Utils.findRequiredViewAsType(source, R.id.tv_sync_time, "field 'tvSyncTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'click'");
        target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
        view7f0903fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'click'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        view7f0903f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'click'");
        target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
        view7f0903f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // recyclerView is bound as a ListView. The cast checks against the declared class, so the
        // layout's view must be a ListView or a subclass of it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ListView.class);
        target.ivSync = Utils.findRequiredViewAsType(source, R.id.iv_sync, "field 'ivSync'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.flIv = Utils.findRequiredViewAsType(source, R.id.fl_iv, "field 'flIv'", FrameLayout.class);
        target.ivAnime1 = Utils.findRequiredViewAsType(source, R.id.iv_anime1, "field 'ivAnime1'", ImageView.class);
        target.ivAnime2 = Utils.findRequiredViewAsType(source, R.id.iv_anime2, "field 'ivAnime2'", ImageView.class);
        target.ivAnime3 = Utils.findRequiredViewAsType(source, R.id.iv_anime3, "field 'ivAnime3'", ImageView.class);
        target.ivAnime4 = Utils.findRequiredViewAsType(source, R.id.iv_anime4, "field 'ivAnime4'", ImageView.class);
        target.ivAnime5 = Utils.findRequiredViewAsType(source, R.id.iv_anime5, "field 'ivAnime5'", ImageView.class);
        target.flAnime = Utils.findRequiredViewAsType(source, R.id.fl_anime, "field 'flAnime'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckMainActivity target = this.target;
        // A second unbind() fails here rather than doing nothing, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tvCheckHint = null;
        target.llSync = null;
        target.tvSyncTime = null;
        target.tvList = null;
        target.tvDownload = null;
        target.tvHistory = null;
        target.recyclerView = null;
        target.ivSync = null;
        target.scrollView = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.flIv = null;
        target.ivAnime1 = null;
        target.ivAnime2 = null;
        target.ivAnime3 = null;
        target.ivAnime4 = null;
        target.ivAnime5 = null;
        target.flAnime = null;

        // Each anonymous listener captures target, so leaving them set would keep the activity
        // reachable through these views after unbinding.
        view7f0901f6.setOnClickListener(null);
        view7f0901f6 = null;
        view7f0903fc.setOnClickListener(null);
        view7f0903fc = null;
        view7f0903f0.setOnClickListener(null);
        view7f0903f0 = null;
        view7f0903f5.setOnClickListener(null);
        view7f0903f5 = null;
    }
}
