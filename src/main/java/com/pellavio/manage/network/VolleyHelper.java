/*
 * Builds form requests and sends them through one app-wide Volley queue. Each getInstance returns
 * a new builder. The caller sets url, adds params and headers, chooses post or get, and finishes
 * with setCallBack. setCallBack checks connectivity and queues a StringRequest. The raw response
 * text goes straight to the callback without being parsed.
 */
package com.pellavio.manage.network;

import android.content.Context;
import android.os.Build;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pellavio.manage.App;
import com.pellavio.manage.model.UserLocalBean;
import com.pellavio.manage.utils.PhoneHelper;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class VolleyHelper{
    String net_hint = "请检查网络连接...";
    String url;
    RequestQueue requestQueue;
    Map<String,String> params;
    /**
     * Defaults to 0, which is Volley's GET, until post or get sets it.
     */
    int method;
    HashMap<String,String> headers;
    private static RequestQueue sharedQueue;

    /**
     * Built from the application context so that no Activity is retained. Because the method is
     * synchronized, callers racing on first use still get a single queue.
     */
    private static synchronized RequestQueue sharedQueue(Context act){
        if(sharedQueue==null)
            sharedQueue=Volley.newRequestQueue(act.getApplicationContext());
        return sharedQueue;
    }

    public static VolleyHelper getInstance(){
        return new VolleyHelper();
    }

    public VolleyHelper add(String key,String value){
        if(params==null)
        params=new HashMap<>();
        params.put(key,value);
        KLog.e("showstarttool", key + "=" + value);
        return this;
    }
    /**
     * A repeated key is joined with ";". Example: adding Cookie "a=1" and then "b=2" gives
     * "a=1;b=2".
     */
    public VolleyHelper addHeader(String key,String value){
        if(headers==null)
            headers=new HashMap<>();
        if(headers.containsKey(key)){
            String v=headers.get(key);
            headers.put(key,v+";"+value);
        }else{
            headers.put(key,value);
        }
        KLog.e("showstarttool", key + "=" + value);
        return this;
    }

    /**
     * With server true, the path is appended to the fixed API base. With false, url is used
     * exactly as given.
     */
    public VolleyHelper url(boolean server,String url){
        if(server)
            this.url="http://api.ticketing.example/suapp"+url;
        else
            this.url=url;
        KLog.e("showstarttool", this.url);
        return this;
    }

    /**
     * Device and user fields are appended each time this is called, so calling it twice overwrites
     * the same keys.
     */
    public VolleyHelper post(){
        postfix(true);
        method=Request.Method.POST;
        return this;
    }

    private void postfix(boolean isUserId) {
        UserLocalBean user= App.getInstance().getUser_2();
        add("terminal", "android");
        add("sysVersion", Build.VERSION.RELEASE);
        add("appVersion", PhoneHelper.getInstance().getVersion());
        if(user!=null&&!TextUtils.isEmpty(user.userName)){
            add("sign", user.sign);
            if(isUserId){
                add("userId", "" + user.userId);
                add("childId", "" + user.childId);
                add("userType", "" + user.userType);
            }
        }
    }

    /**
     * Only sets the method: no device fields are added. Volley sends getParams only as a POST or
     * PUT body, so params are not sent with a GET.
     */
    public VolleyHelper get(){
        method=Request.Method.GET;
        return this;
    }

    /**
     * Volley delivers both listeners on the main thread, so callBack can touch views directly.
     */
    public void setCallBack(final Context act, final Fragment frg, final CallBack callBack){
        if(!PhoneHelper.getInstance().isNetworkConnected()){
            if(callBack!=null)
                callBack.onFailure(net_hint);
            return;
        }

        requestQueue= sharedQueue(act);
        StringRequest stringRequest = new StringRequest(method, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        KLog.e("showstarttool", url);
                        KLog.json("showstarttool", response);
                        if (callBack!=null)
                            callBack.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                KLog.e("showstarttool", error);
                if (callBack!=null)
                    callBack.onFailure(error.getMessage());
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // With no params added, Volley's default is used instead.
                return params!=null?params:super.getParams();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                 return headers!=null?headers:super.getHeaders();
            }
        };
        // 30-second timeout with zero retries, so each request is sent only once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,0,1.0f));
        requestQueue.add(stringRequest);
    }

    public interface CallBack{
        void onFailure(String msg);
        void onResponse(String json);
    }

}
