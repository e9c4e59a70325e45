/*
 * Decodes local images at a reduced power-of-two scale and picks that scale for uploads from the
 * network type. It also saves bitmaps as JPEG files and reports file sizes, and one shared eager
 * instance serves all callers.
 */
package com.pellavio.manage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 本地图片的按尺寸解码、压缩保存、大小
 */
public class BitmapHelper {

    private static final BitmapHelper instance = new BitmapHelper();

    public static BitmapHelper getInstance() {
        return instance;
    }

    /**
     * 按不超过maxWidth x maxHeight解码本地图片（2的幂缩小）
     */
    public Bitmap getBitmapByLocal(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, allocating no pixels; an unreadable file
        // leaves them at -1, the loop then keeps sample 1 and the final decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            // Doubles while another halving would still reach a limit on either side, so each side
            // ends below twice its limit; e.g. 4000x3000 with 1280x1280 gives sample 2, about
            // 2000x1500. A limit of zero or less keeps full size.
            while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 上传前按网络类型解码图片：WiFi下最长边1280，移动网络下最长边800
     */
    public Bitmap getBitmapByNetWork(String path) {
        // E.g. 4000x3000 with limit 800 goes through samples 2 and 4 and decodes at about
        // 1000x750; any net type other than 1 uses 800.
        int max = PhoneHelper.getInstance().getNetType() == 1 ? 1280 : 800;
        return getBitmapByLocal(path, max, max);
    }

    /**
     * 文件大小，单位KB
     */
    public long getFileSize(File file) {
        // Whole KB rounded down: 1500 bytes give 1, anything under 1024 gives 0, and so does a
        // null or missing file.
        return file != null && file.exists() ? file.length() / 1024 : 0;
    }

    /**
     * 以JPEG(质量80)保存到指定路径
     */
    public boolean saveBitmapForSdCard(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // Missing parent folders are created, and an existing file at path is overwritten.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Returns what compress reports; the stream is closed either way, and any exception
            // gives false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
