// Stand-in for ZipManager's IZipCallback (com.leo618.zip): progress of one unzip, reported on the main thread.
package com.leo618.zip;

public interface IZipCallback {
    default void onStart() {
    }

    default void onProgress(int percentDone) {
    }

    void onFinish(boolean success);
}
