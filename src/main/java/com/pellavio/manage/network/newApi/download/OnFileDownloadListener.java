/*
 * Reports a file download's progress, saved file path or error message to the caller.
 */
package com.pellavio.manage.network.newApi.download;

/**
 * 文件下载回调：onResponse 返回保存后的文件路径
 */
public interface OnFileDownloadListener {
    void onResponse(String path);

    void onProgress(int progress);

    void onFailure(String error);
}
