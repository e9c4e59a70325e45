/*
 * Holds an index and a status as public ints, both set by the only constructor.
 */
package com.pellavio.manage.model.event;

public class MatterItemEvent {

    public int index;
    public int status;

    public MatterItemEvent(int index, int status) {
        this.index = index;
        this.status = status;
    }
}
