// Stand-in for ShareSDK's InnerShareParams (cn.sharesdk.framework): the content of one share.
package cn.sharesdk.framework;

import java.util.HashMap;

public class InnerShareParams {

    private final HashMap<String, Object> params = new HashMap<>();

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setShareType(int shareType) {
        params.put("shareType", shareType);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }
}
