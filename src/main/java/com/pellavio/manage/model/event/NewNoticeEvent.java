/*
 * Carries one boolean, isShow, set at construction and left public.
 */
package com.pellavio.manage.model.event;

public class NewNoticeEvent {
    public boolean isShow;

    public NewNoticeEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
