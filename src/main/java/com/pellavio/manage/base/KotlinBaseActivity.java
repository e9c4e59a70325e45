/*
 * Activity base for Kotlin screens; it sets isKotlin before super.onCreate so the parent's
 * onCreate already sees it as true.
 */
package com.pellavio.manage.base;

import android.os.Bundle;

/**
 * Kotlin页面的基类：不做ButterKnife绑定
 */
public abstract class KotlinBaseActivity extends NewBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isKotlin = true;
        super.onCreate(savedInstanceState);
    }
}
