/*
 * Activity that owns one CanBlockManager, created on first request and destroyed with the
 * activity.
 */
package com.pellavio.manage.base;

import androidx.appcompat.app.AppCompatActivity;

import com.canyinghao.canblock.CanBlockManager;

/**
 * 持有CanBlock管理器的Activity，页面销毁时一并销毁其中的block
 */
public class CanBlockNewActivity extends AppCompatActivity {

    private CanBlockManager canBlockManager;

    public CanBlockManager getCanBlockManager() {
        // Created lazily, so an activity that never asks for it never builds one.
        if (canBlockManager == null) {
            canBlockManager = new CanBlockManager(this);
        }
        return canBlockManager;
    }

    @Override
    protected void onDestroy() {
        if (canBlockManager != null) {
            // Blocks are torn down before the activity's own destruction runs.
            canBlockManager.onDestroy();
        }
        super.onDestroy();
    }
}
