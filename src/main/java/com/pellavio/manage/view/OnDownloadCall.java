/*
 * Single-method callback that hands one SessionInfo to its implementer.
 */
package com.pellavio.manage.view;

import com.pellavio.manage.model.SessionInfo;

public interface OnDownloadCall {
    void onDownloadCall(SessionInfo sessionInfo);
}
