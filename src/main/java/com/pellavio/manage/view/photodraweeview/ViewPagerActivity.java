/*
 * Full-screen image browser: reads a URL list and start index from the Intent, shows each URL in a
 * PhotoDraweeView page, keeps an n/total title in the toolbar and can offer a save action.
 * initView fills the shared list before the adapter is set, and the adapter, title and save all
 * read that same list by pager position. Saving fetches the current page's decoded image through
 * the Fresco pipeline and passes the bitmap to MUtils.saveBitmapToSdCard.
 */
package com.pellavio.manage.view.photodraweeview;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pellavio.manage.activity.databinding.UploadpicItemImagePhotoBinding;
import com.pellavio.manage.activity.databinding.UploadpicViewPagerBinding;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 大图浏览: ARRAY_LIST 图片地址, POSITION_KEY 起始位置, DOWN_LOAD 是否可保存到手机(默认可以)
 */
public class ViewPagerActivity extends BaseActivity {

    private UploadpicViewPagerBinding binding;
    /**
     * Filled once in initView and not changed afterwards in this class, so the adapter count stays
     * stable.
     */
    private final ArrayList<String> list = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = UploadpicViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar(binding.toolBar);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("ARRAY_LIST");
        if (urls != null) {
            // A missing extra leaves the list empty; the pager then has no pages, the title is
            // blank and saving returns early.
            list.addAll(urls);
        }
        binding.viewPager.setAdapter(new DraweePagerAdapter());
        binding.indicator.setViewPager(binding.viewPager);
        // The indicator is hidden for zero or one image.
        if (list.size() <= 1) {
            binding.indicator.setVisibility(View.GONE);
        }
        int position = getIntent().getIntExtra("POSITION_KEY", 0);
        // A start index at or past the end is ignored and the pager stays where it is.
        if (position < list.size()) {
            binding.viewPager.setCurrentItem(position);
        }
        // Reads the pager's actual item because setCurrentItem above may have been skipped.
        setTitleNum(binding.viewPager.getCurrentItem());
        if (getIntent().getBooleanExtra("DOWN_LOAD", true)) {
            binding.toolBar.setTextRight("保存");
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitleNum(position);
            }
        });
        binding.toolBar.setOnClickRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCurrent();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void setTitleNum(int position) {
        // Position is 0-based, so the first page reads 1/N.
        binding.toolBar.setTextCenter(list.isEmpty() ? "" : (position + 1) + "/" + list.size());
    }

    /**
     * 取当前图片的解码结果存入手机相册目录
     */
    private void saveCurrent() {
        if (list.isEmpty()) {
            return;
        }
        // Requests the decoded image for the URL of the page now on screen, with this activity as
        // the caller context.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(list.get(binding.viewPager.getCurrentItem()))).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        // Callbacks run on the UI thread through UiThreadImmediateExecutorService, so the toast
        // can be shown directly from them.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                ToastUtil.showToast(MUtils.saveBitmapToSdCard(context, bitmap) ? "保存成功" : "保存失败");
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                ToastUtil.showToast("保存失败");
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * One page per URL; each page view is inflated on demand and removed on destroy, and the root
     * view itself is the key object, hence the identity test in isViewFromObject.
     */
    class DraweePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final UploadpicItemImagePhotoBinding item = UploadpicItemImagePhotoBinding.inflate(getLayoutInflater(), container, false);
            // A single tap on the image closes the browser.
            item.image.setOnViewTapListener(new PhotoDraweeView.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            item.image.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(list.get(position)))
                    .setOldController(item.image.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            // The progress wheel hides on both success and failure; on success the
                            // final size goes to update(), which also clears any zoom.
                            item.progressWheel.setVisibility(View.GONE);
                            if (imageInfo != null) {
                                item.image.update(imageInfo.getWidth(), imageInfo.getHeight());
                            }
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            item.progressWheel.setVisibility(View.GONE);
                        }
                    })
                    .build());
            // Added at full size before returning, as ViewPager expects the page to be in the
            // container when instantiateItem returns.
            container.addView(item.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return item.getRoot();
        }
    }
}
