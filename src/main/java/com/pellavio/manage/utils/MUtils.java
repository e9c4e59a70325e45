/*
 * Static helpers for the manager app's screens. They wrap views in ripple layouts, open and close
 * activities with slide or shared-element animations, build thumbnail image URLs and load them
 * through Fresco, show dialogs and snackbars, and check runtime permissions. They also save
 * bitmaps to external storage and inspect SQLite tables. getDownList and gotoCheck share the
 * downloaded-show rows read through DBHelper: gotoCheck stamps a show's date column when it is
 * opened, and getDownList(true) sorts by that column. No state is kept between calls apart from
 * the constants.
 */
package com.pellavio.manage.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.kale.activityoptions.ActivityCompatICS;
import com.kale.activityoptions.ActivityOptionsCompatICS;
import com.pellavio.libs.utils.FileHelper;
import com.pellavio.libs.view.materialripple.MaterialRippleLayout;
import com.pellavio.manage.App;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.CheckTicketActivity;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.listener.MyClickListener;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.SessionInfo_Table;
import com.pellavio.manage.model.TicketItemBean;
import com.pellavio.manage.model.TicketItemBean_Table;
import com.pellavio.manage.model.TicketSessionResultBean;
import com.pellavio.manage.model.TicketSessionResultBean_Table;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.model.TodayShowResultBean_Table;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.dialog.DialogSelectListener;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MUtils {

    /**
     * Request code passed to requestPermissions in checkSelfPermission, so an activity's
     * onRequestPermissionsResult can recognise the reply by matching this value.
     */
    public static final int REQUEST_PERMISSION = 101;

    public static View setRippleView(View view){
        return setRippleView(view,0,0,false);
    }

    public static View setRippleView(View view,int rippleBackground){
        return setRippleView(view,rippleBackground,0,false);
    }

    public static View setRippleView(View view, int rippleBackground, int rippleBackgroundId) {
        return setRippleView(view,rippleBackground,rippleBackgroundId,false);
    }
    /**
     * Every shorter overload lands here with 0 for the missing ids, false for rippleInAdapter, and
     * then 5 for the rounded corners.
     */
    public static View setRippleView(View view, int rippleBackground, int rippleBackgroundId, boolean rippleInAdapter) {
        return setRippleView(view,rippleBackground,rippleBackgroundId,5,rippleInAdapter);
    }
    public static View setRippleView(View view, int rippleBackground, int rippleBackgroundId,int rippleRoundedCorners, boolean rippleInAdapter) {
        if (rippleBackground == 0) {
            rippleBackground = 0;
        }
        // The ripple colour, alpha 0.4, hover and overlay are fixed for every caller; only the
        // background and the adapter flag vary.
        MaterialRippleLayout.RippleBuilder builder = MaterialRippleLayout.on(view).rippleColor(Color.parseColor("#ff999999"))
                .rippleAlpha(0.4f).rippleHover(true).rippleOverlay(true).rippleInAdapter(rippleInAdapter);
        // A non-zero background resource id takes priority and is the only case where the corner
        // radius is applied; otherwise the plain rippleBackground value is used, including 0.
        if(rippleBackgroundId != 0){
            builder.rippleBackgroundId(rippleBackgroundId);
            builder.rippleRoundedCorners(rippleRoundedCorners);
        } else {
            builder.rippleBackground(rippleBackground);
        }

        // Returns the ripple layout built around the view, so callers must add the returned view
        // to their hierarchy, not the original.
        return builder.create();
    }


    // ========================================Scene Transition Manager================================================================
    public static void startSceneTransition(Activity context, View view, Intent intent) {
        // The shared-element name is "start", the same name startTransitionName puts on the target
        // view; if the two names differ, the scene transition has no matching element.
        startActivitySceneTransition(context, view, intent, "start");
    }

    private static void startActivitySceneTransition(Activity context, View view, Intent intent, String name) {

        ActivityCompat.startActivity(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, name).toBundle());

    }

    private static void startActivityThumbNailScaleAnim(Activity context, View view, Intent intent) {

        // The drawing cache must be on before getDrawingCache is read, or the thumbnail bitmap for
        // the scale-up animation may be null.
        view.setDrawingCacheEnabled(true);
        ActivityCompatICS.startActivity(
                context,
                intent,
                ActivityOptionsCompatICS.makeThumbnailScaleUpAnimation(
                        view, view.getDrawingCache(), 0, 0).toBundle());

    }

    public static void startTransitionName(final Activity context, int imageResId, final View view) {
        // Only the view gets the "start" transition name; context and imageResId are not read.
        ViewCompat.setTransitionName(view, "start");
    }


    // ====================================================================================================
    public static void startActivity(Activity context, Intent intent) {
        // overridePendingTransition must run right after startActivity to replace the default
        // animation for this launch.
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_switch_push_left_in, R.anim.activity_switch_push_left_out); //设置跳转动画
    }

    public static void startActivityForResult(Activity context, Intent intent, int requestCode) {
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.activity_switch_push_left_in, R.anim.activity_switch_push_left_out); //设置跳转动画
    }

    public static void finish(Activity activity) {
        // The right-side animation pair mirrors the left-side pair used when opening, so leaving
        // slides back the way it came.
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_switch_push_right_in, R.anim.activity_switch_push_right_out); //设置返回动画
    }

    public static void showSnackbar(View view, String text, String action, View.OnClickListener listener) {
        // Only the text is shown, through PhoneHelper; the view, action and listener arguments are
        // not read here.
        PhoneHelper.getInstance().show(text);
    }

    public static void showSnackbar(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.parseColor("#232429"));
        // An empty action label with a null listener shows no visible action, while the long
        // duration and the dark background still apply.
        snackbar.setAction("", null).setActionTextColor(Color.WHITE).show();
    }


    public static String getImageUrl(String url, int width, int height) {
        // Null or empty input skips all rewriting and is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            // A value without a scheme is treated as a server-relative path, e.g. "a/b.jpg"
            // becomes Constants.SERVER_IMG + "a/b.jpg".
            if (!url.contains("://"))
                url = Constants.SERVER_IMG+url;
            // Any URL containing the substring "file" anywhere is returned at this point, without
            // size parameters.
            if (url.contains("file"))
                return url;
            // Replaces the segment between the last two dots with "0x0", e.g.
            // ".../group1/x.200x200.jpg" becomes ".../group1/x.0x0.jpg".
            if (url.contains("group")) {
                int lastIndex = url.lastIndexOf(".");
                String temp = url.substring(0, lastIndex);
                int index = temp.lastIndexOf(".");
                url = url.substring(0, index) + ".0x0" + url.substring(lastIndex);
            }
            // Any existing query string is dropped, so the size parameters appended next are the
            // only ones.
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }

            // With width 300 and height 0 this appends
            // "?imageMogr2/thumbnail/300x/gravity/Center/crop/300x"; when both are 0, no
            // parameters are added.
            if (width != 0 && height == 0) {
                url = url + "?imageMogr2/thumbnail/" + width + "x/gravity/Center/crop/" + width + "x";
            } else if (width == 0 && height != 0) {
                url = url + "?imageMogr2/thumbnail/x" + height + "/gravity/Center/crop/x" + height;
            } else if (width != 0 && height != 0) {
                url = url + "?imageMogr2/thumbnail/!" + width + "x" + height + "r/gravity/Center/crop/!" + width + "x" + height;
            }
        }
        return url;
    }

    public static boolean isTopActivity(Activity activity) {
        ActivityManager mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads the top activity of the first running task; the list is assumed non-empty, since
        // get(0) would throw on an empty one.
        ComponentName cn = mActivityManager.getRunningTasks(1).get(0).topActivity;

        // 判断当前顶部的Activity是否是传入的Activity
        KLog.d("showstarttool","isTopActivity = "+cn.getClassName());
        // The match uses contains rather than equality, so a top class name that merely includes
        // the given one also counts as on top.
        boolean isTop = cn.getClassName().contains(activity.getComponentName().getClassName());
        KLog.d("showstarttool","isTop = "+isTop);

        return isTop;
    }

    public static void setDraweeImage(SimpleDraweeView view, String url, int width, int height) {
        // The URL is built from the caller's width and height before the defaults below are
        // applied, so 0 means no size parameters in the URL but a decode size of Constants.dp_50.
        url = getImageUrl(url, width, height);
        if (width <= 0) {
            // 默认状态下为50dp
            width = Constants.dp_50;
        }
        if (height <= 0) {
            height = Constants.dp_50;
        }
        // ResizeOptions makes Fresco decode at roughly the target size, and local thumbnail
        // previews let local files show a preview first.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }

    // 单纯加载本地图片时，使用该方法
    public static void loadResPic(Context context, SimpleDraweeView imgHead, int id)
    {
        imgHead.setImageURI(Uri.parse("res://"+context.getPackageName()+"/" + id));
    }

    public static AlertDialog isSyncDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // 设置对话框标题
        builder.setTitle("同步中");

        // 设置对话框消息
        builder.setMessage("正在进行数据同步，请稍后...");

        // show() both displays and returns the dialog; it has no buttons, so the caller must keep
        // the reference and dismiss it.
        return builder.show();
    }

    /**
     * @Description 跳转验票页面，并更新该演出的最近打开时间
     * @param bean
     */
    public static void gotoCheck(BaseActivity context, String name, SessionInfo bean){
        Intent intent = new Intent(context, CheckTicketActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("title", name);
        // Finds the downloaded show with the session's showId for the current user; if none is
        // stored, the activity still starts without a timestamp update.
        TodayShowResultBean downBean = (TodayShowResultBean) DBHelper.getInstance(false,TodayShowResultBean.class).
                forUser(TodayShowResultBean_Table.userId).
                is(false, TodayShowResultBean_Table.id.is(bean.getShowId())).one();
        if(downBean!=null) {
            // Stamps the current time into the date column that getDownList(true) sorts on.
            downBean.setDate((System.currentTimeMillis()));
            DBHelper.updateItem(downBean);
        }
        startActivity(context, intent);
    }

    private static final int ARTIST = 2;        //艺人
    private static final int SITE = 3;          //场地管理员
    private static final int FACTORY = 5;       //厂牌

    /**
     * @Description 根据用户获取身份
     */
    public static String getIdentityByUserType(){
        String identity = "";
        // User types other than the three constants below leave the identity as an empty string.
        switch (SPUtileBiz.getInstance().getUserType()) {
            case ARTIST:
                identity = "艺人";
                break;
            case FACTORY:
                identity = "厂牌";
                break;
            case SITE:
                identity = "场地";
                break;
        }
        return identity;
    }

    /**
     * @Description 获取已下载的演出列表，并清理结束超过36小时且有未验票场次的演出
     * @param hasChoose true 按最近打开时间排序，false 按演出开始时间排序
     * @return list
     */
    public static List<TodayShowResultBean> getDownList(boolean hasChoose){
        List<TodayShowResultBean> list;
        // true sorts on the last-opened date column, false on showStartDate; both are limited to
        // the current user's rows.
        if(hasChoose)
            list = DBHelper.getInstance(false,TodayShowResultBean.class).forUser(TodayShowResultBean_Table.userId).orderBy(false, TodayShowResultBean_Table.date).list();
        else
            list = DBHelper.getInstance(false,TodayShowResultBean.class).forUser(TodayShowResultBean_Table.userId).orderBy(true, TodayShowResultBean_Table.showStartDate).list();
        if(list!=null&&!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                final TodayShowResultBean bean = list.get(i);
                // Rebuilds the in-memory session list from the stored JSON string; later cleanup
                // iterates this parsed list, not the table rows.
                bean.setSessionList((ArrayList<SessionInfo>) JSON.parseArray(bean.getSessionListString(), SessionInfo.class));

                // The earliest stored session's start time replaces showStartDate on the returned
                // object only; it is not written back to the database.
                List<SessionInfo> sessions = DBHelper.getInstance(false, SessionInfo.class).forUser(SessionInfo_Table.userId)
                        .is(false, SessionInfo_Table.showId.is(bean.id)).orderBy(true, SessionInfo_Table.sessionStartTime).list();
                if(sessions!=null&&sessions.size()>0){
                    SessionInfo info = sessions.get(0);
                    bean.showStartDate = info.getSessionStartTime();
                }

                long endDate = bean.showEndDate;
                // Whole hours since the show ended, using integer division: ending 130,000,000 ms
                // ago gives 36, so the show qualifies.
                long hours = (System.currentTimeMillis() - endDate) / (1000 * 60 * 60);
                // Shows that ended at least 36 hours ago are kept only if every parsed session has
                // a check result with isCheck true.
                if (hours >= 36) {
                    ArrayList<SessionInfo> sessionList = bean.getSessionList();
                    if (sessionList != null && sessionList.size() > 0) {
                        for (SessionInfo info : sessionList) {
                            TicketSessionResultBean resultBean =
                                    (TicketSessionResultBean) DBHelper.getInstance(false, TicketSessionResultBean.class).forUser(TicketSessionResultBean_Table.userId).is(false, TicketSessionResultBean_Table.activitySessionId.is(info.id)).one();
                            // The same show can be hit once for each failing session.
                            if(resultBean == null || !resultBean.isCheck) {
                                DBHelper.deleteItem(bean);
                                DBHelper.getInstance(true, TicketItemBean.class).is(false, TicketItemBean_Table.id.is(""+info.getId())).forUser(
                                        TicketItemBean_Table.userId).delete();
                                // remove returns false after the first removal, so i is
                                // decremented at most once per show and the next element is not
                                // skipped.
                                if (list.remove(bean)) {
                                    i--;
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    // 传入显示图片的path 如果是WiFi则返回大图 如果是手机网络则返回小图
    public static String getBitmapStringByNetWork(Context context, String path) {

        // Network type 1 allows 200, type 2 allows 100, types 3 and 4 allow 150, and any other
        // type returns null without touching the file.
        int netType = PhoneHelper.getInstance().getNetType();
        int mByteforPhone=200;
        switch (netType){
            case 2:
                 mByteforPhone=100;
                break;
            case 1://wifi
                 mByteforPhone=200;
                break;

            case 3: //3G
            case 4: //4G
                 mByteforPhone=150;
                 break;

            default:
                return null;
        }

        File cacheFile = new File(path);
        // The threshold is compared in whatever unit BitmapHelper.getFileSize returns; a size of 0
        // never takes the early return and goes through re-encoding.
        long picSize = BitmapHelper.getInstance().getFileSize(cacheFile);
        KLog.e("showstarttool","picsize:"+picSize);
        // Files under the threshold are returned as they are, with no copy.
        if (picSize>0 && picSize<mByteforPhone) {
            return path;
        }
        //容量大的情况下处理图片
        Bitmap bitmap = BitmapHelper.getInstance().getBitmapByNetWork(path);
        // Each call writes a new file in the external cache, named with the current millisecond
        // timestamp.
        File saveFile = new File(context.getExternalCacheDir(), "temp"+System.currentTimeMillis()+".jpg");
        BitmapHelper.getInstance().saveBitmapForSdCard(bitmap, saveFile.getAbsolutePath());//尝试保存
        // The new file's path is returned whatever saveBitmapForSdCard did.
        return saveFile.getAbsolutePath();
    }

    /**
     *  保存Bitmap到手机卡
     * @param bitmap
     */
    public static boolean saveBitmapToSdCard(Context context, Bitmap bitmap) {
        // Returns false without writing anything when the bitmap is null or external storage is
        // not mounted.
        if (bitmap == null)
            return false;
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        boolean result = false;
        FileOutputStream fos = null;
        File file = null;
        try {
            File path = new File(FileHelper.getInstance().getExternalStorePath(), "XiuDong/manage");
            long timemills = Calendar.getInstance().getTimeInMillis();
            // The file name is the current time in milliseconds, so two saves in the same
            // millisecond collide.
            file = new File(path,timemills+".jpg");
            if (!path.exists()) {
                path.mkdirs();
            }
            // If the file already exists, this returns false; the stream is not open yet, so the
            // finally block has nothing to close.
            if (!file.createNewFile()) {
                return false;
            }
            fos = new FileOutputStream(file);
            // JPEG at quality 80; result reflects compress's own success flag.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (result) {
            // Only successful saves are announced to the media scanner, so the image can show up
            // in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
        return result;
    }

    public static boolean checkColumnExists(SQLiteDatabase db, String tableName, String columnName)
    {
        boolean result = false ;
        Cursor cursor = null ;

        try{

            //查询建表语句中是否包含该列
            cursor = db.rawQuery( "select * from sqlite_master where name = ? and sql like ?"
                    , new String[]{tableName, "%" + columnName + "%"} );

            // The table has the column if its CREATE statement contains the name as a substring,
            // e.g. "id" also matches a table that only has "userId".
            result = null != cursor && cursor.moveToFirst() ;

        }catch (Exception e){
            // Any query failure is logged and reported as false, the same as an absent column.
            Log.e("SQLiteDatabase","checkColumnExists2..." + e.getMessage()) ;
        }finally{
            if(null != cursor && !cursor.isClosed()){
                cursor.close() ;
            }
        }

        return result ;

    }

    public static String getColumnString(String tableName){
        String[] columnArray = getColumns(tableName);
        // Joins names with a trailing space each, e.g. ["id","name"] gives "id name "; a missing
        // database or a failed query gives "".
        String columns = "";
        if(columnArray!=null&&columnArray.length!=0){
            for(String str:columnArray){
                columns += str+" ";
            }
        }
        return columns;
    }
    public static String[] getColumns(String tableName) {
        SQLiteDatabase db = null;
        // Looks up the app's showstart.db file directly; null is returned before opening if it has
        // not been created.
        File file = App.getInstance().getDatabasePath("showstart.db");
        if (!file.exists()) {
            KLog.e("showstarttool","!file.exists()");
            return null;
        }
        String[] strTableInfo = null;
        String sqlStatement = "";
        Cursor c = null;
        try {
            // Opened read-only with its own handle, which is closed in the finally block below.
            db = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            // 表名不能作为参数绑定，按标识符加引号转义
            sqlStatement = "SELECT * FROM \"" + tableName.replace("\"", "\"\"") + "\" limit 1";
            c = db.rawQuery(sqlStatement, new String[] { });
            // Column names come from the statement itself, so they are returned even when the
            // table has no rows.
            strTableInfo = c.getColumnNames();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != c && !c.isClosed()) {
                c.close();
            }
            if (null != db && db.isOpen()) {
                db.close();
            }
        }
        if (null != strTableInfo){
            KLog.e("showstarttool",strTableInfo.length+"lenght");
            for (String columnName : strTableInfo)
                KLog.e("showstarttool",columnName);
        } else {
            KLog.e("showstarttool","error");
        }
        return strTableInfo;
    }

    public static boolean checkSelfPermission(Activity context, String permission, String msg, MyClickListener<Boolean> callback) {
        boolean isSucc = false;
        // An existing grant reports true; otherwise the system request is started and false is
        // reported right away.
        if (checkPermission(context, permission)) {
            isSucc = true;
        } else {
            ActivityCompat.requestPermissions(context, new String[]{permission}, REQUEST_PERMISSION);
        }
        // The callback runs synchronously with the current state, so after a request it receives
        // false before the user answers.
        if (callback != null) {
            callback.callBack(isSucc);
        }
        return isSucc;
    }

    public static boolean checkPermission(Activity context, String permission) {
        int result = ActivityCompat.checkSelfPermission(context, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public static void showMessageOKCancel(Activity context, String message, DialogInterface.OnClickListener okListener) {
        // Uses the framework AlertDialog, not the AppCompat one, with only a confirm button;
        // okListener runs only when that button is pressed.
        new android.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确认", okListener)
                .create()
                .show();
    }

    private static void showPerDialog(Activity activty, DialogSelectListener listener) {
        DefaultDialog dialog = new DefaultDialog(activty);
        // Only one button is left, so every choice goes through the listener set below.
        dialog.HideCancleBtn();
        dialog.setDescription(activty.getString(R.string.request_permission_open));
        // Clicks are forwarded by method reference to the listener's onChlidViewClick.
        dialog.setDialogListener(listener::onChlidViewClick);
        dialog.show();
    }
}
