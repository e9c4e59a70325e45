/*
 * Shows the pictures of one album in a three-column grid and lets the user tick them within a
 * limit. In initData, the incoming selection is split: paths that belong to this album move into
 * `selectList`, and `drr` keeps the picks from other albums. Tapping a cell toggles its tick, and
 * the limit is checked against both lists together. On confirm, the two lists are merged, the
 * album screen is closed, this screen closes, and the merged list is posted on CanBus with code
 * 104. In crop mode a tap picks a single picture instead: it is either posted with code 100 or
 * opened in CropActivity, and then this screen closes.
 */
package com.pellavio.manage.view.uploadpics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.photodraweeview.ViewPagerActivity;
import com.pellavio.manage.view.uploadpics.crop.CropActivity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class PicturesActivity extends BaseActivity
{

    /**
     * Assigned by ButterKnife.bind in initView.
     */
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.rv_album)
    RecyclerViewEmpty recyclerView;
    @BindView(R.id.tv_display)
    TextView tvDisplay;

    /**
     * The chosen album's pictures, replaced in initData; adapter positions index into this list.
     */
    private List<PhotoItem> picturesList = new ArrayList<>();
    /**
     * Ticked paths that belong to this album.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * After initData, the picks that belong to other albums.
     */
    private ArrayList<String> drr = new ArrayList<>();
    private ImageAdapter adapter;
    /**
     * Stays 0, the first album, when the intent has no "NumberAlbum".
     */
    private int numberAlbum = 0;
    /**
     * Stays 0 without a "max" extra, and then every tick is refused because 0 + 0 >= 0.
     */
    private int max;
    private boolean isFromCrop;
    private boolean isCrop;

    @Override
    public void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.uploadpic_image_bucket);
        ButterKnife.bind(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.photo_name));
        toolBar.setTextRight(getString(R.string.sure));

        adapter = new ImageAdapter(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        MUtils.setRippleView(tvDisplay, getResources().getColor(R.color.color_button));
    }


    @Override
    public void initListener(Bundle savedInstanceState)
    {
        // Other albums' picks come first, then this album's. Closing AlbumActivity makes back go
        // to the screen that opened it. The merged list travels as CanBus event 104, and this
        // still runs after onBackPressed because finishing does not stop the handler.
        toolBar.tv_right.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                drr.addAll(selectList);
                AppManager.getInstance().killActivity(AlbumActivity.class);
                onBackPressed();
                CanBus.getDefault().post(drr, 104);
            }
        });
        // Left empty because each cell sets its own click listener in setView.
        adapter.setOnItemListener(new CanOnItemListener()
        {
            @Override
            public void onRVItemClick(ViewGroup attachView, View v, int layoutPosition)
            {

            }
        });
        // Builds the preview with this album's picks first, then the others, and opens it at index
        // 0.
        tvDisplay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ArrayList<String> picList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++)
                {
                    picList.add("file://" + selectList.get(i));
                }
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

    /**
     * getIntentData must run first so that numberAlbum and drr are set. Example: drr [a, b, c]
     * with b in this album gives selectList [b] and drr [a, c], so the total stays 3.
     */
    @Override
    public void initData(Bundle savedInstanceState)
    {
        getIntentData();
        picturesList = AlbumUtil.getPhotoAlbum(this).get(numberAlbum).getBitList();
        for (int i = 0; i < picturesList.size(); i++)
        {
            String path = picturesList.get(i).getPath();
            if (drr.contains(path))
            {
                selectList.add(path);
                drr.remove(path);
            }
        }
        // Set after selectList is filled so the ticks appear on the first draw.
        adapter.setList(picturesList);
    }

    /**
     * Needs toolBar to be bound. The album name replaces the title set in initView. As in the
     * album screen, crop mode is switched on by the key "crop" being present.
     */
    private void getIntentData()
    {
        Intent intent = getIntent();
        if (intent.hasExtra("drr"))
        {
            ArrayList<String> chooseList = intent.getStringArrayListExtra("drr");
            drr.addAll(chooseList);
        }
        if (intent.hasExtra("NumberAlbum"))
        {
            numberAlbum = intent.getIntExtra("NumberAlbum", 0);
        }
        if (intent.hasExtra("name"))
        {
            String name = intent.getStringExtra("name");
            toolBar.setTextCenter(name);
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
     * Shows the total number of picks, counting both lists.
     */
    private void setPreViewText()
    {
        tvDisplay.setText(getString(R.string.photo_preview, drr.size() + selectList.size()));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Opens the full-screen viewer at the given index with downloading turned off.
     */
    public void startPictureBrows(ArrayList<String> list, int position)
    {
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.putStringArrayListExtra("ARRAY_LIST", list);
        intent.putExtra("POSITION_KEY", position);
        intent.putExtra("DOWN_LOAD", false);
        MUtils.startActivity(context, intent);
    }

    class ImageAdapter extends CanRVAdapter<PhotoItem>
    {

        public ImageAdapter(RecyclerView recyclerView)
        {
            super(recyclerView, R.layout.uploadpic_item_image_grid);
        }

        /**
         * Cells are recycled, so the tick and the click listener are set again every time a cell
         * is bound.
         */
        @Override
        protected void setView(CanHolderHelper holderHelper, final int position, PhotoItem photoItem)
        {
            final String path = getItem(position).getPath();
            SimpleDraweeView draweeView = holderHelper.getView(R.id.image);
            final ImageView selectView = holderHelper.getView(R.id.isselected);
            // The image is decoded at a third of Constants.W on each side, one grid column.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + path))
                    .setLocalThumbnailPreviewsEnabled(true)//默认为false（是否支持启用缩略图功能） 只有在SourceURL为本地地址 才起作用 即是SourceFile
                    .setResizeOptions(new ResizeOptions(Constants.W / 3, Constants.W / 3))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .build();
            draweeView.setController(controller);

            // Both branches are needed so that a recycled cell does not keep another picture's
            // tick.
            if (selectList.contains(path))
            {
                selectView.setVisibility(View.VISIBLE);
            }
            else
            {
                selectView.setVisibility(View.GONE);
            }
            // In crop mode there are no ticks; one tap chooses a picture and the screen closes.
            if (isCrop)
            {
                selectView.setVisibility(View.GONE);
                holderHelper.getConvertView().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // With from_crop set, the path goes to an open crop screen as CanBus event
                        // 100; otherwise CropActivity is started with the path under "crop".
                        if (isFromCrop)
                        {
                            CanBus.getDefault().post(picturesList.get(position).getPath(), 100);
                        }
                        else
                        {
                            Intent intent = new Intent(context, CropActivity.class);
                            intent.putExtra("crop", picturesList.get(position).getPath());
                            MUtils.startActivity(context, intent);
                        }
                        KLog.e("showstarttool", "file://" + picturesList.get(position).getPath() + "  isFromCrop:" + isFromCrop);
                        finish();
                    }
                });
            }
            else
            {
                holderHelper.getConvertView().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The tick's visibility is used as the selection state, which depends on
                        // the sync done above.
                        if (selectView.getVisibility() == View.GONE)
                        {
                            // The limit counts both lists: with max 5, three picks elsewhere and
                            // two here, 5 >= 5 refuses a sixth.
                            if ((selectList.size() + drr.size()) >= max)
                            {
                                MUtils.showSnackbar(toolBar, getString(R.string.photo_max, max), null, null);
                                return;
                            }
                            selectView.setVisibility(View.VISIBLE);
                            selectList.add(picturesList.get(position).getPath());
                            setPreViewText();
                        }
                        else
                        {
                            selectView.setVisibility(View.GONE);
                            // Removes the path by value, not by position.
                            selectList.remove(picturesList.get(position).getPath());
                            setPreViewText();
                        }
                    }
                });
            }
        }


        /**
         * Left empty because clicks are wired per cell in setView.
         */
        @Override
        protected void setItemListener(CanHolderHelper holderHelper)
        {

        }
    }


}
