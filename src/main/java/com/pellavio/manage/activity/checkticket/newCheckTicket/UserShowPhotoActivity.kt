/*
 * Full-screen photo viewer that gathers image URLs from two intent extras and pages through them
 * in a ViewPager, with a page counter and an indicator. Each page loads its URL through Fresco
 * into a zoomable drawee, and tapping the photo closes the screen. When isDownLoad is true, the
 * same request is also fetched as a decoded image to drive a progress wheel and to store the
 * bitmap in map under its page position. map is cleared and set to null in onDestroy if it holds
 * entries.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pnikosis.materialishprogress.ProgressWheel
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.constant.Constants
import com.pellavio.manage.view.photodraweeview.PhotoDraweeView
import com.socks.library.KLog
import kotlinx.android.synthetic.main.activity_user_photo.*

/**
 * 展示照片详情页
 */
@Deprecated("")
class UserShowPhotoActivity : NewBaseActivity() {

    // Image URLs in page order: entries from the list extra come first, then entries from the
    // array extra, so a page index is a position in this combined list.
    var mList = mutableListOf<String>()
    // Index of the page shown first; it is applied to the pager only when it is below the list
    // size.
    var position_key = 0
    // Keeps its default of true when the DOWN_LOAD extra is absent; false hides the progress wheel
    // and skips the extra decoded fetch.
    var isDownLoad = true
    var bitmap: Bitmap? = null
    // Page position to decoded bitmap, filled by handleBitmap; once set to null, the safe call in
    // handleBitmap skips further writes.
    var map: MutableMap<Int, Bitmap>? = HashMap()

    // Intent extra keys read in initView.
    companion object {
        const val ARRAY_LIST = "ARRAY_LIST"
        const val ARRAY_STRING = "ARRAY_STRING"
        const val POSITION_KEY = "POSITION_KEY"
        const val DOWN_LOAD = "DOWN_LOAD"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it already holds false during everything the
        // superclass onCreate does.
        needTopToolbar = false
        super.onCreate(savedInstanceState)
    }

    override fun getContentView(): Int = R.layout.activity_user_photo

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Both extras may be present; their URLs are combined into one list rather than one
        // replacing the other.
        if (intent.hasExtra(ARRAY_LIST)) {
            val arrayList = intent.getStringArrayListExtra(ARRAY_LIST)
            if (arrayList != null && arrayList.isNotEmpty()) {
                mList.addAll(arrayList)
            }
        }
        if (intent.hasExtra(ARRAY_STRING)) {
            val array = intent.getStringArrayExtra(ARRAY_STRING)
            if (array != null && array.size > 0) {
                for (item in array) {
                    mList.add(item)
                }
            }
        }
        if (intent.hasExtra(POSITION_KEY)) {
            position_key = intent.getIntExtra(POSITION_KEY, 0)
        }
        if (intent.hasExtra(DOWN_LOAD)) {
            isDownLoad = intent.getBooleanExtra(DOWN_LOAD, true)
        }
        view_pager.adapter = DraweePagerAdapter()
        indicator.setViewPager(view_pager)

