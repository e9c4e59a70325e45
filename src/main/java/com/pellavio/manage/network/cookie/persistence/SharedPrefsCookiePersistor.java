/*
 * Stores persistent cookies in a private SharedPreferences file, one entry per cookie keyed by
 * SetCookieCache.keyOf and holding the cookie's Set-Cookie text. loadAll rebuilds cookies by
 * parsing that text against the URL part of each key. saveAll and removeAll batch their edits and
 * write them asynchronously with apply.
 */
package com.pellavio.manage.network.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellavio.manage.network.cookie.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 把持久 Cookie 以 Set-Cookie 文本保存在 SharedPreferences 中
 */
public class SharedPrefsCookiePersistor {

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        sharedPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            String key = entry.getKey();
            HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
            // Cookie.parse returns null for text it cannot read or whose domain does not fit the
            // URL; such entries, like keys whose URL fails to parse, are skipped. Expired cookies
            // can load here, and the jar drops them on the next request.
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            // Writing under keyOf means a newer cookie with the same scheme, domain, path and name
            // overwrites the old entry.
            editor.putString(SetCookieCache.keyOf(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.keyOf(cookie));
        }
        editor.apply();
    }
}
