/*
 * Adapts an OkHttp Callback so that subclasses receive results on the UI thread. The body is read
 * into a string on OkHttp's callback thread, and then onResponse_UI or onFailure_UI is posted
 * through RxJavaUtil.
 */
package com.pellavio.manage.network.newApi;

import com.pellavio.manage.utils.RxJavaUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * ui线程回调
 */
public abstract class BaseUICallBack implements Callback {

    @Override
    public void onResponse(Call call, Response response)
        throws IOException
    {
        String s = null;
        try
        {
            s = response.body().string();
        }
        catch (IOException e)
        {
            // After a failed body read, onFailure posts onFailure_UI, and onResponse_UI is still
            // posted below with a null string, so subclasses must accept null text.
            onFailure(call, e);
        }
        final String response_s = s;

        RxJavaUtil.runOnUiThread(() -> onResponse_UI(response_s, call, response));
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        e.printStackTrace();
        RxJavaUtil.runOnUiThread(() -> onFailure_UI(call, e));
    }

    public abstract void onResponse_UI(String s, Call call, Response response);

    public abstract void onFailure_UI(Call call, IOException e);
}
