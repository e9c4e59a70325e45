/*
 * Integer codes for the kinds of content a share can carry, plus an empty annotation.
 */
package com.brivirix.data;

public class ShareType {
    public static final int TEXT = 1;//文字
    public static final int PIC = 2;//本地图片
    public static final int WEBPAGE = 3;//网页连接
    public static final int MUSIC = 4;//网页音乐

    public @interface Share {
    }
}
