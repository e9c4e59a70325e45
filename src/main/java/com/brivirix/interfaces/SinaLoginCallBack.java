/*
 * Login callback that receives the Sina user on success, alongside the error and cancel callbacks.
 */
package com.brivirix.interfaces;

import com.brivirix.sina.User;

public interface SinaLoginCallBack extends PlatformActionListener {
    void onComplete(User user);
}
