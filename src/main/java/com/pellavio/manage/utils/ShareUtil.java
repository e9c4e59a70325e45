/*
 * Shares an activity entry from a ShowListBean to QQ, QZone, Sina Weibo, WeChat or WeChat Moments
 * through ShareSDK. The public showShare builds a ShareBean from the entry and downloads its
 * picture with the Fresco pipeline. If storage permission is granted, it writes a copy of the
 * picture to a file. It then passes the platform name and that file path, or an empty path, to the
 * matching per-platform method. For the four direct platforms this object is the
 * PlatformActionListener: each callback deletes the saved picture and posts a code to the handler,
 * which shows a toast. The imagePath field is the state shared between the save step and that
 * cleanup.
 */
package com.pellavio.manage.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.InnerShareParams;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.canyinghao.canblock.CanBlock;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pellavio.manage.model.ShareBean;
import com.pellavio.manage.model.ShowListBean;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.HashMap;

/**
 * 分享工具
 */
public class ShareUtil extends CanBlock implements PlatformActionListener {
    private static final String IMAGE_NAME = "/share_pic";
    /**
     * Cast to Activity for the permission request, so it must be an Activity whenever a picture
     * download succeeds.
     */
    private Context context;
    private static ShareUtil shareUtil;
    private ShareBean shareBean;
    /**
     * Path of the last saved share picture. Empty means there is no local file, and the platform
     * methods then fall back to the remote picture URL.
     */
    private String imagePath = "";

    private ShareUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored instance when one is set; otherwise builds a new ShareUtil bound to the
     * given context.
     */
    public static ShareUtil getInstance(Context context) {
        if (null != shareUtil) {
            return shareUtil;
        } else {
            return new ShareUtil(context);
        }
    }

    /**
     * 设置分享内容
     */
    private void setShareBean(ShowListBean bean) {
        // A new ShareBean is made on every call so nothing carries over from the previous share.
        // With a null bean only the fixed title is set, and desc, url and pic are left unset.
        shareBean = new ShareBean();
        if (bean != null) {
            shareBean.setDesc(bean.activityName + "：欢迎大家来秀动网支持我们：" + bean.activityCode);
            // The activity code serves as the share link and is also appended to the description
            // text.
            shareBean.setUrl(bean.activityCode);
            // Concatenating with an empty string turns a null avatar into the text null rather
            // than a null reference.
            shareBean.setPic(bean.avatar + "");
        }
        shareBean.setTitle("秀动专业版分享");
    }


