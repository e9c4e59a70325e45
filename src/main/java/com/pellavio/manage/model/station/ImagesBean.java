/*
 * Serializable image entry with url, id and name strings, plus an isCheck flag that starts false.
 */
package com.pellavio.manage.model.station;

import java.io.Serializable;

public class ImagesBean implements Serializable
{
    /**
     * url :
     * imageId : 57a4cd2dfb2a4a72a8c7f5a345c53e6780245
     * imageName :
     */

    public String url;
    public String imageId;
    public String imageName;
    public boolean isCheck;

}
