/*
 * Login callback that receives QQ login info on success, alongside the error and cancel callbacks.
 */
package com.brivirix.interfaces;

import com.brivirix.model.QQLoginInfo;

public interface QQLoginCallBack extends PlatformActionListener {
    void onComplete(QQLoginInfo qqLoginInfo);
}
