/*
 * Loads one page of show sessions from check_list and passes the parsed list to TodayShowFragment
 * or OverShowFragment. The isOver value is sent unchanged. The JSON is parsed inside
 * ThreadHelper's run, and result then updates matching rows already stored for the current user. A
 * failed request, an empty list or an unparseable list calls noMore. Every UI step is skipped once
 * the activity is finishing.
 */
package com.pellavio.manage.activity.helper;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.canyinghao.canblock.CanBlock;
import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.manage.activity.checkticket.OverShowFragment;
import com.pellavio.manage.activity.checkticket.TodayShowFragment;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.model.TodayShowResultBean_Table;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

public class TodayShowDataHelper extends CanBlock {

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        View v = new View(context);
        setContentView(v);
        v.setVisibility(View.GONE);
    }

    /**
     * Page size is fixed at 10 and keyword is always empty, so a page holds at most 10 items.
     */
    public void getTodayShowData(BaseActivity activity, BaseFragment baseFragment, boolean showProgress, int isOver, int page){
        ApiParams params = new ApiParams();
        params.add("pageNo", page);
        params.add("pageSize", 10);
        params.add("isOver", isOver);
        params.add("keyword", "");
        ApiHelper.postParamsBody(activity.getApplicationContext(), "/suapp/activity/session/check_list", params, result -> {
            if (result.isSuccess()) {
                // Only the nested result JSON string is passed on for parsing.
                callBack(activity,baseFragment,result.getResultFromResult());
            } else {
                // Only the two known fragment types are notified, and only while the activity is
                // not finishing.
                if (baseFragment instanceof TodayShowFragment) {
                    TodayShowFragment todayShowFragment  = (TodayShowFragment) baseFragment;
                    if (!activity.isFinishing()) {
                        activity.dismissProgressDialog();
                        todayShowFragment.noMore();
                    }
                } else if (baseFragment instanceof OverShowFragment){
                    if (!activity.isFinishing()) {
                        activity.dismissProgressDialog();
                        OverShowFragment overShowFragment = (OverShowFragment) baseFragment;
                        overShowFragment.noMore();
                    }
                }
            }
        });
    }

    private void callBack(final BaseActivity context,final  BaseFragment baseFragment,final String json){
        ThreadHelper.getInstance().runThread(context, new ThreadHelper.ThreadCallBack() {
            @Override
            public Object run(ThreadHelper.ThreadAsync threadAsync) {
                // The value returned here reaches result() as an Object.
                return JSONObject.parseArray(json, TodayShowResultBean.class);
            }

            @Override
            public void result(Object o) {
                List<TodayShowResultBean> fullTimeList = null;
                try {
                    // If o is not a List, the cast failure is swallowed and the list stays null,
                    // which is then handled as an empty page.
                    fullTimeList = (List<TodayShowResultBean>) o;
                }catch (Exception ignored){

                }
                if (fullTimeList != null && fullTimeList.size() > 0) {
                    TodayShowResultBean resultBean;
                    for (TodayShowResultBean bean : fullTimeList) {
                        // Looks up a stored row with the same id for the current user. Incoming
                        // items with no stored row are not inserted.
                        resultBean  = DBHelper.getInstance(false, TodayShowResultBean.class)
                                .forUser(TodayShowResultBean_Table.userId)
                                .is(false, TodayShowResultBean_Table.id.is(bean.getId()))
                                .one();
                        if (resultBean != null) {
                            // The stored session-list JSON is replaced only when the incoming list
                            // is non-empty, but update() runs either way.
                            if (bean.getSessionList() != null && bean.getSessionList().size() >0) {
                                resultBean.setSessionListString(JSON.toJSONString(bean.getSessionList()));
                            }
                            resultBean.update();
                        }
                    }

                    if (baseFragment instanceof TodayShowFragment) {
                        TodayShowFragment todayShowFragment  = (TodayShowFragment) baseFragment;
                        if (!context.isFinishing()) {
                            // The list is refreshed first, then the progress dialog is closed.
                            todayShowFragment.refreshList(fullTimeList);
                            context.dismissProgressDialog();
                        }
                    }  else if (baseFragment instanceof OverShowFragment) {
                        if (!context.isFinishing()) {
                            OverShowFragment overShowFragment= (OverShowFragment) baseFragment;
                            overShowFragment.refreshList(fullTimeList);
                            context.dismissProgressDialog();
                        }
                    }
                }  else {
                    // A null or empty page is treated as the end of the data.
                    if (baseFragment instanceof TodayShowFragment) {
                        TodayShowFragment todayShowFragment  = (TodayShowFragment) baseFragment;
                        if (!context.isFinishing()) {
                            todayShowFragment.noMore();
                            context.dismissProgressDialog();
                        }
                    } else if (baseFragment instanceof OverShowFragment){
                        if (!context.isFinishing()) {
                            context.dismissProgressDialog();
                            OverShowFragment overShowFragment = (OverShowFragment) baseFragment;
                            overShowFragment.noMore();
                        }
                    }
                }
            }

            @Override
            public void progress(Integer... values) {

            }
        });
    }

}
