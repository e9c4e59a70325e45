/*
 * A popup shown at the bottom of the screen that displays one part-time staff record and turns
 * taps into EventBus events for the hosting screen. The record's name, formatted phone, remarks,
 * avatar and permitted activities with their times are shown. Both constructors inflate the same
 * layout and fill it the same way. The LinearLayout constructor also sets checkPartPhone, which
 * switches the avatar-tap and confirm events to their phone variants. uploadImg takes a picked
 * file path, uploads it and reports the new path to the server, then refreshes the avatar and the
 * local DB copy; every dismissal posts JobManConfirmEvent through onDismiss.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.CheckPartTimeJobActivity;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.model.ShowTimeBean;
import com.pellavio.manage.model.event.JobManConfirmEvent;
import com.pellavio.manage.model.event.JobManConfirmPhoneEvent;
import com.pellavio.manage.model.event.JobManCutImgEvent;
import com.pellavio.manage.model.event.JobManCutPhoneImgEvent;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.fileUploadUtil.UploadFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopCheckPartJob extends PopupWindow implements PopupWindow.OnDismissListener
{
    @BindView(R.id.p_rl)
    RelativeLayout mP;
    @BindView(R.id.icon)
    ImageView     icon;
    @BindView(R.id.iv_bg)
    SimpleDraweeView logo;
    @BindView(R.id.click_h)
    TextView         clickH;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_msg)
    TextView userMsg;
    @BindView(R.id.title)
    TextView title;
    /**
     * Container that activity rows are appended to; it also anchors the snackbars shown on upload
     * or update failure.
     */
    @BindView(R.id.item)
    LinearLayout show;
    /**
     * Made visible by showW.
     */
    @BindView(R.id.no_is)
    LinearLayout no_is;
    /**
     * Avatar decode size in pixels: 140 dp converted for the current screen density, used for both
     * width and height each time logo is loaded.
     */
    int size = PhoneHelper.getInstance().dp2Px(140.0F);
    private View             root;
    private FrameLayout      showView;
    private Context          context;
    private JobManBean       bean;
    /**
     * True only for the LinearLayout constructor; OnClicks reads it to choose
     * JobManCutPhoneImgEvent and JobManConfirmPhoneEvent over the non-phone events.
     */
    private boolean          checkPartPhone = false;

    /**
     * Builds and fills the popup without displaying it; show() must be called afterwards.
     */
    public PopCheckPartJob(Context context, FrameLayout showView, JobManBean bean){
        super(context);
        this.showView = showView;
        this.context = context;
        this.bean = bean;
        root = LayoutInflater.from(context).inflate(R.layout.custom_pop_part_job, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty BitmapDrawable background, together with setFocusable and setOutsideTouchable,
        // lets outside touches and the back key close the window.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(com.pellavio.libs.R.style.AnimBottom);
        setTouchable(true);
        // Routes every dismissal, whatever its cause, to onDismiss below.
        setOnDismissListener(this);
        userName.setText(bean.name);
        // Area codes are read as "<digits>_<region>", and "86_CN" shows the bare number. For
        // example, "44_GB" with telephone "12345" gives indexOf("_") = 2, then "44", shown as "+44
        // 12345". With no underscore, indexOf returns -1, substring throws, and the catch shows
        // the bare number.
        if (bean.areaCode.equals("86_CN")){
            userPhone.setText(bean.telephone);
        } else {
            try {
                String code = bean.areaCode.substring(0, bean.areaCode.indexOf("_"));
                String s = "+" + code + " " + bean.telephone;
                userPhone.setText(s);
            } catch (Exception e){
                e.printStackTrace();
                userPhone.setText(bean.telephone);
            }
        }
        // Null or empty remarks hide the line instead of leaving a blank row.
        if (!TextUtils.isEmpty(bean.remarks)){
            userMsg.setText(bean.remarks);
        } else {
            userMsg.setVisibility(View.GONE);
        }

        // With an avatar URL the placeholder hint and icon are hidden and the image is loaded at
        // size by size; otherwise the layout's placeholder views stay as inflated.
        if (!TextUtils.isEmpty(bean.avatar)){
            clickH.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
            MUtils.setDraweeImage(logo, bean.avatar, size, size);
        }

        // permitActivityList is a JSON array string, and each parsed ShowTimeBean becomes one row
        // with its activity name and permitted time, appended to show in array order. A null
        // result or an empty array adds no rows.
        List<ShowTimeBean> timeList = JSONObject.parseArray(bean.permitActivityList, ShowTimeBean.class);
        if (timeList != null && timeList.size() > 0){
            for (ShowTimeBean item : timeList){
                View child = LayoutInflater.from(context).inflate(R.layout.activity_check_partjob_item, null);
                TextView name = child.findViewById(R.id.show_name);
                TextView code = child.findViewById(R.id.time);
                name.setText(item.activityName);
                code.setText(item.permitTime);
                show.addView(child);
            }
        }
    }
    /**
     * Same setup as the FrameLayout constructor, but checkPartPhone is set true, so later taps in
     * OnClicks post the phone variants of the events.
     */
    public PopCheckPartJob(Context context,LinearLayout showView, JobManBean bean){
        super(context);
        this.context = context;
        this.bean = bean;
        checkPartPhone = true;
        root = LayoutInflater.from(context).inflate(R.layout.custom_pop_part_job, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(com.pellavio.libs.R.style.AnimBottom);
        setTouchable(true);
        setOnDismissListener(this);
        userName.setText(bean.name);
        if (bean.areaCode.equals("86_CN")){
            userPhone.setText(bean.telephone);
        } else {
            try {
                String code = bean.areaCode.substring(0, bean.areaCode.indexOf("_"));
                String s = "+" + code + " " + bean.telephone;
                userPhone.setText(s);
            } catch (Exception e){
                e.printStackTrace();
                userPhone.setText(bean.telephone);
            }
        }
        if (!TextUtils.isEmpty(bean.remarks)){
            userMsg.setText(bean.remarks);
        } else {
            userMsg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.avatar)){
            clickH.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
            MUtils.setDraweeImage(logo, bean.avatar, size, size);
        }

        List<ShowTimeBean> timeList = JSONObject.parseArray(bean.permitActivityList, ShowTimeBean.class);
        if (timeList != null && timeList.size() > 0){
            for (ShowTimeBean item : timeList){
                View child = LayoutInflater.from(context).inflate(R.layout.activity_check_partjob_item, null);
                TextView name = child.findViewById(R.id.show_name);
                TextView code = child.findViewById(R.id.time);
                name.setText(item.activityName);
                code.setText(item.permitTime);
                show.addView(child);
            }
        }
    }

    /**
     * Clicks on these three views arrive through the binding's debounced listeners, and the switch
     * picks the action by view ID.
     */
    @OnClick({
            R.id.button, R.id.user_icon, R.id.p_rl
    })
    public void OnClicks(View view){
        switch (view.getId()){
            // Only posts a request event; the popup is not dismissed, so it stays open for the
            // avatar upload that may follow.
            case R.id.user_icon:
                if (checkPartPhone){
                    EventBus.getDefault().post(new JobManCutPhoneImgEvent());
                } else {
                    EventBus.getDefault().post(new JobManCutImgEvent());
                }
                break;
            case R.id.p_rl:
                dismiss();
                break;
            // dismiss() runs first, so onDismiss has already posted JobManConfirmEvent before the
            // event below is posted.
            case R.id.button:
                dismiss();
                if (checkPartPhone){
                    EventBus.getDefault().post(new JobManConfirmPhoneEvent());
                } else {
                    EventBus.getDefault().post(new JobManConfirmEvent());
                }
                break;
            default:
                break;
        }
    }
    /**
     * Shows the no_is section and, when there is no avatar, also hides clickH; if no_is is unbound
     * (null) nothing changes.
     */
    public void showW(){
        if (no_is != null){
            no_is.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.avatar)){
                clickH.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Precondition: list holds at least one path, and only the first is used. context must be a
     * CheckPartTimeJobActivity; its progress dialog is closed here on the failure paths, and by
     * uploadUserHead after a successful upload.
     */
    public void uploadImg(ArrayList<String> list){
        String path = list.get(0);
        // Without a network connection the upload is not attempted; the dialog is closed and a
        // message shown.
        if (!PhoneHelper.getInstance().isNetworkConnected()){
            ((CheckPartTimeJobActivity) context).dismissProgressDialog();
            PhoneHelper.getInstance().show("网络链接失败...");
            return;
        }
        UploadFileUtil.UPLoadImgFile((CheckPartTimeJobActivity) context, new File(path), new UploadFileUtil.OnUploadStatus()
        {
            @Override
            public void onUploadSuccess(String data){
                // The upload returns a relative path. bean.avatar gets it with a fixed host prefix
                // for display, while uploadUserHead sends the raw relative path to the server.
                String head="https://s2.media-host.example"+data;
                bean.avatar = head;
                uploadUserHead(data);
            }

            // On failure the progress dialog opened by the caller is closed and the error, if
            // any, is shown.
            @Override
            public void onUploadFail(String error){
                ((CheckPartTimeJobActivity) context).dismissProgressDialog();
                if (!TextUtils.isEmpty(error)){
                    MUtils.showSnackbar(show, error, "", null);
                }
            }
        });
    }

    /**
     * Sends the bean id and the relative avatar path to the server. bean.avatar already holds the
     * new full URL before this request, whatever its outcome.
     */
    private void uploadUserHead(String head){
        ApiParams params = new ApiParams();
        params.put("id", bean.id);
        params.put("avatar", head);

        // The callback always closes the progress dialog first. On success it hides the
        // placeholder views, loads bean.avatar and writes the bean to the local DB. On failure it
        // shows the server message, if any, and the DB is not updated.
        ApiHelper.post(context.getApplicationContext(), "/suapp/permit/update/avatar", params, result -> {
            ((CheckPartTimeJobActivity)context).dismissProgressDialog();
            if (result.isSuccess()) {
                clickH.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                MUtils.setDraweeImage(logo, bean.avatar, size, size);
                DBHelper.updateItem(bean);
            }else {
                if (!TextUtils.isEmpty(result.msg)){
                    MUtils.showSnackbar(show, result.msg.toString(), "", null);
                }
            }
        });
    }
    /**
     * Anchored at the bottom edge with zero offsets; the full width comes from the constructor.
     * Returns this so construction and display can be chained.
     */
    public PopCheckPartJob show(){
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * Fires on every dismissal in both modes: outside taps, the back key, and taps on p_rl or
     * button.
     */
    @Override
    public void onDismiss(){
        EventBus.getDefault().post(new JobManConfirmEvent());
    }
}
