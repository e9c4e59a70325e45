// Stand-in for ShareSDK's Platform (cn.sharesdk.framework): no share service here, so a share reports an error to
// its listener on the main thread and sends nothing.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * params is never read, and nothing is sent even when no listener is set, while the real
     * Platform.share sends the content through that platform.
     */
    public void share(ShareParams params) {
        PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    l.onError(this, ACTION_SHARE, new IllegalStateException(name + " sharing is not available")));
        }
    }

    public static class ShareParams extends InnerShareParams {
        public ShareParams() {
        }
    }
}
