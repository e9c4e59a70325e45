/*
 * A ContentProvider that answers every query with all pictures added so far, whatever the uri,
 * selection or sort order. Each row holds only the columns the caller asked for. add() draws a PNG
 * of random pixels, writes it to disk, and puts its row first, so the newest picture always leads.
 * The write operations do nothing and report no change.
 */
package com.pellavio.manage.view.uploadpics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The phone's picture store (MediaStore images) for tests: Robolectric has no media provider. Holds
 * the pictures a test adds (real PNG files), newest first, each with its album (bucket).
 */
public class PhoneMedia extends ContentProvider {

    /**
     * Each entry is {absolute path, bucket id, bucket name}. Index 0 is the most recent add.
     */
    private final List<String[]> pictures = new ArrayList<>();

    /** Writes a w x h picture of random pixels to dir/name and files it in the album bucket. */
    public String add(File dir, String name, int w, int h, String bucket) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // The seed comes from the size, so two pictures of the same size get the same pixels. For
        // example, 300 x 200 gives a seed of 300 * 31 + 200 = 9500.
        Random random = new Random(w * 31 + h);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) image.setRGB(x, y, random.nextInt(0xffffff));
        }
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        // The bucket id is the name's String.hashCode written as text. Two adds with the same
        // bucket name therefore land in the same album.
        pictures.add(0, new String[]{file.getAbsolutePath(), String.valueOf(bucket.hashCode()), bucket});
        return file.getAbsolutePath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor's columns are exactly the projection, so callers must pass a non-null
        // projection.
        MatrixCursor cursor = new MatrixCursor(projection);
        // selection, selectionArgs, sortOrder and the uri are never read: every query returns
        // every picture, newest first.
        for (String[] p : pictures) {
            Object[] row = new Object[projection.length];
            // A requested column other than these three is left null in every row.
            for (int i = 0; i < projection.length; i++) {
                if (MediaStore.Images.Media.DATA.equals(projection[i])) row[i] = p[0];
                if (MediaStore.Images.Media.BUCKET_ID.equals(projection[i])) row[i] = p[1];
                if (MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(projection[i])) row[i] = p[2];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing can be written through the provider: insert gives null, and delete and update
        // report 0 rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
