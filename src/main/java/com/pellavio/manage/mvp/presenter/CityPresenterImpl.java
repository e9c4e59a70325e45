/*
 * Loads the grouped city list for a CityView, either from a JSON string cached in SPUtil under
 * CITY_JSON or from /suapp/city/group. A successful fetch always rewrites that cache.
 * cityListArray flattens the groups into one IndexModel list. When useCache is false, a successful
 * refresh passes null to view.cityList, so null there means the cache was updated and no list came
 * back.
 */
package com.pellavio.manage.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.CityFieldBean;
import com.pellavio.manage.model.IndexModel;
import com.pellavio.manage.mvp.view.CityView;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class CityPresenterImpl implements CityPresenter {

    private CityView view;

    public CityPresenterImpl(CityView view) {
        this.view = view;
    }

    /**
     * 城市类别
     */
    @Override
    public void cityList(boolean useCache, Context context) {
        // A missing or empty cache string still leads to a fetch with returnList true, so the view
        // receives a list either way.
        if (useCache) {// 先从本地缓存拿城市列表 如果没有就从网络拿
            SPUtil spUtil = new SPUtil(context);
            String string = spUtil.getValue("CITY_JSON", "");
            if (TextUtils.isEmpty(string))// 没有城市
                getOnlineCity(context, true);
            else
                view.cityList(cityListArray(string));// 返回默认列表
        } else
            getOnlineCity(context, false);
    }

    /**
     * A failed request calls cityListFail and leaves the cache alone, so an earlier cached list
     * stays usable.
     */
    private void getOnlineCity(Context context, boolean returnList) {// 得到网络请求的城市
        ApiHelper.post(Constants.getContext(), "/suapp/city/group", null, result -> {
                    if (result.isSuccess()) {
                        SPUtil spUtil = new SPUtil(context);
                        spUtil.putValue("CITY_JSON", result.result);
                        if (returnList)// 返回新的城市列表 否则只更新缓存
                            view.cityList(cityListArray(result.result));
                        else
                            view.cityList(null);
                    } else
                        view.cityListFail();
                }
        );
    }

    /**
     * 返回当前城市列表
     */
    private List<IndexModel> cityListArray(String json) {
        List<IndexModel> cityList = new ArrayList<>();
        // Groups A with [x, y] and B with [z] give [x, y, z], with topc set to A, A and B.
        List<CityFieldBean> cityFieldBeans = JSONObject.parseArray(json, CityFieldBean.class);
        for (CityFieldBean cityFieldBean : cityFieldBeans) {
            String string = cityFieldBean.title;
            List<IndexModel> cityEntry = cityFieldBean.cityEntry;
            for (IndexModel indexModel : cityEntry) {
                // Sets topc on the freshly parsed objects themselves, which the view then
                // receives.
                indexModel.topc = string;
                cityList.add(indexModel);
            }
        }
        return cityList;
    }
}
