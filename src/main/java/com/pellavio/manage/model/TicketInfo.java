/*
 * Serializable, so a whole TicketInfo can be put into an Intent or Bundle. ticketName and
 * ticketPriceType have no setters and are written through the public fields; the two counts have
 * both accessors.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

/**
 * 场次下的一个票种及其售出/验票张数
 */
public class TicketInfo implements Serializable {
    public String ticketName;
    public int ticketCount;//售出张数
    public int ticketCheckCount;//已验张数
    public int ticketPriceType;//1:电子票 2:实体票

    public String getTicketName() {
        return ticketName;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public int getTicketCheckCount() {
        return ticketCheckCount;
    }

    public void setTicketCheckCount(int ticketCheckCount) {
        this.ticketCheckCount = ticketCheckCount;
    }
}
