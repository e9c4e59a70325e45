/*
 * A base for bottom sheet dialogs: subclasses supply a layout id and three setup hooks, which
 * onViewCreated calls in the order view, listeners, data. An optional top offset, set before the
 * sheet starts, makes the sheet fill the screen minus that many pixels, opened fully expanded. The
 * context given in onAttach is kept for subclasses.
 */
package com.pellavio.manage.view.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹出的 Fragment：子类给出布局并在 initView/initListener/initData 中初始化；
 * setTopOffset 设置弹框顶部离屏幕顶部的距离，弹框展开到该高度
 */
public abstract class BaseSheetFragment extends BottomSheetDialogFragment {

    private Context ctx;
    private int topOffset = 0;

    protected abstract int getContentView();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getCtx returns null until the fragment is attached.
        ctx = context;
    }

    public Context getCtx() {
        return ctx;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching, because the dialog adds it to its own
        // container.
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before listeners, and listeners before data, so data loading can rely
        // on both.
        initView(view, savedInstanceState);
        initListener();
        initData();
    }

    /**
     * Must be called before the dialog starts, because the size is applied only in onStart.
     */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // A zero or negative offset keeps the default bottom sheet height and behaviour.
        if (dialog == null || topOffset <= 0) {
            return;
        }
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            // For example, a 2000 px tall screen with topOffset 300 gives a 1700 px sheet. Using
            // the same value as the peek height and forcing the expanded state makes the sheet
            // open at that height right away.
            int height = getResources().getDisplayMetrics().heightPixels - topOffset;
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = height;
            sheet.setLayoutParams(params);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setPeekHeight(height);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
