// Stand-in for CanBlock's CanBlockManager (com.canyinghao:canblock): starts blocks inside a container of an Activity and forwards onDestroy.
package com.canyinghao.canblock;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CanBlockManager {

    private final Activity activity;
    private final List<CanBlock> blocks = new ArrayList<>();

    public CanBlockManager(Activity activity) {
        this.activity = activity;
    }

    /** Builds the block's view, puts it at the end of the container, then runs its listeners and data. */
    public CanBlockManager add(CanBlock block, ViewGroup container) {
        block.attach(activity, container);
        block.initView();
        View content = block.getContentView();
        if (content != null && content.getParent() == null) {
            container.addView(content);
        }
        blocks.add(block);
        block.initListener();
        block.initData();
        return this;
    }

    public void onDestroy() {
        for (CanBlock block : blocks) {
            block.onDestroy();
        }
        blocks.clear();
    }
}
