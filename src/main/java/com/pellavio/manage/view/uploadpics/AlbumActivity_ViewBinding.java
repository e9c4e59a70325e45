/*
 * Finds the three views AlbumActivity uses by their ids and stores them in its package-visible
 * fields. A view that is missing or has the wrong type makes binding fail at once. unbind clears
 * the fields and works only once.
 */
package com.pellavio.manage.view.uploadpics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class AlbumActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AlbumActivity target;

    @UiThread
    public AlbumActivity_ViewBinding(AlbumActivity target)
    {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlbumActivity_ViewBinding(AlbumActivity target, View source)
    {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name is used
        // in the error message.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'recyclerView'", RecyclerViewEmpty.class);
        target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tvDisplay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AlbumActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.recyclerView = null;
        target.tvDisplay = null;
    }
}
