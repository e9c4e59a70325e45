package com.pellavio.manage.view.uploadpics;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册(图片所在目录)及其图片
 */
public class PhotoAibum {

    /**
     * Bucket display name from the first image seen; getBitList returns the live list, which
     * AlbumUtil appends to directly.
     */
    private final String name;
    private final List<PhotoItem> bitList = new ArrayList<>();

    public PhotoAibum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<PhotoItem> getBitList() {
        return bitList;
    }
}
