/*
 * Single-method callback that receives loaded image data as an untyped Object.
 */
package com.pellavio.manage.view.uploadpics.crop;

public interface LoadImageCallBack {
    void performLoad(Object imgData);
}
