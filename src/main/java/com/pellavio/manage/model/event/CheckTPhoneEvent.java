/*
 * Wraps a list of TicketItemNewBean objects in a public field; the constructor stores the given
 * list reference rather than a copy.
 */
package com.pellavio.manage.model.event;

import com.pellavio.manage.model.TicketItemNewBean;

import java.util.List;

public class CheckTPhoneEvent {
    public List<TicketItemNewBean> bean;

    public CheckTPhoneEvent(List<TicketItemNewBean> bean) {
        this.bean = bean;
    }
}
