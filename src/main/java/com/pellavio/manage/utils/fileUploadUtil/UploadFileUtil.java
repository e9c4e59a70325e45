/*
 * Uploads one image file under the parameter name file to the image upload endpoint through
 * ApiHelper, and turns the result into a success or failure callback.
 */
package com.pellavio.manage.utils.fileUploadUtil;

import android.content.Context;

import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.io.File;

/**
 * 图片上传，成功时回调服务端返回的图片地址
 */
public class UploadFileUtil {

    private static final String UPLOAD_IMAGE = "/suapp/common/upload/image";

    public static void UPLoadImgFile(Context context, File file, OnUploadStatus status) {
        ApiParams params = new ApiParams();
        params.put("file", file);
        ApiHelper.postFile(context, UPLOAD_IMAGE, params, result -> {
            // When status is null the result is dropped. On success getResult() is passed on as
            // the image URL, otherwise getMsg() is passed on.
            if (status == null) return;
            if (result.isSuccess()) {
                status.onUploadSuccess(result.getResult());
            } else {
                status.onUploadFail(result.getMsg());
            }
        });
    }

    public interface OnUploadStatus {
        void onUploadSuccess(String url);

        void onUploadFail(String error);
    }
}
