// Stand-in for CanAdapter's CanOnItemListener (com.canyinghao:canadapter): item and child event callbacks.
package com.canyinghao.canadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

public class CanOnItemListener {

    public void onItemChildClick(View view, int position) {
    }

    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
    }

    public void onItemChildCheckedChanged(CompoundButton buttonView, int position, boolean isChecked) {
    }
}
