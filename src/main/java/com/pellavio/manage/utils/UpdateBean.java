/*
 * Update info parsed from the server reply; downloadApkName is filled locally from url.
 */
package com.pellavio.manage.utils;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    public String content; //更新内容
    public String url; //发版下载路径
    public String downloadApkName; //解析文件名称
    public String versionName; //更新版本
    public boolean force; //是否为强制更新
    public long time;
    public float versionCode;

}
