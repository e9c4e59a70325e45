/*
 * Carries one ticket's check-in details as a plain mutable object: counts, a check flag, identity
 * document fields and three boolean flags, each field with a getter and a setter. It has no
 * database or serialization annotations. Its checkTime is a String, unlike the long checkTime of
 * TicketItemNewBean.
 */
package com.pellavio.manage.model;

/**
 * Fields are public, so callers can bypass the accessors; the accessors add no checks or
 * conversion anyway.
 */
public class TicketItemMsgBean {
    /**
     * noCheckCount and checkCount are independent ints. Nothing here ties their sum to a total or
     * keeps either from going negative.
     */
    public int noCheckCount;
    public int checkCount;
    public int type;
    public String ticketCodeId;
    /**
     * An int rather than a boolean, the same type as the checked column of the TicketItemBean
     * table.
     */
    public int checked;
    public String documentNumber;
    public int documentType;
    public String documentName;
    public String areaCode;
    /**
     * Kept as text, so a value copied from the long checkTime of the stored beans needs converting
     * first.
     */
    public String checkTime;
    public String documentTypeName;
    public String identityNum;
    public String ticketCode;
    /**
     * The accessors drop the prefix from the field names: isGiving pairs with setGiving/isGiving
     * and isThroughTicket with setThroughTicket/isThroughTicket, while needRealName uses
     * setNeedRealName/isNeedRealName.
     */
    public boolean isGiving;
    public boolean needRealName;
    public boolean isThroughTicket;
    public int getNoCheckCount() {
        return noCheckCount;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public int getType() {
        return type;
    }

    public String getTicketCodeId() {
        return ticketCodeId;
    }

    public int getChecked() {
        return checked;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public int getDocumentType() {
        return documentType;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getTicketCode() {
        return ticketCode;
    }
    public void setNoCheckCount(int noCheckCount) {
        this.noCheckCount = noCheckCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTicketCodeId(String ticketCodeId) {
        this.ticketCodeId = ticketCodeId;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    /**
     * Writes the isGiving field; there is no setIsGiving.
     */
    public void setGiving(boolean giving) {
        isGiving = giving;
    }

    public boolean isGiving() {
        return isGiving;
    }

    public void setNeedRealName(boolean needRealName) {
        this.needRealName = needRealName;
    }

    public boolean isThroughTicket() {
        return isThroughTicket;
    }

    public void setThroughTicket(boolean throughTicket) {
        isThroughTicket = throughTicket;
    }

    public boolean isNeedRealName() {
        return needRealName;
    }
}
