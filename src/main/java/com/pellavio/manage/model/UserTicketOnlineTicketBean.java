/*
 * Carries one ticket in an online check request: which ticket it is, how it was checked and how
 * many to check, plus the buyer's phone and identity document.
 */
package com.pellavio.manage.model;

/**
 * 在线核验上传的票
 */
public class UserTicketOnlineTicketBean {

    public int ticketCodeId;

    public int type;

    public int checkType; //1 扫码 3 手机号

    public int checkNum; //核验数量

    public String areaCode;

    public String telephone;

    public String documentName;

    public String documentNo;

    public int documentType;

}
