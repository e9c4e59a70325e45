/*
 * Feeds BaseListAdapter data into an AutoWrapListView by building every item view at once and
 * adding each one, wrapped in a margin-padded FrameLayout, as a direct child; views are not
 * recycled. notifyCustomListView binds the target view, rebuilds all its children and reattaches
 * the stored click and long-click listeners. notifyDataSetChanged reruns that rebuild once a view
 * is bound. The listeners are kept in fields so they survive rebuilds, but they are attached only
 * to children that exist at the time they are set.
 */
package com.pellavio.manage.booking.view.autowraplistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.pellavio.manage.base.BaseListAdapter;
import com.pellavio.manage.utils.RxJavaUtil;

import java.util.List;

public abstract class AutoWrapAdapter<T> extends BaseListAdapter<T> {


    public AutoWrapAdapter(Context context, List<T> allData) {
        super(context, allData);
    }

    public AutoWrapAdapter(Context context) {
        super(context);
    }

    /**
     * Null until notifyCustomListView runs; getAllViewAdd and notifyDataSetChanged do nothing
     * while it is null.
     */
    private AutoWrapListView myCustomListView;
    private AdapterView.OnItemClickListener singlelistener;
    private AdapterView.OnItemLongClickListener longListener;


    /**
     * 将每个item包一层FrameLayout后加入列表
     */
    private final void getAllViewAdd() {
        if (myCustomListView == null) return;
        for (int i = 0; i < getCount(); i++) {
            // Null convertView and parent mean each item view is built fresh on every rebuild.
            View view = getView(i, null, null);
            FrameLayout frameLayout = new FrameLayout(ctx);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout.LayoutParams layoutPrames = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // At a density of 2.0 this gives 5*2+0.5=10.5, truncated to 10 px.
            int defaultDip = dip2px(ctx,5);
            int one = defaultDip;
            // A single-row list drops the top and bottom margins. The right margin is always twice
            // the base, which is 20 px at a density of 2.0.
            if(myCustomListView.getMaxRows()==1) {
                one=0;
            }
            layoutPrames.setMargins(0,one, defaultDip+defaultDip, one);
            frameLayout.addView(view, layoutPrames);
            myCustomListView.addView(frameLayout);
        }
    }

    private int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
        return (int) (dipValue * scale + 0.5f);
    }


    @Override
    public void notifyDataSetChanged() {
        // Before any view is bound there is nothing to rebuild, and the superclass method is not
        // called either way.
        if (myCustomListView == null) return;
        notifyCustomListView(myCustomListView);
    }

    public void notifyCustomListView(final AutoWrapListView myCustomListView) {
        this.myCustomListView = myCustomListView;
        // Clearing first keeps the rebuild from duplicating items.
        myCustomListView.removeAllViews();
        getAllViewAdd();
        // The rebuilt children have no listeners, so the stored ones are attached again.
        this.setOnItemClickListener(singlelistener);
        this.setOnItemLongClickListener(longListener);
    }


    /**
     * 不调用本方法不生成item响应监听事件
     *
     * @param listener
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.singlelistener = listener;
        if (this.singlelistener == null) {
            return;
        }
        // If no view is bound yet, getChildCount throws; the catch logs it, and the listener stays
        // stored for the next rebuild.
        try {
            for (int i = 0; i < myCustomListView.getChildCount(); i++) {
                ViewGroup layout = (ViewGroup) myCustomListView.getChildAt(i);
                // The wrapper's only child is the adapter's item view.
                final View item = layout.getChildAt(0);
                if (item == null) continue;
                final int id = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (singlelistener != null) {
                            // The parent argument is null, the position is the child index, and
                            // the id argument receives the total item count.
                            singlelistener.onItemClick(null, item, id, getCount());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 不调用本方法不生成item响应监听事件
     *
     * @param longListener
     */
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener longListener) {
        this.longListener = longListener;
        if (this.longListener == null) {
            return;
        }
        RxJavaUtil.runOnThread(() -> {
            for (int i = 0; i < myCustomListView.getChildCount(); i++) {
                ViewGroup layout = (ViewGroup) myCustomListView.getChildAt(i);
                final View item = layout.getChildAt(0);
                final int id = i;
                item.setOnLongClickListener(view -> {
                    if (this.longListener != null) {
                        this.longListener.onItemLongClick(null, item, id, getCount());
                    }
                    // Returning true consumes the long press, so a click listener on the same item
                    // does not also fire.
                    return true;
                });
            }
        });
    }
}
