/*
 * Shows a local image in a crop view, decoded with Constants.W and Constants.H, taking the path
 * from the "crop" intent extra or from later calls to onCanBus. The crop button writes the cropped
 * area to a timestamped JPEG in the cache directory, posts that file's absolute path on CanBus
 * with code 101 after 500 ms, and then finishes. The activity registers on CanBus with code 100 in
 * initData and unregisters with the same code in onDestroy. setImageCrop uses cropView, so the
 * views must already be bound when a path arrives.
 */
package com.pellavio.manage.view.uploadpics.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.utils.BitmapHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.uploadpics.AlbumUtil;
import com.socks.library.KLog;

import java.io.File;

public class CropActivity extends BaseActivity {
    public static final String CROP = "crop";
    public static final String CROP_FILE = "cropped";
    @BindView(R.id.crop_view)
    CropView cropView;
    @BindView(R.id.fab_crop)
    FloatingActionButton fabCrop;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.uploadpic_crop_activity);
        ButterKnife.bind(this);
        toolBar.setTextCenter("裁剪");
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without the extra, the crop view stays empty until onCanBus supplies a path.
        if (intent.hasExtra(CROP))
            setImageCrop(intent.getStringExtra(CROP));
        CanBus.getDefault().register(this, 100);
    }

    private void setImageCrop(String filePath) {
        Bitmap bitmap = BitmapHelper.getInstance().getBitmapByLocal(filePath, Constants.W, Constants.H);
        KLog.e("showstarttool", filePath);
        cropView.setImageBitmap(bitmap);
        KLog.e("showstarttool", "setImageCrop:" + filePath);
    }

    /**
     * Swaps the shown image for the file at filePath, through the same decoding as the intent
     * extra.
     */
    public void onCanBus(String filePath) {
        setImageCrop(filePath);
    }

    @OnClick({R.id.fab_crop, R.id.fab_add})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_crop:
                // The name is "cropped" plus the current milliseconds plus ".jpg" (at 1000 ms, for
                // example, "cropped1000.jpg"), so crops made at different times do not overwrite
                // each other.
                final File croppedFile = new File(getCacheDir(), CROP_FILE + System.currentTimeMillis() + ".jpg");
                // 执行裁剪图片
                cropView.extensions()
                        .crop()
                        .quality(100)
                        .format(Bitmap.CompressFormat.JPEG)
                        .into(croppedFile);
                // into returns once croppedFile is written, so the path posted 500 ms later names a
                // whole file.
                cropView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CanBus.getDefault().post(croppedFile.getAbsolutePath(), 101);
                        // The activity closes only after the result path has been posted.
                        finish();
                    }
                }, 500);
                break;
            case R.id.fab_add:
                // context comes from BaseActivity; the true flag is passed through unchanged.
                AlbumUtil.gotoCrop(context, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The code has to match the one used in register, 100, or this activity would stay
        // registered after it is destroyed.
        CanBus.getDefault().unregister(this, 100);
    }
}
