/*
 * Shows a modal dialog with an optional title, a scrollable description and an OK/cancel footer,
 * inflated from dialog_scroll_default. All views are looked up once in the constructor, so every
 * setter changes the on-screen views immediately and can be called before or after show(). Both
 * buttons send clicks through onClick to a single DialogSelectListener and then cancel the dialog
 * unless auto-cancel was turned off. The dialog starts closable by neither the back key nor an
 * outside touch, and dismissing it drops the listener.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.manage.activity.R;

/**
 * 默认dialog
 */
public class DefaultScrollDialog extends Dialog implements View.OnClickListener,DialogInterface.OnDismissListener{

    private TextView btnOk;
    private TextView btnCancle;
    private TextView description;
    private TextView dailogTitle;
    private LinearLayout ll_foot_dialog;
    private DialogSelectListener mListeners;
    private View content_sep,bottom_sep;
    /**
     * When true, which is the default, any button click cancels the dialog after the listener has
     * run.
     */
    private boolean isAutoCancel=true;
    private RelativeLayout root;
    public DefaultScrollDialog (Context context) {
        super(context, R.style.DialogTheme);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.dialog_scroll_default, null);
        btnOk = (TextView) view.findViewById(R.id.btn_ok);
        btnCancle = (TextView) view.findViewById(R.id.btn_cancle);
        description = (TextView) view.findViewById(com.zxing.core.R.id.content);
        dailogTitle = (TextView) view.findViewById(R.id.dailogTitle);
        bottom_sep = view.findViewById(R.id.bottom_sep);
        content_sep = view.findViewById(R.id.content_sep);
        ll_foot_dialog = (LinearLayout) view.findViewById(R.id.ll_foot_dialog);
        root = view.findViewById(R.id.root);
        btnOk.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
        //设置Window规格
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // WRAP_CONTENT on both axes lets the dialog window size itself to the inflated layout.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setContentView(view);
        // Starts the dialog locked: neither an outside touch nor the back key closes it until
        // setCancelOnTouchOutside(true) is called.
        setCancelOnTouchOutside(false);
        // Registers itself so that onDismiss can release the listener.
        this.setOnDismissListener(this);

    }

    public void setDialogListener(DialogSelectListener mListeners) {
        this.mListeners = mListeners;
    }

    @Override
    public void onClick(View view) {
        // The listener gets the clicked view, OK or cancel, and must tell the two apart itself,
        // for example by id.
        if (mListeners != null && view != null) {
                    mListeners.onChlidViewClick(view);
        }
        // Cancelling also dismisses the dialog, which runs onDismiss and clears mListeners, so a
        // dialog shown again needs setDialogListener again.
        if(isAutoCancel)
            this.cancel();
    }

    //默认点击dialog自动关闭
    public void setAutoCancel(boolean isAutoCancel){
        this.isAutoCancel=isAutoCancel;
    };

    /**
     * Spanned values keep their styling, and any other non-null object is shown through string
     * concatenation, so an Integer 5 becomes "5". Null leaves the current text untouched.
     */
    public void setDescription(Object mDes) {
        if(description==null)
            return;
        if (mDes != null) {
            if (mDes instanceof Spanned) {
                description.setText((Spanned) mDes);
            } else {
                description.setText(""+mDes);
            }
            description.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }
    /**
     * Java picks this overload over the Object one only when the argument's static type is
     * SpannableString. It uses link movement so that ClickableSpan ranges respond to taps, and a
     * transparent highlight hides the tap flash.
     */
    public void setDescription(SpannableString mDes) {
        if(description==null)
            return;
        if (mDes != null) {
            description.setText(mDes);
            //点击事件一定要加这个
            description.setMovementMethod(LinkMovementMethod.getInstance());
            description.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }
    }

    public void setBtnOk(String btnOkStr) {
        if (btnOkStr != null)
            btnOk.setText(btnOkStr);
    }

    public void setBtnCancle(String btnCancleStr) {
        if (btnCancleStr != null)
            btnCancle.setText(btnCancleStr);
    }

    public void setDialogTitle(String title){
        if(title!=null){
            dailogTitle.setVisibility(View.VISIBLE);
            dailogTitle.setText(title);
        }
    }

    /**
     * -1 means the color is left unchanged. As an ARGB int it is also opaque white (0xFFFFFFFF),
     * so that color cannot be set through this method.
     */
    public void setBtnOkTextColor(int color){
        if(color != -1)
            btnOk.setTextColor(color);
    }

    public void setBtnCancleTextColor(int color){
        if(color != -1)
            btnCancle.setTextColor(color);
    }

    public void setDescriptionTextColor(int color){
        if(color != -1){
            description.setTextColor(color);
        }
    }

    /**
     * Any size other than -1 also forces left-aligned text, which replaces a gravity set earlier
     * with setContentGravity.
     */
    public void setDescriptionTextSize(int size){
        if(size != -1){
            description.setTextSize(size);
            description.setGravity(Gravity.LEFT);
        }
    }


    /**
     * 设置点击dialog外是否关闭
     * @param cancel
     */
    public void setCancelOnTouchOutside(boolean cancel) {
        // Both flags take the same value, so outside-touch cancelling and back-key cancelling are
        // always on or off together.
        this.setCanceledOnTouchOutside(cancel);
        this.setCancelable(cancel);
    }

    public void hideFoot(boolean hide){
        // Hides the separator above the footer along with the footer itself, which leaves only the
        // title and the description.
        content_sep.setVisibility(hide?View.GONE:View.VISIBLE);
        ll_foot_dialog.setVisibility(hide?View.GONE:View.VISIBLE);
    }

    public void setBackgroundColor(int color){
        // The argument is a color resource id that is resolved through the context, not a raw ARGB
        // value.
        root.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setContentGravity(int grvatity){
        if(grvatity != -1){
            description.setGravity(grvatity);
            // The padding is 30 raw pixels on the left and right, so the inset changes with screen
            // density.
            description.setPadding(30,0,30,0);
        }
    }

    public void HideCancleBtn(){
        // With the cancel button and its separator gone, the OK button switches to a background
        // drawable meant to span the whole footer.
        btnOk.setBackgroundResource(R.drawable.dialog_button_whole_selector);
        btnCancle.setVisibility(View.GONE);
        bottom_sep.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Releasing the listener on dismiss keeps the closed dialog from holding a reference to
        // the caller.
        if(mListeners!=null)
            mListeners=null;
    }
}
