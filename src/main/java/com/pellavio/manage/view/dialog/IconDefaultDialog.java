/*
 * Shows a modal dialog with a center icon, an optional title, a description or a custom content
 * view, and an OK/cancel footer, inflated from dialog_icon_default. Most setters only record
 * values in fields, and initViews copies those values onto the views during onCreate, which runs
 * on the first show(). Settings must therefore be made before show(). Only setDescription reaches
 * the screen later, because it also writes to the view once the view exists. Button clicks go to
 * the DialogSelectListener and then cancel the dialog unless auto-cancel is off.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellavio.manage.activity.R;

/**
 * 带icon
 */
public class IconDefaultDialog extends Dialog implements View.OnClickListener {

    private TextView btnOk;
    private TextView btnCancle;
    private TextView description;
    private TextView dailogTitle;
    private LinearLayout ll_foot_dialog;
    private LinearLayout ll_content_dialog;
    private Context mContext;
    private DialogSelectListener mListener;
    private View view;
    private Window window;
    private int grvatity;
    private String btnOkStr, btnCancleStr, dialogTitleStr;
    private Object descriptionStr;
    /**
     * The colors default to -1, which initViews treats as keeping the color set in the layout.
     */
    private int btnOkTextColor, btnCancleTextColor, descriptionTextColor;
    private View content_sep, bottom_sep;
    private View contentView;
    private ImageView centerIcon;
    /**
     * 0 keeps the icon defined in the layout.
     */
    private int iconRes;
    private boolean hideCancle;
    private boolean isHideFoot;
    /**
     * Used for both outside-touch and back-key cancelling in onCreate. It defaults to false, so
     * the dialog cannot be cancelled unless this is set before the first show.
     */
    private boolean cancel;
    private boolean isAutoCancel = true;

