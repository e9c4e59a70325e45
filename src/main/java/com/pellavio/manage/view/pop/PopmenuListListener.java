/*
 * Callback through which popup menus report a clicked view, text and position.
 */
package com.pellavio.manage.view.pop;

import android.view.View;

public interface PopmenuListListener {

    void onPupMenuViewClick(View view, String obj, int position);

}
