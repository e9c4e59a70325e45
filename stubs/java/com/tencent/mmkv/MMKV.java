// Stand-in for Tencent's MMKV (its native library can't load on the JVM): the members the app calls,
// keeping the values for real in the app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Set;

public class MMKV {
    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        defaultInstance = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) { return sp.edit().putString(key, value).commit(); }
    public boolean encode(String key, int value) { return sp.edit().putInt(key, value).commit(); }
    public boolean encode(String key, boolean value) { return sp.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, float value) { return sp.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }
    public boolean encode(String key, double value) { return sp.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }
    public boolean encode(String key, Set<String> value) { return sp.edit().putStringSet(key, value).commit(); }

    public boolean encode(String key, byte[] value) {
        return sp.edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return encode(key, bytes);
    }

    public String decodeString(String key, String defaultValue) { return sp.getString(key, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return sp.getInt(key, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return sp.getBoolean(key, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return sp.getFloat(key, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return sp.getLong(key, defaultValue); }
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) { return sp.getStringSet(key, defaultValue); }

    public double decodeDouble(String key, double defaultValue) {
        return sp.contains(key) ? Double.longBitsToDouble(sp.getLong(key, 0)) : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        String s = sp.getString(key, null);
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    /** Reads back a value stored with encode(key, Parcelable) through the class's CREATOR. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) { sp.edit().remove(key).commit(); }

    public void clearAll() { sp.edit().clear().commit(); }
}
