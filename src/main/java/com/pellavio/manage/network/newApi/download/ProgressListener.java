/*
 * bytesRead is cumulative; contentLength is -1 when OkHttp does not know it.
 */
package com.pellavio.manage.network.newApi.download;

/**
 * 下载进度监听
 */
public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
