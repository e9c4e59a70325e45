/*
 * Collects request parameters in insertion order and turns them into either a gateway JSON body or
 * a multipart form. Because it extends LinkedHashMap, add and put do the same thing. A repeated
 * key keeps its first position but takes the last value, and both outputs list parameters in the
 * order they were added.
 */
package com.pellavio.manage.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.network.newApi.model.RequestType;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 接口请求参数
 */
public class ApiParams extends LinkedHashMap<String, Object> {

    public void add(String key, Object value) {
        put(key, value);
    }

    /**
     * 网关请求体：{"function":接口,"localKey":是否本地key,"type":"QUERY"|"BODY","params":{参数}}
     */
    public String getPostParams(String function, boolean localKey, RequestType type) {
        // The true flag makes fastjson keep keys in insertion order, so the body always reads
        // function, localKey, type, params; e.g. function "/suapp/event/list", localKey false,
        // REQUEST_QUERY and no parameters give
        // {"function":"/suapp/event/list","localKey":false,"type":"QUERY","params":{}}.
        JSONObject body = new JSONObject(true);
        body.put("function", function);
        body.put("localKey", localKey);
        // Anything other than REQUEST_BODY, null included, is labelled QUERY.
        body.put("type", type == RequestType.REQUEST_BODY ? "BODY" : "QUERY");
        body.put("params", this);
        return JSON.toJSONString(body);
    }

    /**
     * 文件上传表单：File 类型的值作为文件，其余作为普通字段
     */
    public MultipartBody.Builder getFileUploadParams() {
        // The builder is returned unbuilt so the caller can add parts before build(). Null values
        // are skipped, and other non-File values are sent as their String.valueOf text, e.g. 3
        // becomes "3".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // The part is named after the map key and carries the file's own name with a
                // generic binary type; OkHttp reads the file only when the request body is
                // written.
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.Companion.create(file, MediaType.Companion.parse("application/octet-stream")));
            } else if (value != null) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
        return builder;
    }
}
