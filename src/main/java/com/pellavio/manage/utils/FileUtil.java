/*
 * Reads, writes, copies and deletes files and builds the app's storage paths. Most methods catch
 * their own exceptions and answer "", false or the unchanged file instead of throwing.
 * getFileContent and getListFileContent read the plain files in name order through readFile. They
 * hand the result to the callback once, synchronously on the caller's thread. getLogTextFile names
 * per-show log files through UpTicketdataUtil, and writeStringToFile appends lines to them.
 */
package com.pellavio.manage.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 文件读写、复制、删除与常用目录
 */
public class FileUtil {

    public static String readAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // Any failure, a missing asset included, yields an empty string.
            return new String(readAll(in), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String readFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 读取目录下所有文件的内容（按文件名顺序拼接），回调一次
     */
    public static void getFileContent(File[] files, Function1<String, Unit> callback) {
        StringBuilder sb = new StringBuilder();
        // An unreadable file adds nothing, since readFile returns "" for it.
        for (File file : sortedFiles(files)) {
            sb.append(readFile(file));
        }
        // A null or empty array still invokes the callback, with an empty string.
        callback.invoke(sb.toString());
    }

    /**
     * 读取目录下每个文件的内容，每个文件一项，回调一次
     */
    public static void getListFileContent(File[] files, Function1<List<String>, Unit> callback) {
        List<String> contents = new ArrayList<>();
        for (File file : sortedFiles(files)) {
            contents.add(readFile(file));
        }
        // Keeps one entry per plain file, with "" for an unreadable one, so indices follow the
        // sorted names.
        callback.invoke(contents);
    }

    private static List<File> sortedFiles(File[] files) {
        List<File> list = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        // Sorting uses plain String order, so "log10" comes before "log2".
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    public static File getFileFromBytes(byte[] bytes, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A failed write is only printed; the same File is returned either way, possibly empty
            // or missing.
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 删除文件或目录（含其中内容）
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        // Children are deleted first because a directory can only be deleted once empty; listFiles
        // is null for a plain file, which skips the loop.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Only the outcome for this path is returned; a child that could not be deleted shows up
        // only as this delete failing.
        return file.delete();
    }

    /**
     * 下载文件保存的路径：文件名取url最后一段
     *
     * @param isCache true 放在应用缓存目录，false 放在公共下载目录
     */
    public static String getDownLoadFilePath(Context context, String url, boolean isCache) {
        String name = url == null ? "" : url;
        // The query is cut off before the last slash is sought, so "/files/app.apk?v=2" gives
        // "app.apk".
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        // A null URL or one ending in "/" leaves no name, so the current time in milliseconds is
        // used instead.
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = isCache ? context.getCacheDir()
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * @param scan 复制后是否通知媒体库（图片出现在相册里）
     */
    public static boolean copyFile(Context context, File src, String destPath, boolean scan) {
        File dest = new File(destPath);
        // Missing parent directories are created so the output stream can open.
        if (dest.getParentFile() != null && !dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // This is only reached after a complete copy, so the media scanner is never told about a
        // failed one.
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{dest.getAbsolutePath()}, null, null);
        }
        return true;
    }

    /**
     * 保存图片的目录（以/结尾）
     */
    public static String getImagePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so images then
        // fall back to internal storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 验票日志文件：每个演出场次一个
     */
    public static File getLogTextFile(Context context, String showId, long time) {
        File dir = new File(context.getFilesDir(), "checklog");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, UpTicketdataUtil.getFileName(showId, time));
    }

    /**
     * 在文件末尾追加一行
     */
    public static void writeStringToFile(String content, File file) {
        // The stream opens in append mode, so each call adds one line after the existing content.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")) {
            writer.write(content);
            writer.write("\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // Reads in 8 KB chunks until read returns -1 at the end of the stream.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
