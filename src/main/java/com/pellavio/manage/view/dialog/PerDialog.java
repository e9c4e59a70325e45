/*
 * Provides an AlertDialog in the app's dialog theme that neither the back key nor an outside touch
 * can close.
 */
package com.pellavio.manage.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pellavio.manage.activity.R;

public class PerDialog extends AlertDialog {
    public PerDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
