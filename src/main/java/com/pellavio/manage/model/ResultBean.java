/*
 * Holds a response whose result field is raw JSON text. getResultFromResult digs one level deeper
 * into that text.
 */
package com.pellavio.manage.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ResultBean implements Serializable {

    public String state;
    public String msg;
    public String result;
    public String isHasResult;
    public String traceId;
    public String invalidParams;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        // The constant comes first, so a null state gives false instead of throwing; only "1"
        // counts as success.
        return "1".equals(state);
    }

    public ResultBean() {
    }

    public ResultBean(String state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    public String getResultFromResult() {
        // Parses result with fastjson. For '{"result":"abc"}' this returns "abc"; a null parse or
        // a missing result key returns null.
        JSONObject jsonObject = JSON.parseObject(getResult());
        String res = null;
        if (null != jsonObject && jsonObject.containsKey("result")) {
            res = jsonObject.getString("result");
        }
        return res;
    }
}
