/*
 * Serializable wrapper around a list of SysTagBean.TagsEntity; the constructor keeps the given
 * list reference, not a copy.
 */
package com.pellavio.manage.model.station;

import java.io.Serializable;
import java.util.List;

public class SysTagIntentPraBean implements Serializable
{
    public List<SysTagBean.TagsEntity> tags;

    public SysTagIntentPraBean(List<SysTagBean.TagsEntity> tagsEntities)
    {
        this.tags = tagsEntities;
    }
}
