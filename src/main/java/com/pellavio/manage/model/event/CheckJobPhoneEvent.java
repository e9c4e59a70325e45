/*
 * Wraps a single JobManBean in a public field that the only constructor sets.
 */
package com.pellavio.manage.model.event;

import com.pellavio.manage.model.JobManBean;

public class CheckJobPhoneEvent {
    public JobManBean bean;

    public CheckJobPhoneEvent(JobManBean bean) {
        this.bean = bean;
    }
}
