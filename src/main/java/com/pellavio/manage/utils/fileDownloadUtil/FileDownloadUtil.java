/*
 * Downloads one URL into a download folder under the app cache and reports the result to a
 * listener on the main thread. The file name is the URL's last path segment, so
 * startDownload(true) returns an existing file of that name without making a request.
 */
package com.pellavio.manage.utils.fileDownloadUtil;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pellavio.manage.network.newApi.HttpUtil;
import com.pellavio.manage.network.newApi.download.OnFileDownloadListener;

import java.io.File;

/**
 * 下载文件到应用缓存目录，在主线程回调结果
 */
public class FileDownloadUtil {

    private final Context context;
    private final String url;
    private final onDownLoadListener listener;

    public FileDownloadUtil(Context context, String url, onDownLoadListener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    public void startDownload() {
        startDownload(false);
    }

    /**
     * @param useCache 为 true 时，已下载过的同名文件直接返回，不再重新下载
     */
    public void startDownload(boolean useCache) {
        // An empty URL, or one with no path segment, falls back to the name download. URLs that
        // end in the same segment share one file.
        String name = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        File file = new File(new File(context.getCacheDir(), "download"), TextUtils.isEmpty(name) ? "download" : name);
        if (useCache && file.exists()) {
            // The result is posted even on a cache hit, so the listener never runs before
            // startDownload returns.
            new Handler(Looper.getMainLooper()).post(() -> complete(file));
            return;
        }
        file.getParentFile().mkdirs();
        // A leftover file of the same name is removed before a fresh download.
        if (file.exists()) {
            file.delete();
        }
        HttpUtil.download(context, url, file, new OnFileDownloadListener() {
            @Override
            public void onResponse(String path) {
                new Handler(Looper.getMainLooper()).post(() -> complete(new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path)));
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure(String error) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A failure passes on the URL and the intended target file.
                    if (listener != null) listener.onFailure(url, file);
                });
            }
        });
    }

    private void complete(File file) {
        if (listener != null) {
            listener.onDownloadComplete();
            // Both callbacks fire, the one without arguments first, so a subclass may override
            // either.
            listener.onDownloadComplete(url, file);
        }
    }

    public static abstract class onDownLoadListener {
        public void onDownloadComplete() {
        }

        public void onDownloadComplete(String url, File file) {
        }

        public void onFailure(String url, File file) {
        }
    }
}
