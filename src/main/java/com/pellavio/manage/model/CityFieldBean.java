/*
 * A titled group holding a list of IndexModel city entries.
 */
package com.pellavio.manage.model;

import java.util.List;

public class CityFieldBean {
    public String title;
    public List<IndexModel> cityEntry;

}
