/*
 * Persists login and user-profile values in the default MMKV store through one shared instance,
 * pairing each save method with a getter that reads back the same key. Every getter goes through a
 * typed decode helper that supplies a fallback when the key is absent: an empty string for text, 0
 * for numbers, and a per-key default for booleans. The store handle is a static field filled by
 * the constructor. So getInstance must run once, after MMKV has been initialised as
 * ThirdSDKUtils.init does, before any static helper such as removeKey or clearAll is called.
 */
package com.pellavio.manage.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class SPUtileBiz {
    private static SPUtileBiz spUtileBiz;
    /**
     * Shared by every instance and by the static helpers, and null until the first constructor
     * call. A static helper called before getInstance would therefore throw a
     * NullPointerException.
     */
    private static MMKV mv;
    /**
     * Public, so more instances can be made; each one only reassigns the static mv to
     * MMKV.defaultMMKV(), and all of them read and write through that same handle.
     */
    public SPUtileBiz() {
        mv = MMKV.defaultMMKV();
    }
    /**
     * 双重检查
     */
    public static SPUtileBiz getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each building an instance.
        if (spUtileBiz == null) {
            synchronized (SPUtileBiz.class){
                if(spUtileBiz == null){
                    spUtileBiz = new SPUtileBiz();
                }
            }
        }
        return spUtileBiz;
    }

    /**
     * aesKey
     */
    public String getAESKey() {
        // Returns an empty string, not null, when nothing has been saved under this key.
        return decodeString("aesKey");
    }
    public void saveAESKey(String aesKey) {
        encode("aesKey", aesKey);
    }
    /**
     * DEVICE_ID
     */
    public void saveUUID(String uuid) {
        encode("DEVICE_ID", uuid);
    }
    public String getUUID() {
        return decodeString("DEVICE_ID");
    }

    public void saveLoginName(String loginName) {
        encode("login_name", loginName);
    }
    public String getLoginName() {
        return decodeString("login_name");
    }

    public void saveLoginPwd(String loginPwd) {
        // Stored under the key login_paw, and getLoginPwd reads the same spelling; renaming one
        // side alone would make the getter return the empty default.
        encode("login_paw", loginPwd);
    }
    public String getLoginPwd() {
        return decodeString("login_paw");
    }

    public void saveUserID(int userID) {
        encode("user_id", userID);
    }
    public int getUserID() {
        // A missing id reads as 0, so callers cannot tell an unsaved id from a stored 0.
        return decodeInt("user_id");
    }

    /**
     * 保存是否在线模式
     * @param tmodel
     */
    public void saveCheckTModel(boolean tmodel) {
        encode("online_model", tmodel);
    }
    public boolean getCheckTModel() {
        // Defaults to true, so online mode counts as on until false has been saved.
        return decodeBoolean("online_model",true);
    }

    public void saveUserFID(int userID) {
        encode("user_fid", userID);
    }
    public int getUserFID() {
        return decodeInt("user_fid");
    }

    public void saveUserName(String userName) {
        encode("user_name", userName);
    }
    public String getUserName() {
        return decodeString("user_name");
    }

    public void saveUserType(int userType) {
        encode("user_type", userType);
    }
    public int getUserType() {
        return decodeInt("user_type");
    }

    public void saveUserIcon(String userIcon) {
        encode("user_avatar", userIcon);
    }
    public String getUserIcon() {
        return decodeString("user_avatar");
    }

    public void saveUserSign(String userSign) {
        encode("user_sign", userSign);
    }
    public String getUserSign() {
        return decodeString("user_sign");
    }

    public void saveUserIsAdmin(int userIsAdmin) {
        encode("user_is_admin", userIsAdmin);
    }
    public int getUserIsAdmin() {
        return decodeInt("user_is_admin");
    }

    public void saveUserIsRealName(int userIsRealName) {
        encode("user_is_realname", userIsRealName);
    }
    public int getUserIsRealName() {
        return decodeInt("user_is_realname");
    }

    public void saveUserPermission(String userPermission) {
        encode("user_permission", userPermission);
    }
    public String getUserPermission() {
        return decodeString("user_permission");
    }

    public void saveUserStatus(int userStatus) {
        encode("user_status", userStatus);
    }
    public int getUserStatus() {
        return decodeInt("user_status");
    }

    public void saveUserLoginTime(long userLoginTime) {
        encode("user_login_time", userLoginTime);
    }
    public long getUserLoginTime() {
        return decodeLong("user_login_time");
    }

    public void saveUserMaster(int isMaster) {
        encode("user_ismaster", isMaster);
    }
    public int getUserIsMaster() {
        return decodeInt("user_ismaster");
    }

    public void saveUserCity(String userCity) {
        encode("user_city", userCity);
    }
    public String getUserCity() {
        return decodeString("user_city");
    }

    public void saveUserSiteCode(String userSiteCode) {
        encode("user_site_code", userSiteCode);
    }
    public String getUserSiteCode() {
        return decodeString("user_site_code");
    }

    public void saveUser1001(boolean user1001) {
        encode("user_1001", user1001);
    }
    public boolean getUser1001() {
        // Unlike getCheckTModel, this flag defaults to false.
        return decodeBoolean("user_1001", false);
    }

    /**
     * Dispatches on the runtime type so each value goes to MMKV's matching typed encode; the
     * autoboxed arguments from the save methods land in the Integer, Boolean or Long branches. Any
     * other type is stored as its toString text and can only be read back as a string. A null
     * object matches no instanceof test and throws a NullPointerException at the final toString
     * call.
     */
    private static void encode(String key, Object object) {
        if (object instanceof String) {
            mv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mv.encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mv.encode(key, (Boolean) object);
        } else if (object instanceof Float) {
            mv.encode(key, (Float) object);
        } else if (object instanceof Long) {
            mv.encode(key, (Long) object);
        } else if (object instanceof Double) {
            mv.encode(key, (Double) object);
        } else if (object instanceof byte[]) {
            mv.encode(key, (byte[]) object);
        } else {
            mv.encode(key, object.toString());
        }
    }

    private static void encodeSet(String key, Set<String> data) {
        mv.encode(key, data);
    }

    private static void encodeParcelable(String key, Parcelable object) {
        mv.encode(key, object);
    }

    /**
     * Public and boxed, but backed by a primitive read with default 0, so it never returns null.
     */
    public Integer decodeInt(String key) {
        return mv.decodeInt(key, 0);
    }

    private Integer decodeInt(String key, int defaultValue) {
        return mv.decodeInt(key, defaultValue);
    }

    private Double decodeDouble(String key) {
        // The 0.0f float literal is widened to a double default of 0.0.
        return mv.decodeDouble(key, 0.0f);
    }

    private Long decodeLong(String key) {
        return mv.decodeLong(key, 0);
    }

    private Boolean decodeBoolean(String key) {
        return mv.decodeBool(key, false);
    }

    private Boolean decodeBoolean(String key, boolean defaultValue) {
        return mv.decodeBool(key, defaultValue);
    }

    private Float decodeFloat(String key) {
        return mv.decodeFloat(key, 0f);
    }

    private byte[] decodeBytes(String key) {
        return mv.decodeBytes(key);
    }

    private String decodeString(String key) {
        return mv.decodeString(key, "");
    }

    private String decodeString(String key, String defaultValue) {
        return mv.decodeString(key, defaultValue);
    }

    private Set<String> decodeStringSet(String key) {
        // A missing key yields the immutable empty set from Collections.emptySet.
        return mv.decodeStringSet(key, Collections.emptySet());
    }

    private Parcelable decodeParcelable(String key) {
        return mv.decodeParcelable(key, null);
    }

    /**
     * Static, so it relies on mv having been set by an earlier getInstance call.
     */
    public static void removeKey(String key) {
        mv.removeValueForKey(key);
    }

    /**
     * Wipes every key in the default store, including aesKey, DEVICE_ID and the saved login name
     * and password, not only the user_ fields.
     */
    public static void clearAll() {
        mv.clearAll();
    }
}
