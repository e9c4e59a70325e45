/*
 * A plain holder of four strings, each with a getter and setter and no checks. A field stays null
 * until set, and the link and picture are kept as text, unparsed.
 */
package com.pellavio.manage.model;

/**
 * 分享内容：标题、描述、链接、图片
 */
public class ShareBean {
    private String title;
    private String desc;
    private String url;
    private String pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
