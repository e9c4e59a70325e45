/*
 * Fragment base tied to NewBaseActivity; attaching to any other host throws.
 */
package com.pellavio.manage.base;

/**
 * 宿主必须是NewBaseActivity
 */
public abstract class BaseNewFragment extends HostFragment<NewBaseActivity> {

    public BaseNewFragment() {
        super(NewBaseActivity.class);
    }
}
