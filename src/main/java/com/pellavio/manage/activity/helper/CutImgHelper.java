/*
 * Lets the user take a photo or pick images from the album, with optional cropping, and delivers
 * the results over CanBus. The options dialog leads to one of three flows: takePhoto, the album
 * crop flow, or the multi-select AlbumActivity. A camera shot is written into a new MediaStore
 * entry and decoded again at reduced size into a cache JPEG. That file then either goes to
 * CropActivity or is posted alone in a list on channel 104. Crop results come back through
 * onCanBus, and the static cropOwner makes sure only the helper that started the crop forwards
 * them.
 */
package com.pellavio.manage.activity.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.canyinghao.canblock.CanBlock;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.uploadpics.AlbumActivity;
import com.pellavio.manage.view.uploadpics.AlbumUtil;
import com.pellavio.manage.view.uploadpics.crop.CropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 拍照或从相册选图, 可再裁剪.
 * 不裁剪: 选中的图片路径 ArrayList 经 CanBus 104 发出;
 * 裁剪: CropActivity 经 CanBus 101 发回裁剪后的路径, 本类转成带 fromid/bean 的 Intent 再经 101 发出.
 */
public class CutImgHelper extends CanBlock {

    /**
     * 最近一次发起裁剪的 helper, 只有它转发裁剪结果
     */
    private static CutImgHelper cropOwner;

    /**
     * Put into the forwarded Intent as "fromid", so receivers on channel 101 can tell which helper
     * produced the crop.
     */
    private final int fromid;
    private int width;
    private int height;
    /**
     * Stored in a field because the camera result arrives later, in a separate callback.
     */
    private boolean crop;
    /**
     * The MediaStore entry the camera writes into; savePhoto reads from it and onPhotoTaken
     * deletes it on cancel.
     */
    private Uri photoUri;
    /**
     * Registered lazily on the first photo and reused for later shots.
     */
    private ActivityResultLauncher<Uri> camera;

    public CutImgHelper() {
        this(0);
    }

    public CutImgHelper(int fromid) {
        this.fromid = fromid;
    }

    @Override
    public void initView() {
        // The block only needs an invisible placeholder view, since all of its interaction happens
        // through dialogs and other activities.
        View v = new View(context);
        setContentView(v);
        v.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Registration is needed to receive crop paths in onCanBus; onDestroy undoes it.
        CanBus.getDefault().register(this, 101);
    }

    /**
     * 拍照图片的最大宽高
     */
    public void setWHsize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void showOptionsDialog(boolean crop) {
        showOptionsDialog(crop, 5);
    }

    /**
     * @param crop 选一张图并裁剪
     * @param max  不裁剪时一次最多选几张
     */
    public void showOptionsDialog(final boolean crop, final int max) {
        new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera; any other item opens the album, either through the
                        // crop flow or for multi-selection.
                        if (which == 0) {
                            takePhoto(crop);
                        } else if (crop) {
                            // Ownership is claimed before leaving, so the crop result later coming
                            // back on 101 is forwarded by this helper alone.
                            cropOwner = CutImgHelper.this;
                            AlbumUtil.gotoCrop(getActivity(), false);
                        } else {
                            Intent intent = new Intent(getActivity(), AlbumActivity.class);
                            intent.putExtra("max", max);
                            MUtils.startActivity(getActivity(), intent);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void takePhoto(boolean crop) {
        Activity activity = getActivity();
        // If the permission check fails, nothing is launched and no MediaStore entry is created.
        if (!MUtils.checkSelfPermission(activity, Manifest.permission.CAMERA, "", null)) {
            return;
        }
        if (camera == null) {
            // The key includes this instance's identity hash, so two helpers on the same activity
            // do not collide in the registry.
            camera = ((ComponentActivity) activity).getActivityResultRegistry().register("CutImgHelper" + System.identityHashCode(this),
                    new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
                        @Override
                        public void onActivityResult(Boolean taken) {
                            onPhotoTaken(Boolean.TRUE.equals(taken));
                        }
                    });
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // An insert that yields no URI aborts silently, before crop is stored or the camera
        // starts.
        photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (photoUri == null) {
            return;
        }
        this.crop = crop;
        camera.launch(photoUri);
    }

    private void onPhotoTaken(boolean taken) {
        Activity activity = getActivity();
        if (!taken) {
            // A cancelled shot leaves an empty MediaStore entry, so it is removed here.
            activity.getContentResolver().delete(photoUri, null, null);
            return;
        }
        // A timestamped name in the cache directory keeps successive shots from overwriting each
        // other.
        File file = new File(activity.getCacheDir(), "camera" + System.currentTimeMillis() + ".jpg");
        if (!savePhoto(file)) {
            return;
        }
        if (crop) {
            cropOwner = this;
            Intent intent = new Intent(activity, CropActivity.class);
            intent.putExtra(CropActivity.CROP, file.getAbsolutePath());
            MUtils.startActivity(activity, intent);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(file.getAbsolutePath());
            // Without cropping, the single photo is posted in the same list shape used for
            // multi-selection, on channel 104.
            CanBus.getDefault().post(list, 104);
        }
    }

    /**
     * 把拍到的照片按 setWHsize 的大小缩小后存成 file
     */
    private boolean savePhoto(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // When both limits are set, the sample size is the largest power of two that keeps
            // both sides at or above the limit. For a 4000x3000 photo and limits of 1000x750, it
            // goes 1 → 2 → 4 and stops because 4000/8 < 1000, giving 1000x750. With either limit
            // at 0, the photo is decoded at full size.
            if (width > 0 && height > 0) {
                options.inJustDecodeBounds = true;
                try (InputStream in = getActivity().getContentResolver().openInputStream(photoUri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sample = 1;
                // If the bounds decode fails, outWidth is -1, so the loop never runs and sample
                // stays 1.
                while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
                // New options are needed because the bounds pass set inJustDecodeBounds, which
                // would make the second decode return no bitmap.
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
            }
            Bitmap bitmap;
            try (InputStream in = getActivity().getContentResolver().openInputStream(photoUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A stream that cannot be decoded yields false, so onPhotoTaken stops without cropping
            // or posting.
            if (bitmap == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * CropActivity 裁剪完成的图片路径
     */
    public void onCanBus(String path) {
        // Every live helper receives channel 101 strings; only the one that started the current
        // crop acts on them.
        if (cropOwner != this) {
            return;
        }
        // Clearing ownership first means a single crop is forwarded at most once.
        cropOwner = null;
        Intent intent = new Intent();
        intent.putExtra("fromid", fromid);
        intent.putExtra("bean", path);
        CanBus.getDefault().post(intent, 101);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CanBus.getDefault().unregister(this, 101);
        // Releases ownership so a crop finishing after this helper is destroyed is not forwarded
        // by it.
        if (cropOwner == this) {
            cropOwner = null;
        }
        if (camera != null) {
            // A launcher registered without a lifecycle owner stays in the activity's registry
            // until it is unregistered here.
            camera.unregister();
        }
    }
}
