/*
 * Holds one ticket entry: the ticket type object with its code, the ticket code, the amount, the
 * quantity, the ticket kind and the through-ticket flag. It exposes plain getters and setters that
 * do no checks, and it implements Serializable.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class TicketTempHistory implements Serializable {

    /**
     * Serializing this object also serializes bean, so that fails with NotSerializableException
     * unless TicketItemNewBean and its fields are serializable.
     */
    private TicketItemNewBean bean;//票种对象
    private String typeNum;//票种代码
    private String ticketCodeId;//票码
    private double money;//金额
    private int num;//数量
    private String ticketType; //票类型
    private boolean isThroughTicket;//是否通票

    /**
     * The parameters come in a different order than the fields: typeNum precedes ticketCodeId, and
     * since both are Strings, swapping them still compiles.
     */
    public TicketTempHistory(TicketItemNewBean bean, double money, int num, String ticketType, String typeNum, String ticketCodeId, boolean isThroughTicket) {
        this.num = num;
        this.ticketType = ticketType;
        this.money = money;
        this.bean = bean;
        this.typeNum = typeNum;
        this.ticketCodeId = ticketCodeId;
        this.isThroughTicket = isThroughTicket;
    }

    /**
     * Leaves every reference null, money at 0.0, num at 0 and the through-ticket flag false until
     * the setters fill them.
     */
    public TicketTempHistory() {
    }

    public String getTicketCodeId() {
        return ticketCodeId;
    }

    public double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTypeNum() {
        return typeNum;
    }

    public TicketItemNewBean getBean() {
        return bean;
    }

    public void setTicketCodeId(String ticketCodeId) {
        this.ticketCodeId = ticketCodeId;
    }

    public void setBean(TicketItemNewBean bean) {
        this.bean = bean;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTypeNum(String typeNum) {
        this.typeNum = typeNum;
    }

    public boolean isThroughTicket() {
        return isThroughTicket;
    }

    public void setThroughTicket(boolean throughTicket) {
        isThroughTicket = throughTicket;
    }
}
