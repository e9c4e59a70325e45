/*
 * Callback that receives one int position through onChanged.
 */
package com.pellavio.manage.listener;

public interface SelectListener {
    public void onChanged(int position);
}
