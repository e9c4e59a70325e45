package com.pellavio.manage.view.uploadpics;

/**
 * 相册中的一张图片
 */
public class PhotoItem {

    /**
     * Immutable holder for one image's file path.
     */
    private final String path;

    public PhotoItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
