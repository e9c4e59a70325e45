/*
 * Wraps one shared OkHttp client so that callers can build a request step by step and send it.
 * Each `OkHttpHelper` instance collects a URL, headers, form fields or file parts, then either
 * `post` or `get` turns them into a request. Calling `execute` sends it synchronously, while
 * `setCallBack` sends it asynchronously, parses the reply as a `ResultBean` and reports to a
 * `CallBack` on the UI thread. Static helpers send raw requests, and `download` reports progress
 * by wrapping the response body in `ProgressResponseBody`. Instance builders hold per-request
 * state, while cookies and timeouts live on the single static client.
 */
package com.pellavio.manage.network;

import android.app.Activity;
import android.os.Build;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pellavio.manage.App;
import com.pellavio.manage.model.ResultBean;
import com.pellavio.manage.model.UserLocalBean;
import com.pellavio.manage.utils.PhoneHelper;
import com.socks.library.KLog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class OkHttpHelper {
    private static final String CHARSET_NAME = "UTF-8";
    /**
     * Every instance and static helper sends through this client, so the accept-all cookie store
     * and the 30-second timeouts apply to all of them; `download` works on a clone instead.
     */
    public static OkHttpClient mOkHttpClient = new OkHttpClient();
    public static MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    /**
     * Created lazily by `url` or `addHeader`; `execute` and `setCallBack` call `reBuilder.build()`
     * directly, so one of those must run first.
     */
    Request.Builder reBuilder;
    FormEncodingBuilder formBuilder;
    MultipartBuilder filebuilder;
    String net_hint = "请检查网络连接...";
    String error_hint = "请求失败...";
    /**
     * Kept so that `get` can rebuild the full URL with its query string appended.
     */
    String url="";
    /**
     * Holds both form fields and headers, because `add(String,String)` and `addHeader` both write
     * here; `get` turns it into the query string and `setCallBack` logs it.
     */
    Map<String, String> paramMap=new HashMap<>();
    static {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        mOkHttpClient.setCookieHandler(cookieManager);
        mOkHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        mOkHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        mOkHttpClient.setWriteTimeout(30, TimeUnit.SECONDS);
    }

    /**
     * Despite the name, it returns a fresh builder on every call, so no request state is shared
     * between callers.
     */
    public static synchronized OkHttpHelper getInstance(){
        return new OkHttpHelper();
    }

    /**
     * The field goes into both the form body and `paramMap`; a repeated name adds a second form
     * field but overwrites the map entry.
     */
    public OkHttpHelper add(String name,String value){
        if(formBuilder==null)
            formBuilder=new FormEncodingBuilder();
        formBuilder.add(name,value);
        paramMap.put(name,value);
        return this;
    }
    /**
     * Every file is sent with the `image/png` type. Once any file part exists, `post` sends only
     * the multipart body, dropping plain form fields and skipping `postfix`.
     */
    public OkHttpHelper add(String name,File file){
        if(filebuilder==null)
            filebuilder=new MultipartBuilder().type(MultipartBuilder.FORM);
        filebuilder.addFormDataPart(name, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
        return this;
    }

    public OkHttpHelper url(String SERVER_MAIN,String url){
        this.url=SERVER_MAIN+url;
        if(reBuilder==null)
            reBuilder=new Request.Builder();
        reBuilder.url(SERVER_MAIN+url);
        return this;
    }
    public OkHttpHelper addHeader(String Key,String Value){
        if(reBuilder==null)
            reBuilder=new Request.Builder();
        reBuilder.addHeader(Key,Value);
        // Because headers land in `paramMap`, a GET request also repeats them in its query string.
        paramMap.put(Key,Value);
        return this;
    }
    public OkHttpHelper post(){
        post(true);
        return this;
    }
    /**
     * The body is chosen by precedence: multipart if any file was added, else the collected form,
     * else a new empty form. Nothing happens if `reBuilder` is still null.
     */
    public OkHttpHelper post(boolean isUserId){
        if(filebuilder!=null&&reBuilder!=null){
            RequestBody body = filebuilder.build();
            reBuilder.post(body);
        }else if(formBuilder!=null&&reBuilder!=null){
            postfix(isUserId);
            RequestBody body = formBuilder.build();
            reBuilder.post(body);
        } else if(reBuilder!=null){
            // A new form is built here so that the common fields from `postfix` are still sent
            // when the caller added none.
            formBuilder=new FormEncodingBuilder();
            postfix(isUserId);
            RequestBody body = formBuilder.build();
            if(formBuilder!=null){
                reBuilder.post(body);
            }
        }
        return this;
    }

    /**
     * The fields are added through `add`, so they reach both the form body and `paramMap`. `sign`
     * is sent only when a stored user has a non-empty `userName`, and the id fields only when
     * `isUserId` is also true.
     */
    private void postfix(boolean isUserId) {
        UserLocalBean user= App.getInstance().getUser_2();
        add("terminal", "android");
        add("sysVersion", Build.VERSION.RELEASE);
        add("appVersion", PhoneHelper.getInstance().getVersion());
        if(user!=null&&!TextUtils.isEmpty(user.userName)){
            add("sign", user.sign);
            if(isUserId){
                // Concatenating with an empty string turns each user field into its string form,
                // as `add` requires.
                add("userId",""+user.userId);
                add("childId",""+user.childId);
                add("userType",""+user.userType);
            }
        }
    }

    public OkHttpHelper get(){
        get(true);
        return this;
    }

    /**
     * This relies on `this.url` already being set by `url`. `postfix` also fills `formBuilder`,
     * but a GET sends only the query string built from `paramMap`.
     */
    public OkHttpHelper get(boolean isUserId){
        if(reBuilder!=null){
            postfix(isUserId);
            reBuilder.url(url+getParamString());
            reBuilder.get();
        }
        return this;
    }
    /**
     * This blocks the calling thread and returns null when the call throws `IOException`, so
     * callers must null-check the result.
     */
    public Response execute(){
        Request request = reBuilder.build();
        Response response=null;
        try{
            response= mOkHttpClient.newCall(request).execute();
        }catch (IOException e){
            e.printStackTrace();
        }
        return response;
    }

    public void setCallBack(final Activity act, final Fragment frg, final CallBack callBack){
        // When the device reports no connection, the request is never sent and `net_hint` is
        // reported straight away.
        if(!PhoneHelper.getInstance().isNetworkConnected()){
            if(callBack!=null)
                callBack.onFailure(net_hint);
            return;
        }

        Request request = reBuilder.build();
        KLog.e("showstarttool", request.toString());
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                if(e!=null)
                KLog.e("showstarttool", e);
                // The failure is posted to `act`'s UI thread with the generic `error_hint`; the
                // exception text is only logged.
                if(callBack!=null)
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(error_hint);
                    }
                });
            }

            @Override
            public void onResponse(final Response response) throws IOException {
                if(callBack!=null){
                    KLog.e("showstarttool", " "+response.code()+response.isSuccessful()+response.message()+"   "+response.body().contentLength()+"   "+response.body().contentType());
                    // The body is read on OkHttp's worker thread before the switch to the UI
                    // thread; `string()` consumes it, so it can be read only once.
                    final String resultStr=response.body().string();
                    final String param=getParamString();
                    KLog.e("showstarttool", url+param);
                    KLog.json("showstarttool", resultStr);

                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ResultBean bean=null;
                        String json=resultStr;
                        // An empty body is passed to the parser as null. A parse exception leaves
                        // `bean` null, which ends in the `error_hint` failure below.
                        if(TextUtils.isEmpty(json))
                            json=null;
                        try{
                            bean=JSON.parseObject(json,ResultBean.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // The parsed result is dropped silently when the fragment is no longer
                        // visible or the activity is finishing, so no callback touches a UI that
                        // is going away.
                        if(frg!=null&&!frg.isVisible())
                            return;
                        if(act.isFinishing())
                            return;
                        if(bean!=null){
                            if(callBack!=null){
                                // A state of "1" counts as success, and `result` is handed over as
                                // its string form (a null result becomes ""). Any other state
                                // forwards the server's `msg` as the failure.
                                if("1".equals(bean.state)){
                                    if(bean.result==null){
                                        callBack.onResponse("");
                                    }else {
                                        callBack.onResponse(bean.result.toString());
                                    }
                                }else {
                                    callBack.onFailure(bean.msg);
                                }
                            }
                        }else{
                            // `callBack` is known to be non-null here because the whole runnable
                            // is created only inside the `callBack != null` check.
                            callBack.onFailure(error_hint);
                        }
                    }
                  });
                }
            }
        });
    }

    /**
     * This yields "" for an empty map, otherwise "?k1=v1&k2=v2&" with a trailing ampersand and the
     * values appended as given.
     */
    private String getParamString(){
        String param="";
        if(!paramMap.isEmpty()){
            Set<String> set=paramMap.keySet();
            String[] arr={};
            arr=set.toArray(arr);
            param+="?";
            for(int i=0;i<arr.length;i++){
                String key=arr[i];
                param+=key+"="+paramMap.get(key)+"&";
            }
        }
        return param;
    }

    /**
     * Unlike the instance `execute`, this version lets `IOException` propagate.
     */
    public static Response execute(Request request) throws IOException {
        return mOkHttpClient.newCall(request).execute();
    }

    public static void enqueue(Request request, Callback responseCallback) {
        mOkHttpClient.newCall(request).enqueue(responseCallback);
    }

    /**
     * Fire-and-forget: both the outcome and any error are discarded.
     */
    public static void enqueue(Request request) {
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request arg0, IOException arg1) {
            }

            @Override
            public void onResponse(Response arg0) throws IOException {
            }
        });
    }

    /**
     * Performs a synchronous GET and returns the body text for a 2xx status; any other status
     * throws, with the response in the message.
     */
    public static String getStringFromServer(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        Response response = execute(request);
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException("Unexpected code " + response);
        }
    }

    public static String attachHttpGetParam(String url, String name, String value) {
        return url + "?" + name + "=" + value;
    }

    /**
     * Only `download` calls `onProgress`; `setCallBack` uses the other two methods.
     */
    public interface CallBack{
        void onFailure(String msg);
        void onResponse(String json);
        void onProgress(int progress);
    }


    /**
     * Progress is posted to `act`'s UI thread as a whole percentage while the body is read.
     */
    public static void download(final Activity act, String url, final File file, final CallBack callback){
        Request request = new Request.Builder()
                .url(url)
                .build();
        KLog.e("showstarttool", url);

        final ProgressListener progressListener=new ProgressListener() {
            @Override public void update(long bytesRead, long contentLength, boolean done) {
                if(callback!=null)
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // `contentLength` is -1 when the server sends no length, so no
                            // progress is reported then. With 512 of 2048 bytes read, the value is
                            // 100*512/2048 = 25, computed in long before the cast.
                            if(contentLength>0)
                                callback.onProgress((int)(100*bytesRead/contentLength));
                        }
                    });
            }
        };

        // The progress interceptor goes on a clone, so the shared client's interceptor list stays
        // unchanged for other requests.
        final OkHttpClient client=mOkHttpClient.clone();
        client.networkInterceptors().add(new Interceptor() {
            @Override public Response intercept(Chain chain) throws IOException {
                // As a network interceptor it wraps each network response body, so reading the
                // body drives `progressListener`.
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
            }
        });

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if(callback!=null)
                    callback.onFailure("fail");
                KLog.e("showstarttool","fail");
            }

            @Override
            public void onResponse(Response response) {
                // Here success means a 2xx status; the whole body is then loaded into memory as
                // bytes before `getFileFromBytes` writes it to `file`.
                KLog.e("showstarttool","success");
                try {
                    // An error status (404, 500...) is a failed download, not a file to install.
                    if (!response.isSuccessful()) {
                        // The body is closed without being read, so the connection is released.
                        response.body().close();
                        if (callback != null) callback.onFailure("fail");
                        return;
                    }
                    PhoneHelper.getInstance().getFileFromBytes(response.body().bytes(), file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes the content type and length straight through and wraps only the source, so that each
     * read is counted.
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override public long contentLength() throws IOException {
            return responseBody.contentLength();
        }

        @Override public BufferedSource source() throws IOException {
            // The wrapped source is created once and cached, so repeated `source()` calls share a
            // single buffer and byte counter.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                // A running total for this source; on end of stream (-1) it stays unchanged and
                // `done` becomes true.
                long totalBytesRead = 0L;

                @Override public long read(Buffer sink, long byteCount) throws IOException {

                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                    // The listener is called on every read, including the final one that returns
                    // -1, so it sees the completed state once.
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);

                    return bytesRead;
                }
            };
        }
    }

    interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    /**
     * Returns the text after the last "/", or the whole string if there is none; "a/b/c.apk" gives
     * "c.apk".
     */
    public static String getFileName(String pathandname){
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1, pathandname.length());
        } else return pathandname;
    }
}
