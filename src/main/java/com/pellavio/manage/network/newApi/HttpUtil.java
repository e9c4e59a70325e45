/*
 * Owns one shared OkHttpClient and uses it for JSON posts, GETs, multipart uploads and file
 * downloads. The client is built lazily on first use with ten-second timeouts, connection retry, a
 * persisted cookie jar, the HeadInterceptor and a TLS socket factory chosen by API level, so every
 * call made here carries the same headers and cookie handling. Requests are enqueued
 * asynchronously and report to the given callback. A download reads the whole body into memory,
 * writes it to the target file, and reports progress through a listener attached to a copy of the
 * client made for that call.
 */
package com.pellavio.manage.network.newApi;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pellavio.manage.network.converters.Tls12SocketFactory;
import com.pellavio.manage.network.cookie.PersistentCookieJar;
import com.pellavio.manage.network.cookie.cache.SetCookieCache;
import com.pellavio.manage.network.cookie.https.HttpsUtils;
import com.pellavio.manage.network.cookie.persistence.SharedPrefsCookiePersistor;
import com.pellavio.manage.network.interceptor.HeadInterceptor;
import com.pellavio.manage.network.newApi.download.OnFileDownloadListener;
import com.pellavio.manage.network.newApi.download.ProgressListener;
import com.pellavio.manage.network.newApi.download.ProgressResponseBody;
import com.pellavio.manage.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * http网络请求和文件上传
 *
 */
public class HttpUtil
{
    /**
     * Created once by getInstance and reused afterwards. The Context passed on later calls is
     * ignored, because it only feeds the cookie persistor while the client is being built.
     */
    private static OkHttpClient client;

    /**
     * Returns the cached client when there is one; otherwise builds it inside a lock on
     * HttpUtil.class using the given context.
     */
    public static OkHttpClient getInstance(Context context)
    {
        if (client != null)
            return client;
        else
            synchronized (HttpUtil.class)
            {
                client = initClient(context).build();
                return client;
            }
    }

    private static OkHttpClient.Builder initClient(Context context)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)));
        // addInterceptor makes HeadInterceptor an application interceptor, so its headers are
        // added once per call rather than once per retry or redirect.
        builder.addInterceptor(new HeadInterceptor());

        // API levels above 20 use the default TLS socket factory directly, and older levels wrap
        // it in Tls12SocketFactory. Both branches pair the factory with the platform's default
        // X509 trust manager. Any exception only prints a stack trace and leaves the builder's own
        // SSL defaults in place.
        if (Build.VERSION.SDK_INT > 20)
        {
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                // Passing null key managers, trust managers and random source makes SSLContext use
                // the platform defaults.
                sc.init(null, null, null);
                // platform default trust store
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                // OkHttp needs the trust manager along with the factory; the first manager from
                // the default factory is taken as the X509 one.
                X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                builder.sslSocketFactory(sc.getSocketFactory(), trustManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, null, null);
                Tls12SocketFactory tlslSSlSocketFactory = new Tls12SocketFactory(sc.getSocketFactory());
                // platform default trust store
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                builder.sslSocketFactory(tlslSSlSocketFactory, trustManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return builder;
    }


    public static void get(Context context, String url, HttpCallBack callback)
    {
        // 创建一个Request
        Request request = new Request.Builder().url(url).get().build();
        // Enqueued asynchronously, so the callback runs on an OkHttp dispatcher thread, not the
        // caller's.
        getInstance(context).newCall(request).enqueue(callback);

    }

    /**
     * 发起POST请求
     */
    public static void post(Context context, String url, String param, HttpCallBack callback)
    {

        // param is sent as the body exactly as given, labelled as UTF-8 JSON; its content is not
        // checked here.
        MediaType JSON = MediaType.Companion.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.Companion.create(param, JSON);
        Request request = new Request.Builder().url(url).post(body).build();
        getInstance(context).newCall(request).enqueue(callback);
    }

    /**
     * 上传文件
     */
    public static void postFile(Context context, String url, MultipartBody.Builder multiBuilder,
                                HttpCallBack callback) {
        // The caller fills the builder with parts; building it here fixes the parts and the
        // boundary for this request.
        MultipartBody multipartBody = multiBuilder.build();

        // 创建Request
        Request request = new Request.Builder().url(url).post(multipartBody).build();
        getInstance(context).newCall(request).enqueue(callback);
    }


    // -------------------------------------下载-----------------------------------------------------------------------

    public static void download(Context context, String url, File savefile, final OnFileDownloadListener listener)
    {
        // With a listener present, an empty url is reported through onFailure and no request is
        // made.
        if (TextUtils.isEmpty(url) && listener != null)
        {
            listener.onFailure("文件地址有误");
            return;
        }
        if (url.contains("file://"))
        {
            if (listener != null)
            {
                listener.onResponse(url);
            }
            return;
        }

        OkHttpClient client = getInstance(context);
        Request request = new Request.Builder().url(url).build();

        //进度监听
        final ProgressListener progressListener = new ProgressListener()
        {
            // Starts at -1 so that the first computed percentage, even 0, is delivered.
            private int progress = -1;

            @Override
            public void update(long bytesRead, long contentLength, boolean done)
            {
                if (listener != null && contentLength > 0)
                {
                    // For 512 of 2048 bytes: 512 * 100 / 2048 = 25. Multiplying before dividing
                    // keeps whole percents, and the long arithmetic holds large sizes. An unknown
                    // (-1) or zero length skips progress entirely.
                    int temp = (int) (bytesRead * 100 / contentLength);//当前百分比
                    if (progress == temp) return;//进度一样时不再回调
                    progress = temp;
                    listener.onProgress(progress);//更新百分比
                }
            }
        };

        // The interceptor goes on a client made for this call alone, so its progress reaches this
        // listener and no interceptor stays behind for later downloads.
        client = client.newBuilder().addNetworkInterceptor(chain -> {
            // The network response body is replaced by a ProgressResponseBody built around it and
            // progressListener, and the bytes() call below reads through it.
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                    .build();
        }).build();

        client.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                try
                {
                    if (response != null && response.body() != null)
                    {
                        // The whole file is held in memory before writing. It is read before the
                        // status check, so error bodies are drained too.
                        byte[] bytes = response.body().bytes();
                        // An error status (404, 500...) is a failed download, not a file to save.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        // Creates the file if it is missing. The parent directory must already
                        // exist, or createNewFile throws an IOException that ends up as "Fail".
                        if (!savefile.exists())
                        {
                            savefile.createNewFile();
                        }
                        FileUtil.getFileFromBytes(bytes, savefile);//保存文件
                        //回调
                        if (listener != null) listener.onResponse(savefile.getAbsolutePath());
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    // Read, status and write errors all reach the listener as the same "Fail"
                    // text; the exception itself is only printed.
                    if (listener != null) listener.onFailure("Fail");
                }
            }

            @Override
            public void onFailure(Call call, IOException e)
            {
                // Connection failures, timeouts and cancellations get the same "Fail" message.
                if (listener != null) listener.onFailure("Fail");
            }
        });

    }

}
