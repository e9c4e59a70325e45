/*
 * Makes the dialog-package LoadingDialog available from the view package; both constructors only
 * forward to it.
 */
package com.pellavio.manage.view;

import android.content.Context;

/**
 * 加载框：基础类、Fragment 与 NewPostApi 使用的入口，界面与行为同 dialog.LoadingDialog
 */
public class LoadingDialog extends com.pellavio.manage.view.dialog.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, String content) {
        super(context, content);
    }
}
