/*
 * Declares a single no-argument void callback for code that needs to hear that a bottom sheet was
 * dismissed.
 */
package com.pellavio.manage.utils;

public interface OnBottomSheetDisCall {
    void onBottomSheetDismissCall();
}
