/*
 * Entry points that callers use to send API requests. Each public method first checks
 * connectivity, then builds a URL and a parameter body from ApiParams and hands them to HttpUtil
 * together with a MyHttpCallBack. That wrapper parses the server's JSON into a ResultBean, sends
 * the user to login when the state reports a lost session, and then passes one ResultBean to the
 * caller's ApiCallBack unless the calling Activity is finishing. When the device is offline, no
 * request reaches HttpUtil and the caller gets a failure result at once.
 */
package com.pellavio.manage.network.newApi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pellavio.manage.App;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.ResultBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.model.RequestType;
import com.pellavio.manage.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ApiHelper {

    public static void post(Context context, String function, ApiParams params, ApiCallBack callBack) {
        requestGoPost(context, function, params, RequestType.REQUEST_QUERY,callBack);
    }

    public static void postParamsBody(Context context, String function, ApiParams params, ApiCallBack callBack) {
        requestGoPost(context, function, params,RequestType.REQUEST_BODY, callBack);
    }

    /**
     * Shared by post and postParamsBody, which differ only in the RequestType passed to
     * getPostParams. The URL is SERVER_MAIN plus the string from terminalRequestEncryption, and
     * the function name goes into getPostParams rather than into the path.
     */
    private static void requestGoPost(Context context, String function, ApiParams params, RequestType type,ApiCallBack callBack) {
        if (dealNetWorkInfo(context, callBack)) return;

        // A null params is replaced with an empty ApiParams so that getPostParams can still be
        // called.
        if (params == null) params = new ApiParams();
        String newM = TerminalRequestEHelper.terminalRequestEncryption("","");
        String url = Constants.SERVER_MAIN + newM;
        HttpUtil.post(context, url, params.getPostParams(function,false,type), new MyHttpCallBack(context, callBack));
    }

    /**
     * Same as post, except that getPostParams receives true as its second argument; the request
     * type is fixed to query.
     */
    public static void postLocalkey(Context context, String function, ApiParams params, ApiCallBack callBack) {
        if (dealNetWorkInfo(context, callBack)) return;
        if (params == null) params = new ApiParams();
        String newM = TerminalRequestEHelper.terminalRequestEncryption("","");
        String url = Constants.SERVER_MAIN + newM;
        HttpUtil.post(context, url, params.getPostParams(function, true,RequestType.REQUEST_QUERY), new MyHttpCallBack(context, callBack));
    }

    /**
     * Returns true when the network is unavailable, after giving the callback a state "0" result
     * with the network-unavailable message on the spot. Callers must return at once on true so
     * that no request is sent.
     */
    private static boolean dealNetWorkInfo(Context context, ApiCallBack callBack) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ResultBean result = new ResultBean("0", context.getString(R.string.error_network_unavailable));
            if (callBack!=null) callBack.receive(result);
            return true;
        }
        return false;
    }

    public static void postFile(Context context, String function, ApiParams params, ApiCallBack callBack) {
        if (dealNetWorkInfo(context, callBack)) return;
        if (params == null) params = new ApiParams();
        // Uploads go to SERVER_UPLOAD with the function appended to the path, unlike the other
        // posts. The body is the multipart builder from getFileUploadParams.
        String url = Constants.SERVER_UPLOAD + function;
        HttpUtil.postFile(context, url, params.getFileUploadParams(), new MyHttpCallBack(context, callBack));
    }

    /**
     * Holds the outcome of one request in result: OnSuccess or OnFailure sets it and OnFinish
     * delivers it, so one instance must serve only one call.
     */
    private static class MyHttpCallBack extends HttpCallBack{

        protected ResultBean result;
        private Context ctx;
        private ApiCallBack callBack;


        public MyHttpCallBack(Context context, ApiCallBack callBack) {
            ctx = context;
            this.callBack = callBack;
        }


        /**
         * Parses content into a ResultBean. When the state is USER_NOT_LOGIN_DEFAULT, it fills an
         * empty msg with a fixed fallback text and, if the application object is App, asks it to
         * jump to login using ctx.
         */
        private ResultBean getResultByContent(String content,String reasonStr) {
            ResultBean resultBean = JSON.parseObject(content,ResultBean.class);
            if ("USER_NOT_LOGIN_DEFAULT".equals(resultBean.state)){
                resultBean.msg = TextUtils.isEmpty(resultBean.getMsg()) ? "登录失效,账号已在其他设备登录" : resultBean.getMsg();
                if (ctx.getApplicationContext()instanceof App){
                    ((App) ctx.getApplicationContext()).jumpLogin( ctx);
                }
            }
            return resultBean;
        }

        @Override
        public void OnSuccess(String content, Call call, Response response) {
            try {
                // Any exception from parsing or from the login jump lands in the catch. The catch
                // turns it into a state "0" result whose message is the raw content, or the
                // failed_reason string when the content is empty.
                result =getResultByContent(content, ctx.getString(R.string.failed_reason));
            } catch (Exception e) {
                e.printStackTrace();
                String reason = TextUtils.isEmpty(content) ? ctx.getString(R.string.failed_reason) : content;
                result = new ResultBean("0",reason);
            }

        }

        @Override
        public void OnFailure(Call call, IOException e) {
            // Transport errors are reported as network-unavailable, whatever the exception's
            // cause.
            result = new ResultBean("0", ctx.getString(R.string.error_network_unavailable));
        }

        @Override
        public void OnFinish() {
            // When ctx is a finishing Activity nothing is delivered, so the callback does not run
            // against a closing screen.
            if (ctx instanceof Activity) {
                if (((Activity) ctx).isFinishing()) return;
            }
            if (callBack != null&&result!=null) {
                callBack.receive(result);
            } else if (callBack != null) {
                result = new ResultBean("0", ctx.getString(R.string.error_network_unavailable));
                callBack.receive(result);
            }

        }
    }

}
