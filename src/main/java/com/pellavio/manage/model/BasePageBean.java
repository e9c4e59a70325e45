/*
 * Paging fields plus a JSON text in result, which getArrayObject parses with fastjson into a list
 * of the requested element class.
 */
package com.pellavio.manage.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class BasePageBean implements Serializable {
    public int pageNo;
    public int pageSize;
    public int previousPage;
    public int nextPage;
    public String result;

    public <T> List<T> getArrayObject(Class<T> mClass) {
        List<T> list = null;
        try {
            list = JSONObject.parseArray(result, mClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }
}
