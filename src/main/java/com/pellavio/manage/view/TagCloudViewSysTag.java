/*
 * Shows each SysTagBean tag's desc as a CategoryCheckableTextView in a FlowLayout. havetags is the
 * caller's own list: it sets the starting checked state when setTags runs and is edited in place
 * on every click, so the caller always sees the current selection. Set it before setTags, because
 * views that are already built are not rechecked.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.station.SysTagBean;

import java.util.List;

/**
 * 可选的系统标签云：havetags 中已有的标签显示为选中，点击切换选中并回调，同时更新 havetags
 */
public class TagCloudViewSysTag extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(SysTagBean.TagsEntity bean, boolean isSelect);
    }

    /** 已选标签的文字，由调用方传入并共享 */
    public List<String> havetags;
    private OnTagClickListener onTagClickListener;

    public TagCloudViewSysTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHavetags(List<String> havetags) {
        this.havetags = havetags;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setTags(List<SysTagBean.TagsEntity> tags, boolean singleLine) {
        maxLines = singleLine ? 1 : Integer.MAX_VALUE;
        removeAllViews();
        // A null list leaves the layout empty.
        if (tags == null) {
            return;
        }
        for (SysTagBean.TagsEntity tag : tags) {
            CategoryCheckableTextView view = (CategoryCheckableTextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_sys_tag, this, false);
            view.setText(tag.desc);
            view.setChecked(havetags != null && havetags.contains(tag.desc));
            view.setOnClickListener(v -> {
                // The view toggles even when havetags is null, and the listener gets the new
                // state.
                view.toggle();
                if (havetags != null) {
                    if (view.isChecked()) {
                        havetags.add(tag.desc);
                    } else {
                        // remove drops only the first equal string.
                        havetags.remove(tag.desc);
                    }
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tag, view.isChecked());
                }
            });
            addView(view);
        }
    }
}
