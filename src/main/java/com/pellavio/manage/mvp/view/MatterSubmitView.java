/*
 * Callbacks that only signal whether submitting the selection succeeded or failed.
 */
package com.pellavio.manage.mvp.view;

/**
 * 演出项目-提出选择的演出项目
 */

public interface MatterSubmitView {
    void matterSubmit();
    void matterSubmitFail();
}
