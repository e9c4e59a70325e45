/*
 * Shows the settings layout and adds no data loading or listeners of its own.
 */
package com.pellavio.manage.activity.set;

import android.os.Bundle;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;

public class SetActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }
}
