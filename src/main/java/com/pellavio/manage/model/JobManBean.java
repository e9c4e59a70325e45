/*
 * DBFlow table row in AppDatabase with area code, telephone, userId, id, remarks,
 * permitActivityList, name and avatar fields. The @Expose marks pick which fields Gson handles
 * when it is set to require that annotation.
 */
package com.pellavio.manage.model;

import com.google.gson.annotations.Expose;
import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

//数据库对象
@Table(database = AppDatabase.class)
public class JobManBean extends BaseModel {
    public int _id;
    @Expose
    public String areaCode;//电话区号
    @Expose
    public String telephone;
    @Expose
    public String userId;
    @Expose
    public String id;
    @Expose
    public String remarks;
    @Expose
    public String permitActivityList;
    @Expose
    public String name;
    @Expose
    public String avatar;
}