        // The dot indicator is hidden for zero or one image and for ten or more, for example 12
        // images; with 5 images it stays visible, while the text counter is always shown.
        if (mList.size <= 1 || mList.size >= 10) {
            indicator.visibility = View.GONE
        }
        if (position_key < mList.size) {
            view_pager.currentItem = position_key
        }
        // Counter is one-based: position_key 2 with 5 images reads "3/5".
        num.text = "${position_key + 1}/${mList.size}"
    }

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initListner() {
        view_pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only the counter follows page changes; scroll and state callbacks do nothing.
            override fun onPageSelected(position: Int) {
                num.text = "${position + 1}/${mList.size}"
            }
        })
    }

    /**
     * 将解码后的bitmap按位置存入map
     */
    private fun handleBitmap(closeableBitmap: CloseableBitmap, position: Int) {
        // A later result for the same position replaces the earlier bitmap in map.
        val bitmap = closeableBitmap.underlyingBitmap
        map?.set(position, bitmap)
    }

    override fun onDestroy() {
        // map is cleared and nulled only when it has entries.
        if (map!!.isNotEmpty()) {
            map!!.clear()
            map = null
        }
        super.onDestroy()
    }

    // One page per URL; the inflated page view is itself the key object, so isViewFromObject
    // compares by identity and destroyItem removes that same view.
    inner class DraweePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
            // Inflated without a parent and attached later with width and height -1, which is
            // MATCH_PARENT in both dimensions.
            val inflate = LayoutInflater.from(context).inflate(R.layout.uploadpic_item_image_photo, null)
            val photoDraweeView = inflate.findViewById<PhotoDraweeView>(R.id.image)
            val wheel = inflate.findViewById<ProgressWheel>(R.id.progressWheel)
            // Below API 21, every occurrence of "https" in the URL becomes "http", not only the
            // scheme.
            val uri: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getItem(position)
            } else {
                getItem(position).replace("https".toRegex(), "http")
            }
            // The same request drives both the displayed drawee and the decoded fetch below, with
            // progressive rendering, static decoding and resizing bounded by Constants.W on both
            // sides.
            val imageRequest: ImageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                    .setProgressiveRenderingEnabled(true)
                    .setImageDecodeOptions(ImageDecodeOptionsBuilder().setMinDecodeIntervalMs(100).setForceStaticImage(true).build())
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setResizeOptions(ResizeOptions(Constants.W, Constants.W))
                    .build()
            val controller = Fresco.newDraweeControllerBuilder() //获取 DraweeControllerBuilder
            controller.setAutoPlayAnimations(true)
            controller.setImageRequest(imageRequest)
            // Passing the view's current controller lets Fresco reuse it instead of building from
            // scratch.
            controller.oldController = photoDraweeView.controller
            photoDraweeView.setOnViewTapListener { view, x, y -> ctx.finish() }
            val activity = this@UserShowPhotoActivity
            controller.controllerListener = object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // With no image info there is nothing to size; otherwise the zoomable view is
                    // given the final width and height.
                    imageInfo ?: return
                    photoDraweeView.update(imageInfo.width, imageInfo.height)
                    KLog.e("showstarttool", "${imageInfo.width}onFinalImageSet${imageInfo.height}")
                }

                override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                    KLog.e("showstarttool", "onIntermediateImageSet$id")
                }
            }
            photoDraweeView.controller = controller.build()
            if (!isDownLoad) {
                wheel.visibility = View.GONE
            } else {
                wheel.visibility = View.VISIBLE
                // CallerThreadExecutor runs each task right away on the calling thread, so this
                // block runs synchronously here, and the subscriber callbacks run on whichever
                // thread delivers them, hence the runOnUiThread calls.
                val executor = CallerThreadExecutor.getInstance()
                executor.execute {
                    wheel.visibility = View.VISIBLE
                    KLog.e("showstarttool", "save success")
                }
                val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this@UserShowPhotoActivity.context)
                dataSource.subscribe(object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                    override fun onProgressUpdate(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                        KLog.e("showstarttool", "onProgressUpdate" + dataSource?.progress)
                        // Progress goes from 0 to 1; a null data source shows 0.
                        val progress = dataSource?.progress ?: 0F
                        runOnUiThread { wheel.progress = progress }
                    }

                    // With progressive rendering this can run for intermediate results too: the
                    // wheel is hidden on the first one, and each result rewrites the map entry for
                    // this position.
                    override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                        if (!dataSource.isFinished) {
                            KLog.e("showstarttool", "!dataSource.isFinished()")
                        }
                        KLog.e("showstarttool", "onNewResultImpl")
                        runOnUiThread { wheel.visibility = View.GONE }
                        val imageReference = dataSource.result
                        if (imageReference != null) {
                            try {
                                val image = imageReference.get()
                                activity.handleBitmap(image as CloseableBitmap, position)
                            } finally {
                                imageReference.close()
                                CloseableReference.closeSafely(imageReference)
                            }
                        }
                    }

                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                        // The failure cause is read but not used; only the wheel is hidden.
                        dataSource?.failureCause

                        runOnUiThread { wheel.visibility = View.GONE }
                    }
                }, executor)
            }
            try {
                // An exception from addView is printed and the inflated view is still returned as
                // the page key.
                viewGroup.addView(inflate, -1, -1)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return inflate
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        fun getItem(position: Int): String {
            // Positions come from the pager, which is limited to getCount, so they stay within
            // mList.
            return mList[position]
        }
    }
}
