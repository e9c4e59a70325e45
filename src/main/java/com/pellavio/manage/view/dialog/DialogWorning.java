/*
 * Shows a fixed warning layout, dialog_worning, as an AlertDialog sized to its content. The layout
 * and window size are applied in onCreate, which runs when the dialog is first shown. After that,
 * the dialog can be closed by an outside touch or the back key.
 */
package com.pellavio.manage.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pellavio.manage.activity.R;

public class DialogWorning extends AlertDialog{

    public DialogWorning(Context context) {
        super(context, R.style.DialogTheme);
    }

    /**
     * The cancelable argument holds only until onCreate, which sets the dialog cancelable
     * regardless of it.
     */
    public DialogWorning(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_worning);
        //设置Window规格
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        //点击外部可取消
        setCanceledOnTouchOutside(true);

        setCancelable(true);
        initView();
    }

    private void initView(){

    }

}