    public IconDefaultDialog(Context context) {
        super(context, R.style.DialogTheme);
        window = null;
        grvatity = -1;
        btnOkTextColor = -1;
        btnCancleTextColor = -1;
        descriptionTextColor = -1;
        iconRes = 0;
        hideCancle = false;
        isHideFoot = false;
        cancel = false;
        mContext = context;
        // Inflated here rather than in onCreate so that getRootView can return it before the
        // dialog is shown. The child views are looked up only later, in initViews.
        view = View.inflate(context, R.layout.dialog_icon_default, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        window = getWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        initViews();
    }

    private void initViews() {
        btnOk = findViewById(R.id.btn_ok);
        btnCancle = findViewById(R.id.btn_cancle);
        description = findViewById(com.zxing.core.R.id.content);
        dailogTitle = findViewById(R.id.dailogTitle);
        bottom_sep = findViewById(R.id.bottom_sep);
        content_sep = findViewById(R.id.content_sep);
        ll_foot_dialog = findViewById(R.id.ll_foot_dialog);
        ll_content_dialog = findViewById(R.id.ll_content_dialog);
        centerIcon = findViewById(R.id.center_icon);

        // Click listeners are attached only if a listener was set before the first show. Otherwise
        // this class gives the buttons no click handler, so tapping them neither notifies a
        // listener nor cancels the dialog.
        if (mListener != null) {
            btnOk.setOnClickListener(this);
            btnCancle.setOnClickListener(this);
        }
        if (grvatity != -1) {
            description.setGravity(grvatity);
            // The padding is 30 raw pixels on the left and right.
            description.setPadding(30, 0, 30, 0);
        }
        if (iconRes != 0) {
            centerIcon.setImageResource(iconRes);
        }
        // Applies a description that was set before the views existed. Before this point
        // setDescription only stored it, because description was still null.
        setDescriptionText();
        if (btnOkStr != null) {
            btnOk.setText(btnOkStr);
        }
        if (btnCancleStr != null) {
            btnCancle.setText(btnCancleStr);
        }
        if (dialogTitleStr != null) {
            dailogTitle.setVisibility(View.VISIBLE);
            dailogTitle.setText(dialogTitleStr);
        }
        if (hideCancle) {
            btnCancle.setVisibility(View.GONE);
            bottom_sep.setVisibility(View.GONE);
        }
        if (isHideFoot) {
            content_sep.setVisibility(View.GONE);
            ll_foot_dialog.setVisibility(View.GONE);
        }
        // A custom content view replaces the description: the text view is hidden and the custom
        // view is appended to the content container. If the view passed in already has a parent,
        // addView throws.
        if (contentView != null) {
            description.setVisibility(View.GONE);
            ll_content_dialog.addView(contentView);
        }
        if (descriptionTextColor != -1) {
            description.setTextColor(descriptionTextColor);
        }
        if (btnCancleTextColor != -1) {
            btnCancle.setTextColor(btnCancleTextColor);
        }
        if (btnOkTextColor != -1) {
            btnOk.setTextColor(btnOkTextColor);
        }
    }

    public void setDialogListener(DialogSelectListener mListenre) {
        this.mListener = mListenre;
    }

    //默认点击dialog自动关闭
    public void setOnAutoClickCancel(boolean isAutoCancel){
        this.isAutoCancel=isAutoCancel;
    };

    public void onClick(View view) {
        // The clicked view is passed on so the listener can tell OK from cancel.
        if (mListener != null) {
            mListener.onChlidViewClick(view);
        }
        // Cancelling also dismisses the dialog, so turning auto-cancel off leaves closing the
        // dialog to the listener.
        if (isAutoCancel) {
            cancel();
        }
    }

    /**
     * Stores the value so it lasts until onCreate, and updates the view at once if the view
     * already exists.
     */
    public void setDescription(Object mDes) {
        descriptionStr = mDes;
        setDescriptionText();
    }

    private void setDescriptionText() {
        if (description == null)
            return;
        if (descriptionStr != null) {
            // Spanned values keep their styling, and other objects become text through
            // concatenation, so 3.5 becomes "3.5". Null leaves the text as it was.
            if (descriptionStr instanceof Spanned) {
                description.setText((Spanned) descriptionStr);
            } else {
                description.setText("" + descriptionStr);
            }
            description.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    public String getBtnOk() {
        return btnOkStr;
    }

    /**
     * Like the setters below it, this only stores the value, which takes effect at the first show.
     */
    public void setBtnOk(String btnOkStr) {
        this.btnOkStr = btnOkStr;
    }

    public String getBtnCancle() {
        return btnCancleStr;
    }

    public String getDialogTitle() {
        return dialogTitleStr;
    }

    public void setBtnCancle(String btnCancleStr) {
        this.btnCancleStr = btnCancleStr;
    }

    public void setDialogTitle(String title) {
        this.dialogTitleStr = title;
    }

    public void setBtnOkTextColor(int color) {
        btnOkTextColor = color;
    }

    public void setBtnCancleTextColor(int color) {
        btnCancleTextColor = color;
    }

    public void setDescriptionTextColor(int color) {
        descriptionTextColor = color;
    }

    /**
     * Must be called before the first show, because the view is added to the layout only in
     * initViews.
     */
    public void setContentsView(View view) {
        contentView = view;
    }

    public void setIconRes(int res) {
        iconRes = res;
    }

    /**
     * Returns the inflated layout root, which exists from construction on.
     */
    public View getRootView() {
        return view;
    }

    /*
     *  设置点击dialog外是否关闭
     *
     */
    public void setCancelOnTouchOutside(boolean cancel) {
        // The value is read only in onCreate, so calling this after the first show has no effect.
        this.cancel = cancel;
    }

    public void hideFoot(boolean hide) {
        isHideFoot = hide;
    }

    public void setContentGravity(int grvatity) {
        this.grvatity = grvatity;
    }

    /**
     * Unlike DefaultScrollDialog, the OK button keeps its background here, and only the cancel
     * button and its separator are hidden.
     */
    public void HideCancleBtn() {
        hideCancle = true;
    }
}
