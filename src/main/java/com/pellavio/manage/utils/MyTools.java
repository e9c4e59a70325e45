/*
 * Small helpers for the current time, a per-install identifier kept through SPUtileBiz, and an MD5
 * hex digest.
 */
package com.pellavio.manage.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * 设备标识、时间、摘要等小工具
 */
public class MyTools {

    public static long getCurrentSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * 本机标识：第一次生成后保存，之后一直使用同一个
     */
    public static String getUUID() {
        // An empty stored value means no identifier exists yet, so a random UUID is made and saved
        // for later calls.
        String uuid = SPUtileBiz.getInstance().getUUID();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtileBiz.getInstance().saveUUID(uuid);
        }
        return uuid;
    }

    /**
     * 32位小写MD5
     */
    public static String getMD5_32(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from widening to ffffff…, and %02x pads,
                // so byte 0x0a becomes "0a", giving 32 characters for 16 bytes.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
