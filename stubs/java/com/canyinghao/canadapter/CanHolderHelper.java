// Stand-in for CanAdapter's CanHolderHelper (com.canyinghao:canadapter): caches an item's child views and wires child events.
package com.canyinghao.canadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

public class CanHolderHelper {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();
    private CanOnItemListener listener;
    private int position;
    private boolean settingChecked;

    CanHolderHelper(View convertView) {
        this.convertView = convertView;
    }

    public static CanHolderHelper holderHelperByRecyclerView(View itemView) {
        return new CanHolderHelper(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public View getConvertView() {
        return convertView;
    }

    public CanHolderHelper setText(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }

    public CanHolderHelper setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public CanHolderHelper setChecked(int id, boolean checked) {
        settingChecked = true;
        ((Checkable) getView(id)).setChecked(checked);
        settingChecked = false;
        return this;
    }

    public void setItemChildClickListener(int id) {
        getView(id).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(v, position);
            }
        });
    }

    public void setItemChildCheckedChangeListener(int id) {
        ((CompoundButton) getView(id)).setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null && !settingChecked) {
                listener.onItemChildCheckedChanged(button, position, isChecked);
            }
        });
    }

    public void setOnItemListener(CanOnItemListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
