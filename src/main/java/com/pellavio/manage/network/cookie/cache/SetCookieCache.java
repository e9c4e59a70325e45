/*
 * Keeps cookies in a map keyed by keyOf, so adding a cookie with the same key replaces the stored
 * one while keeping its place in the iteration order.
 */
package com.pellavio.manage.network.cookie.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * 内存中的 Cookie 集合，同名同域同路径的 Cookie 只保留最新一个
 */
public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(keyOf(cookie), cookie);
        }
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        // The iterator's remove deletes from the map, which PersistentCookieJar uses to drop
        // expired cookies; this method's lock ends once the iterator is returned, so the jar's own
        // lock covers the iteration.
        return cookies.values().iterator();
    }
}
