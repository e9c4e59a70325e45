/*
 * Reads an asset file as text by passing the same arguments to FileUtil.readAssets.
 */
package com.pellavio.manage.utils;

import android.content.Context;

/**
 * 读取assets里的文本
 */
public class AssetsUtil {

    public static String loadText(Context context, String fileName) {
        return FileUtil.readAssets(context, fileName);
    }
}
