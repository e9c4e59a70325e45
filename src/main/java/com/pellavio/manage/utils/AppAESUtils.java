/*
 * Turns text into an encrypted Base64 string in one call: UTF-8 bytes go in, and the cipher bytes
 * are encoded without line breaks so the result fits in a single JSON string.
 */
package com.pellavio.manage.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 验票记录上传时的 AES 加密（AES/ECB/PKCS5Padding，Base64 输出），服务端用同一密钥解密
 */
public class AppAESUtils {

    private static final String KEY = "PellavioSync2024";

    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // Padding rounds the output up to whole 16-byte blocks, e.g. 20 bytes of text become
            // 32 bytes, which Base64 turns into 44 characters; exactly 16 bytes also become 32.
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, a null content included, gives null after the stack trace is printed,
            // so callers must handle null.
            return null;
        }
    }
}
