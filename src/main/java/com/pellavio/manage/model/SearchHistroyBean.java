/*
 * Stores one search key as a row of AppDatabase through DBFlow's BaseModel, with an id that SQLite
 * assigns on insert.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

@Table(database = AppDatabase.class)
public class SearchHistroyBean  extends BaseModel implements Serializable {


    /**
     * Primary key, 0 until the bean is first inserted.
     */
    public int id;
    public String key;



    /**
     * Used by the table adapter's newInstance to create an empty bean before a cursor row is
     * loaded into it.
     */
    public SearchHistroyBean(){}

    public SearchHistroyBean(String key){
        this.key =key;
    }

}
