/*
 * Serializable pair of ticket counts, checked and unchecked, either set through the two-argument
 * constructor or assigned directly.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class CheckNumBean implements Serializable{
    public CheckNumBean(){}
    public CheckNumBean(int checkCount, int noCheckCount){
        this.checkCount = checkCount;
        this.noCheckCount = noCheckCount;
    }
    public int checkCount;//已核销票数量
    public int noCheckCount;//未核销票数量
}
