/*
 * Shows the device's photo albums in a three-column grid and keeps the list of pictures picked so
 * far across albums in `drr`. Tapping an album opens PicturesActivity with the album's index and
 * name, the current selection, the limit and the crop flags. A returned intent carrying "drr"
 * replaces the selection. The toolbar's right button hands the selection back to the caller as
 * this screen's result. The bottom text shows how many pictures are picked and opens a full-screen
 * preview of them. When the launching intent has "crop", the confirm and preview controls are
 * hidden, and this screen closes as soon as an album is opened.
 */
package com.pellavio.manage.view.uploadpics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanOnItemListener;
import com.canyinghao.canadapter.CanRVAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.utils.AppManager;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.photodraweeview.ViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片选择相册页面
 */

public class AlbumActivity extends BaseActivity
{

    /**
     * Assigned by ButterKnife.bind in initView; they are null before that, so anything that
     * touches them must run after initView.
     */
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.rv_album)
    RecyclerViewEmpty recyclerView;
    @BindView(R.id.tv_display)
    TextView tvDisplay;

    private AlbumAdapt adapter;
    /**
     * 一次选择图片最大数量
     **/
    private int max = 5;

    /**
     * Loaded once in initView; a cell's position in this list is the index sent to
     * PicturesActivity as "NumberAlbum".
     */
    private List<PhotoAibum> albumList = null;
    private ArrayList<String> drr = new ArrayList<>();
    /**
     * Set when the launching intent contains "crop" and forwarded to PicturesActivity unchanged.
     */
    private boolean isCrop;
    private boolean isFromCrop;

    /**
     * setContentView must come before ButterKnife.bind so the views exist to bind. Registering
     * with AppManager lets PicturesActivity close this screen through
     * killActivity(AlbumActivity.class).
     */
    @Override
    public void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.uploadpic_image_bucket);
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.photo_name));
        toolBar.setTextRight(getString(R.string.sure));

        albumList = AlbumUtil.getPhotoAlbum(this);
        adapter = new AlbumAdapt(recyclerView);
        // Three columns, to match the cover thumbnails being decoded at a third of Constants.W.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setList(albumList);

        MUtils.setRippleView(tvDisplay, getResources().getColor(R.color.color_button));
    }


    @Override
    public void initListener(Bundle savedInstanceState)
    {
        adapter.setOnItemListener(new CanOnItemListener()
        {
            @Override
            public void onRVItemClick(ViewGroup attachView, View v, int layoutPosition)
            {
                PhotoAibum photoAibum = adapter.getItem(layoutPosition);
                Intent intent = new Intent(AlbumActivity.this, PicturesActivity.class);
                // PicturesActivity loads the album list again and indexes it by this position, so
                // both loads must list the albums in the same order.
                intent.putExtra("NumberAlbum", layoutPosition);
                intent.putExtra("name", photoAibum.getName());
                // The current picks are sent along so the pictures screen can mark them and count
                // them against max.
                intent.putStringArrayListExtra("drr", drr);
                intent.putExtra("max", max);
                if (isCrop)
                {
                    intent.putExtra("crop", true);
                    intent.putExtra("from_crop", isFromCrop);
                }
                MUtils.startActivityForResult(context, intent, 10);
                // In crop mode this screen closes right after the launch, so no result comes back
                // here and the pictures screen deals with the chosen picture itself.
                if (isCrop)
                {
                    finish();
                }
            }
        });
        // The launching intent is reused as the result, with the selection attached under "drr";
        // onBackPressed then closes the screen.
        toolBar.tv_right.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = getIntent();
                intent.putStringArrayListExtra("drr", drr);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
        // With nothing picked, the loop adds nothing and the preview is not opened.
        tvDisplay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ArrayList<String> picList = new ArrayList<>();
                for (int i = 0; i < drr.size(); i++)
                {
                    picList.add("file://" + drr.get(i));
                }
                if (picList.size() > 0)
                {
                    startPictureBrows(picList, 0);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        getIntentData();
    }

    /**
     * Needs toolBar and tvDisplay to be bound already. Without "max" the limit stays 5. Crop mode
     * is switched on by the key "crop" being present, not by its value, so crop=false still turns
     * it on.
     */
    private void getIntentData()
    {
        Intent intent = getIntent();
        if (intent.hasExtra("drr"))
        {
            ArrayList<String> chooseList = intent.getStringArrayListExtra("drr");
            drr.addAll(chooseList);
        }
        if (intent.hasExtra("max"))
        {
            max = intent.getIntExtra("max", 5);
        }
        if (intent.hasExtra("crop"))
        {
            isFromCrop = intent.getBooleanExtra("from_crop", false);
            isCrop = true;
            toolBar.tv_right.setVisibility(View.GONE);
            tvDisplay.setVisibility(View.GONE);
        }
    }

    /**
     * Neither the request code nor the result code is checked: any returned intent holding "drr"
     * replaces the selection. Clearing first keeps paths from being counted twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data && data.hasExtra("drr"))
        {
            ArrayList<String> chooseList = data.getStringArrayListExtra("drr");
            drr.clear();
            drr.addAll(chooseList);
        }
    }

    /**
     * Android delivers onActivityResult before onResume, so the count here already includes a
     * selection that was just returned, e.g. two paths give a preview count of 2.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        tvDisplay.setText(getString(R.string.photo_preview, drr.size()));
    }

    public void startPictureBrows(ArrayList<String> list, int position)
    {
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.putStringArrayListExtra("ARRAY_LIST", list);
        intent.putExtra("POSITION_KEY", position);
        intent.putExtra("DOWN_LOAD", false);
        MUtils.startActivity(context, intent);
    }

    /**
     * Draws one album cell: its cover, its name and how many pictures it holds.
     */
    class AlbumAdapt extends CanRVAdapter<PhotoAibum>
    {

        public AlbumAdapt(RecyclerView recyclerView)
        {
            super(recyclerView, R.layout.uploadpic_item_image_bucket);
        }

        @Override
        protected void setView(CanHolderHelper holderHelper, int position, PhotoAibum photoAibum)
        {
            PhotoAibum album = getItem(position);
            // Every album must hold at least one picture, because the first one is used as the
            // cover.
            String path = album.getBitList().get(0).getPath();
            String name = album.getName();
            String total = album.getBitList().size() + "";
            holderHelper.setText(R.id.album_title, name);
            holderHelper.setText(R.id.count, total);
            SimpleDraweeView draweeView = holderHelper.getView(R.id.image);
            // The image is decoded at a third of Constants.W on each side; if W were 1080, each
            // cover would be 360 by 360.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + path))
                    .setLocalThumbnailPreviewsEnabled(true)//默认为false（是否支持启用缩略图功能） 只有在SourceURL为本地地址 才起作用 即是SourceFile
                    .setResizeOptions(new ResizeOptions(Constants.W / 3, Constants.W / 3))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .build();
            draweeView.setController(controller);
        }

        /**
         * Left empty because clicks are handled through setOnItemListener in initListener.
         */
        @Override
        protected void setItemListener(CanHolderHelper holderHelper)
        {

        }
    }

}
