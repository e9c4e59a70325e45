/*
 * Groups device images from MediaStore into albums by bucket, keeping query order, and starts
 * AlbumActivity in crop mode. getPhotoAlbum returns PhotoAibum objects, each holding PhotoItem
 * paths in newest-first order.
 */
package com.pellavio.manage.view.uploadpics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.pellavio.manage.utils.MUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取手机相册, 打开裁剪选图
 */
public class AlbumUtil {

    /**
     * 按目录分组的图片, 最新的在前; 同一份媒体库两次查询得到相同的顺序
     */
    public static List<PhotoAibum> getPhotoAlbum(Context context) {
        // LinkedHashMap keeps albums in the order their first image appears, so the album with the
        // most recently modified image comes first.
        Map<String, PhotoAibum> albums = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC, " + MediaStore.Images.Media._ID + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows without a path are skipped, so an album is created only once it has at
                    // least one image.
                    if (path == null) {
                        continue;
                    }
                    String bucketId = cursor.getString(1);
                    PhotoAibum album = albums.get(bucketId);
                    if (album == null) {
                        album = new PhotoAibum(cursor.getString(2));
                        albums.put(bucketId, album);
                    }
                    album.getBitList().add(new PhotoItem(path));
                }
            } finally {
                // Closed even if reading throws; a null cursor yields an empty list.
                cursor.close();
            }
        }
        return new ArrayList<>(albums.values());
    }

    /**
     * 选一张图片去裁剪; fromCrop 为 true 时选中的路径经 CanBus 100 交回已打开的裁剪页
     */
    public static void gotoCrop(Activity context, boolean fromCrop) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("crop", true);
        intent.putExtra("from_crop", fromCrop);
        MUtils.startActivity(context, intent);
    }
}
