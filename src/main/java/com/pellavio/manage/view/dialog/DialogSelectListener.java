/*
 * Callback through which the dialogs report which button view was clicked.
 */
package com.pellavio.manage.view.dialog;

import android.view.View;

public  interface DialogSelectListener{
    public void onChlidViewClick(View view);
}
