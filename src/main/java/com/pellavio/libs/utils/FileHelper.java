/*
 * Singleton that returns the external storage root path, or an empty string when storage is not
 * mounted, so callers must check for empty before building paths.
 */
package com.pellavio.libs.utils;

import android.os.Environment;

/**
 * 存储目录
 */
public class FileHelper {

    private static final FileHelper instance = new FileHelper();

    public static FileHelper getInstance() {
        return instance;
    }

    /**
     * 外部存储根目录，未挂载时为空串
     */
    public String getExternalStorePath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }
}
