/*
 * Abstract full-screen image viewer. Subclasses supply an overlay view through getOverlayView,
 * which initView adds over the pager. They pass image URL strings to setPictures, which stores the
 * list and attaches a fresh DraweePagerAdapter. For each position the adapter inflates a page and
 * builds a Fresco request and controller for that URL. The controller's listener hides the page's
 * progress wheel once an image arrives and hands the final image size to the zoomable view.
 */
package com.pellavio.manage.activity

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pnikosis.materialishprogress.ProgressWheel
import com.pellavio.manage.activity.databinding.ActivityPictureBrowsingBinding
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.constant.Constants
import com.pellavio.manage.view.photodraweeview.PhotoDraweeView
import com.socks.library.KLog

abstract class BasePictureBrowsingActivity : NewBaseActivity() {

    /**
     * The one lazily inflated binding supplies both the root view and the overlay container, so
     * both belong to the same layout.
     */
    private val binding by lazy { ActivityPictureBrowsingBinding.inflate(layoutInflater) }
    override fun setContentViewResByViewBind(): View = binding.root

    override fun initView() {
        goneToolBar()
        //添加布局
        binding.layoutOver.addView(getOverlayView());
    }

    override fun initData() {
    }

    override fun initListner() {
    }

    //设置图片
    protected fun setPictures(list: ArrayList<String>) {
        // The caller's list is kept by reference, so the adapter reads from the same ArrayList the
        // subclass passed in.
        mList = list;
        // A new adapter on each call makes the pager rebuild its pages from the new list.
        binding.viewpager.adapter = DraweePagerAdapter()
    }

    /**
     * Starts empty so getCount returns 0 before setPictures runs.
     */
    private var mList = ArrayList<String>()

    protected abstract fun getOverlayView(): View


    inner class DraweePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mList.size
        }

        fun getItem(position: Int): String {
            return mList[position]
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so an identity check
            // matches a page to its key.
            return view === any
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * The item layout is inflated without a parent and attached to viewGroup further down with
         * explicit match-parent size.
         */
        override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_picture_browsing, null)

            var item = getItem(position)

            val draweeView =
                inflate.findViewById<PhotoDraweeView>(R.id.image)
            val progressBar =
                inflate.findViewById<ProgressWheel>(R.id.progressWheel)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                item = item.replace(Regex("https"), "http")
            }
            // The request allows local thumbnail previews and progressive rendering, forces a
            // static frame, and downsamples the decode to fit Constants.W by Constants.W.
            val uri = Uri.parse(item)
            /**
             * 通过ImageRequest为下载做一些配置
             */
            val request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .setImageDecodeOptions(
                    ImageDecodeOptionsBuilder()
                        // 设置解码图片的最小时间间隔(单位ms)
                        .setMinDecodeIntervalMs(100)
                        // 设置禁用动画效果
                        .setForceStaticImage(true).build()
                ).setResizeOptions(ResizeOptions(Constants.W, Constants.W)).build()

            val builder =
                Fresco.newDraweeControllerBuilder() as PipelineDraweeControllerBuilder
            builder.setAutoPlayAnimations(true) // 自动播放动画
            builder.imageRequest = request
            // Passing the view's current controller lets Fresco reuse it rather than build a new
            // one.
            builder.oldController = draweeView.controller
            draweeView.setOnViewTapListener { view, x, y ->

            }
            builder.controllerListener = object : BaseControllerListener<ImageInfo?>() {

                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    progressBar.visibility = View.GONE
                    // With no image info, the wheel is still hidden but the view's size is not
                    // updated.
                    if (imageInfo == null) {
                        return
                    }
                    // The decoded width and height go to draweeView.update only after the final
                    // image is set.
                    draweeView.update(imageInfo.width, imageInfo.height)
                    KLog.e(
                        "showstarttool",
                        "${imageInfo.width}" + "onFinalImageSet" + "${imageInfo.height}"
                    )
                }

                // A thumbnail or progressive preview also hides the wheel, so it disappears at the
                // first visible image.
                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    KLog.e("showstarttool", "onIntermediateImageSet" + "${id}")
                    progressBar.visibility = View.GONE
                }

            }
            draweeView.controller = builder.build()

            // If adding the page fails, the error is printed and the page is still returned.
            try {
                viewGroup.addView(
                    inflate,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This view is the key later passed to isViewFromObject and destroyItem.
            return inflate
        }

    }

}
