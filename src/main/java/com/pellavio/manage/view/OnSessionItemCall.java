/*
 * Single-method callback that passes one SessionInfo to the implementer.
 */
package com.pellavio.manage.view;

import com.pellavio.manage.model.SessionInfo;

public interface OnSessionItemCall {
    void OnSessionItemCall(SessionInfo sessionInfo);
}
