/*
 * Holds an order id, an int total amount and a list of PayInfoBean pairs.
 */
package com.pellavio.manage.model;

import java.util.List;

public class PayParameterBean {
    public String orderId;
    public int totalAmount;
    public List<PayInfoBean> PayParamses;
}
