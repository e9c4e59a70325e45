/*
 * Keeps a list of tag strings and shows each one as an item_tag TextView inside FlowLayout,
 * limited to one line when singleLine is set.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.pellavio.manage.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签云：setTags 把标签追加到 getTags() 并重新排布（先 getTags().clear() 可替换全部）
 */
public class TagCloudView extends FlowLayout {

    private final List<String> tags = new ArrayList<>();

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getTags() {
        // The live list is returned, so edits to it show up at the next setTags.
        return tags;
    }

    public void setTags(List<String> list, boolean singleLine) {
        maxLines = singleLine ? 1 : Integer.MAX_VALUE;
        if (list != null) {
            // A null list only rebuilds the views from the tags already kept.
            tags.addAll(list);
        }
        removeAllViews();
        for (String tag : tags) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag, this, false);
            view.setText(tag);
            addView(view);
        }
    }
}
