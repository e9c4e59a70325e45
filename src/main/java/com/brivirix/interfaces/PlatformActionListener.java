package com.brivirix.interfaces;

/**
 * 操作回掉基类
 */
public interface PlatformActionListener {
    /**
     * 操作异常
     */
    void onError();

    /**
     * 操作取消
     */
    void onCancel();
}