    /**
     * 分享到指定平台
     */
    public ShareUtil showShare(ShowListBean bean, String platformToShare) {
        setShareBean(bean);
        // Every outcome of the download ends in one platform call. A successful download with
        // permission granted shares the saved file; denied permission or a failed download shares
        // with an empty path, so the remote picture is used.
        downLoadPic(shareBean.getPic(), new DownLoadPicCallBack() {
            @Override
            public void donwSuccess(Bitmap bitmap) {
                // Copied before the asynchronous permission request, because downLoadPic's finally
                // block closes the image reference that owns the original bitmap right after this
                // callback returns.
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                RxPermissions.getInstance((Activity) context)
                        .request("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(granted -> {
                            if (granted) {
                                // The timestamp gives each share its own file name: share_pic,
                                // then the current millisecond count, then .jpg, inside FileUtil's
                                // image directory.
                                imagePath = FileUtil.getImagePath(context) + IMAGE_NAME + System.currentTimeMillis() + ".jpg";
                                if (!BitmapHelper.getInstance().saveBitmapForSdCard(copy, imagePath)) {
                                    // A failed save clears the path, so the platform methods use
                                    // the picture URL instead of pointing at a file that was not
                                    // written.
                                    imagePath = "";
                                }
                                showShare(platformToShare, imagePath);
                            } else {
                                // Oups permission denied
                                ToastUtil.showToast("我们需要一些必要的权限以便秀动的正常工作,请在设置-权限-开启存储权限");
                                showShare(platformToShare, "");
                            }
                        });
            }

            @Override
            public void donwFail() {
                showShare(platformToShare, "");
            }
        });
        return shareUtil;
    }

    /**
     * Matches exact platform names only; any other string falls through, so nothing is shared and
     * no toast is shown.
     */
    private void showShare(String platform, String imagePath) {
        if (platform.equals("QQ")) {
            shareToQQ(imagePath);
        } else if (platform.equals("QZone")) {
            shareToQZone(imagePath);
        } else if (platform.equals("SinaWeibo")) {
            shareToSina(imagePath);
        } else if (platform.equals("Wechat")) {
            shareToWechat(imagePath);
        } else if (platform.equals("WechatMoments")) {
            shareToWechatMoments(imagePath);
        }
    }


    /**
     * 分享到新浪
     */
    private void shareToSina(String imagePath) {
        // Sina Weibo goes through OnekeyShare's own share screen instead of a direct
        // Platform.share call, and this object is not registered as its listener.
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(false);
        oks.setPlatform("SinaWeibo");
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.disableSSOWhenAuthorize();
        oks.setUrl("");
        oks.setTitle(shareBean.getDesc());
        oks.setText(shareBean.getDesc());
        // A local file takes priority over the remote picture URL; with neither, the post goes out
        // as text only.
        if (!TextUtils.isEmpty(imagePath)) {
            oks.setImagePath(imagePath);
        } else if (!TextUtils.isEmpty(shareBean.getPic())) {
            oks.setImageUrl(shareBean.getPic());
        }
        oks.setVenueName("showtart");
        oks.setVenueDescription("");
        oks.show(context);
    }

    /**
     * 分享到微信
     */
    private void shareToWechat(String imagePath) {
        Platform.ShareParams sp = (Platform.ShareParams) getShareParams(false, imagePath, new Platform.ShareParams());
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Registering this object sends the result of the share to onComplete, onError or
        // onCancel.
        wechat.setPlatformActionListener(this);
        wechat.share(sp);
    }

    /**
     * 分享到朋友圈
     */
    private void shareToWechatMoments(String imagePath) {
        Platform.ShareParams wcsp = (Platform.ShareParams) getShareParams(false, imagePath, new Platform.ShareParams());
        Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
        moments.setPlatformActionListener(this);
        moments.share(wcsp);
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ(String imagePath) {
        Platform.ShareParams qqsp = (Platform.ShareParams) getShareParams(true, imagePath, new Platform.ShareParams());
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.share(qqsp);

    }

    /**
     * 分享到QQ空间
     */
    private void shareToQZone(String imagePath) {
        Platform.ShareParams qzsp = (Platform.ShareParams) getShareParams(true, imagePath, new Platform.ShareParams());
        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(qzsp);
    }

    /**
     * 返回分享参数
     *
     * @param isQzone:{@code   true} QQ,QQ空间的参数，{@code false} 微信,微信朋友圈
     */
    private InnerShareParams getShareParams(boolean isQzone, String imagePath, InnerShareParams siParams) {
        // QQ and QZone take the link as the title's hyperlink, while the two WeChat targets take
        // it as the page URL. Every platform shares it as a webpage.
        if (isQzone) {
            siParams.setTitleUrl(shareBean.getUrl()); // 标题的超链接
        } else {
            siParams.setUrl(shareBean.getUrl());
        }
        siParams.setShareType(Platform.SHARE_WEBPAGE);
        siParams.setTitle(shareBean.getTitle());
        siParams.setText(shareBean.getDesc());
        // Without a local file, the remote picture is passed through MUtils.getImageUrl with the
        // arguments 400 and 0.
        if (TextUtils.isEmpty(imagePath)) {
            siParams.setImageUrl(MUtils.getImageUrl(shareBean.getPic(), 400, 0));
        } else {
            siParams.setImagePath(imagePath);
        }
        return siParams;
    }


    /**
     * Required CanBlock hooks, left empty because all work in this class starts from showShare.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The temporary picture is removed first, and then the platform name is mapped to a
        // handler code from 1 to 4.
        deleteBitamap();
        if (platform.getName().equals(Wechat.NAME)) {
            handler.sendEmptyMessage(1);
        } else if (platform.getName().equals(WechatMoments.NAME)) {
            handler.sendEmptyMessage(2);
        } else if (platform.getName().equals(QQ.NAME)) {
            handler.sendEmptyMessage(3);
        } else if (platform.getName().equals(QZone.NAME)) {
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        deleteBitamap();
        throwable.printStackTrace();
        // Code 7 carries the error text in obj, but the handler's toast for code 7 shows fixed
        // text and does not read it.
        Message message = new Message();
        message.what = 7;
        message.obj = throwable.getMessage();
        handler.sendMessage(message);
        KLog.e("showShare", "分享失败错误信息:" + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        deleteBitamap();
        handler.sendEmptyMessage(6);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The codes are 1 WeChat, 2 Moments, 3 QQ, 4 QZone, 5 Sina Weibo, 6 cancel and 7
            // failure; any other code is ignored.
            switch (msg.what) {
                case 1:
                    Toast.makeText(context, "微信分享成功", Toast.LENGTH_SHORT).show();

                    break;
                case 2:
                    Toast.makeText(context, "微信朋友圈分享成功", Toast.LENGTH_SHORT).show();

                    break;
                case 3:
                    Toast.makeText(context, "QQ分享成功", Toast.LENGTH_SHORT).show();

                    break;
                case 4:
                    Toast.makeText(context, "QQ空间分享成功", Toast.LENGTH_SHORT).show();

                    break;
                case 5:
                    Toast.makeText(context, "新浪微博分享成功", Toast.LENGTH_SHORT).show();

                    break;
                case 6:
                    Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();

                    break;
                case 7:
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();

                    break;
            }
        }
    };

    /**
     * 下载图片
     */
    public void downLoadPic(String url, final DownLoadPicCallBack callBack) {
        // With no callback there is nothing to receive the bitmap, so nothing is fetched.
        if (callBack == null) return;
        // Below Lollipop every occurrence of https in the URL is rewritten to http, because
        // replaceAll works on the whole string and not only the scheme. setForceStaticImage makes
        // an animated picture decode as a single frame, so it can arrive as a CloseableBitmap.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                        url.replaceAll("https", "http") : url))
                .setLocalThumbnailPreviewsEnabled(true)
                .setImageDecodeOptions(new ImageDecodeOptionsBuilder().setMinDecodeIntervalMs(100).setForceStaticImage(true).build())
                .build();
        // CallerThreadExecutor runs the subscriber callbacks on whichever thread delivers the
        // result, so donwSuccess and donwFail may run off the main thread.
        CallerThreadExecutor executor = CallerThreadExecutor.getInstance();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                KLog.e("showstarttool", "start downLoad");
            }
        });
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            public void onNewResultImpl(
                    DataSource<CloseableReference<CloseableImage>> dataSource) {
                // An unfinished source is only logged; whatever result it holds right now is
                // handled in the same way as a final one.
                if (!dataSource.isFinished()) {
                    KLog.e("showstarttool", "!dataSource.isFinished()");
                }
                KLog.e("showstarttool", "onNewResultImpl");

                CloseableReference<CloseableImage> imageReference =
                        dataSource.getResult();
                if (imageReference != null) {
                    try {
                        CloseableImage image = imageReference.get();
                        // Only a bitmap image can be passed on for saving; any other kind of image
                        // counts as a failure.
                        if (image instanceof CloseableBitmap) {
                            handleBitmap((CloseableBitmap) image, callBack);
                        } else {
                            callBack.donwFail();
                        }
                    } finally {
                        // Releases the image once the callback has returned, so a receiver that
                        // keeps the bitmap for later must copy it first, as showShare does.
                        imageReference.close();
                        CloseableReference.closeSafely(imageReference);
                    }
                } else {
                    callBack.donwFail();
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                callBack.donwFail();
            }

            @Override
            public void onProgressUpdate(DataSource DataSource) {
                float progress = DataSource.getProgress();
                KLog.e("showstarttool", "onProgressUpdate" + progress);
            }
        }, executor);
    }

    /**
     * Passes the pipeline's own bitmap on, which is valid only until the reference is closed in
     * downLoadPic.
     */
    private void handleBitmap(CloseableBitmap dataSoure, DownLoadPicCallBack back) {
        Bitmap bitmap = dataSoure.getUnderlyingBitmap();
        if (bitmap != null) {
            back.donwSuccess(bitmap);
        } else {
            back.donwFail();
        }
    }

    /**
     * Receives from downLoadPic either the decoded bitmap or a failure signal.
     */
    public interface DownLoadPicCallBack {
        void donwSuccess(Bitmap bitmap);

        void donwFail();
    }

    /**
     * Called from each listener callback. It deletes the file but leaves the imagePath field
     * itself unchanged.
     */
    private void deleteBitamap() {
        File file = new File(imagePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
