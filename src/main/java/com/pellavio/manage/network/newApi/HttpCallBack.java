/*
 * Turns OkHttp's background callbacks into three main-thread hooks. The body is read to a string
 * on the OkHttp thread, then OnSuccess and OnFinish are posted together to the main looper. A
 * network error, or an error while reading the body, posts OnFailure and OnFinish instead, so
 * exactly one outcome hook runs before OnFinish.
 */
package com.pellavio.manage.network.newApi;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 读取响应内容后在主线程回调 OnSuccess/OnFailure，随后回调 OnFinish
 */
public abstract class HttpCallBack implements Callback {

    @Override
    public void onResponse(Call call, Response response) {
        String content;
        try {
            // string() consumes the body, so the Response given to OnSuccess cannot be read again;
            // content is null when there is no body. Every HTTP status, error codes included,
            // reaches OnSuccess, leaving the check to the subclass.
            content = response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            // A read failure is reported the same way as a network failure.
            onFailure(call, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            OnSuccess(content, call, response);
            OnFinish();
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            OnFailure(call, e);
            OnFinish();
        });
    }

    public abstract void OnSuccess(String content, Call call, Response response);

    public abstract void OnFailure(Call call, IOException e);

    public abstract void OnFinish();
}
