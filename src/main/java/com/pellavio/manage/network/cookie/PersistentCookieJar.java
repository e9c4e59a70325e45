/*
 * Implements OkHttp's CookieJar over two stores: SetCookieCache answers requests from memory, and
 * SharedPrefsCookiePersistor keeps cookies with an expiry across restarts. The constructor seeds
 * the cache from disk. Each response adds its cookies to the cache and, if they have an expiry, to
 * disk. Each request drops expired cookies from both stores before returning those that match the
 * URL. Both callbacks are synchronized on the jar, so the shared cache is never iterated and
 * changed at once by two calls.
 */
package com.pellavio.manage.network.cookie;

import com.pellavio.manage.network.cookie.cache.SetCookieCache;
import com.pellavio.manage.network.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 内存缓存 + SharedPreferences 持久化的 CookieJar，应用重启后 Cookie 仍然有效
 */
public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Seeding here means cookies saved in an earlier run go out with the first request.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Session cookies, those without Expires or Max-Age, stay in memory only and are gone
            // after a restart.
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expiry is checked against the clock on every request; e.g. a cookie whose expiresAt
            // is one millisecond past is removed through the iterator and then from disk by
            // removeAll, even if it matches the URL.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                // matches applies OkHttp's domain, path and secure-scheme checks against the
                // request URL.
                valid.add(cookie);
            }
        }
        persistor.removeAll(expired);
        return valid;
    }
}
