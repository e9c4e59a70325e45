/*
 * Share callback with a no-argument success call, alongside the error and cancel callbacks.
 */
package com.brivirix.interfaces;

public interface SinaShareCallBack extends PlatformActionListener {
    void onComplete();
}
