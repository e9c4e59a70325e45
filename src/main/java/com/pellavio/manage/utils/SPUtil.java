/*
 * Wraps one SharedPreferences file and a single editor created in the constructor. Each put or
 * remove commits synchronously before returning. Overloads taking an int resolve a string resource
 * id into the key through the stored context. Lists are stored as fastjson JSON strings under a
 * string key and parsed back on read.
 */
package com.pellavio.manage.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class SPUtil {

    public SharedPreferences sp = null;
    public Context context;
    /**
     * One editor is reused for every write, so calls from several threads share pending edits
     * until the next commit.
     */
    public SharedPreferences.Editor edit = null;

    public SPUtil(Context context) {
        this(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public SPUtil(Context context, String name, int mode) {
        this(context, context.getSharedPreferences(name, mode));
    }

    public static final String SEARCH_FIELD_HISTORY = "sHistory";

    /**
     * Both other constructors delegate here: either the app's default preferences file or a named
     * file opened with the given mode.
     */
    public SPUtil(Context context, SharedPreferences sp) {
        this.context = context;
        this.sp = sp;
        edit = this.sp.edit();
    }

    public void putValue(String key, boolean value) {
        edit.putBoolean(key, value);
        // commit writes synchronously and its boolean result is ignored here.
        edit.commit();
    }

    public void putValue(int keyId, boolean value) {
        // keyId is a string resource id, resolved through the context into the actual key.
        putValue(context.getString(keyId), value);
    }

    public void putValue(String key, float value) {
        edit.putFloat(key, value);
        edit.commit();
    }

    public void putValue(int keyId, float value) {
        putValue(context.getString(keyId), value);
    }

    public void putValue(String key, int value) {
        edit.putInt(key, value);
        edit.commit();
    }

    public void putValue(int keyId, int value) {
        putValue(context.getString(keyId), value);
    }

    public void putValue(String key, long value) {
        edit.putLong(key, value);
        edit.commit();
    }

    public void putValue(int keyId, long value) {
        putValue(context.getString(keyId), value);
    }

    public void putValue(String key, String value) {
        edit.putString(key, value);
        edit.commit();
    }

    public void putValue(int keyId, String value) {
        putValue(context.getString(keyId), value);
    }

    public boolean getValue(String key, boolean dftValue) {
        return sp.getBoolean(key, dftValue);
    }

    public boolean getValue(int keyId, boolean dftValue) {
        return getValue(context.getString(keyId), dftValue);
    }

    public float getValue(String key, float dftValue) {
        return sp.getFloat(key, dftValue);
    }

    public float getValue(int keyId, float dftValue) {
        return getValue(context.getString(keyId), dftValue);
    }

    public int getValue(String key, int dftValue) {
        return sp.getInt(key, dftValue);
    }

    public int getValue(int keyId, int dftValue) {
        return getValue(context.getString(keyId), dftValue);
    }

    public long getValue(String key, long dftValue) {
        return sp.getLong(key, dftValue);
    }

    public long getValue(int keyId, long dftValue) {
        return getValue(context.getString(keyId), dftValue);
    }

    public String getValue(String key, String dftValue) {
        return sp.getString(key, dftValue);
    }

    public String getValue(int keyId, String dftValue) {
        return getValue(context.getString(keyId), dftValue);
    }

    public boolean isContains(String key) {
        return sp.contains(key);
    }

    public void putList(String key, List list){
        // Stores the list as one JSON string, so reading it back needs getList with the element
        // class.
        putValue(key, JSON.toJSONString(list));
    }

    public <T> List<T> getList(String key, Class<T> clazz){
        String value = getValue(key, "");
        // A missing key or an empty stored string yields null rather than an empty list.
        if(TextUtils.isEmpty(value))
            return null;
        try{
            // A parse failure is printed and also yields null, so callers must handle null in both
            // cases.
            return JSON.parseArray(value, clazz);
        } catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public void remove(String key) {
        edit.remove(key);
        edit.commit();
    }

    public void clear() {
        // Removes every key in this preferences file, not just the ones this class wrote.
        edit.clear();
        edit.commit();
    }

    public int getSpFileItem(){
        // Stored under the literal key "number", with 0 when it was never set.
        return getValue("number",0);
    }

    public void setSpFileItem(int spFileItem){
        putValue("number",spFileItem);
    }
}
