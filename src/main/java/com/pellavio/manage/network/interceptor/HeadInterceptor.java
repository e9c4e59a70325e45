/*
 * Adds three headers to every request passing through the OkHttp chain: the current system time,
 * an MD5 of a fresh UUID, and the stored user sign. The original request is not changed; a rebuilt
 * copy goes on down the chain.
 */
package com.pellavio.manage.network.interceptor;

import android.text.TextUtils;

import com.pellavio.manage.utils.MyTools;
import com.pellavio.manage.utils.SPUtileBiz;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request newRequest = request.newBuilder()
                .addHeader("CUSYSTIME", "" + MyTools.getCurrentSystemTime())
                .addHeader("CUUSERREF", MyTools.getMD5_32(MyTools.getUUID()))
                .addHeader("CUSUT", getUserSign())
                .build();

        return chain.proceed(newRequest);
    }



    /**
     * Returns the sign saved in preferences, or an empty string when none is stored, so the CUSUT
     * header always gets a non-null value.
     */
    private String getUserSign() {
        String userSign = SPUtileBiz.getInstance().getUserSign();
        if (!TextUtils.isEmpty(userSign)) {
            return userSign;
        }
        return "";
    }
}
