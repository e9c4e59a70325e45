/*
 * A bare holder with one public field and no accessors.
 */
package com.pellavio.manage.jpush;

/**
 * The custom content of a push notice; isRefundTkAudMsg "1" marks a refund waiting for audit.
 */
public class JPushBean {
    public String isRefundTkAudMsg;
}
