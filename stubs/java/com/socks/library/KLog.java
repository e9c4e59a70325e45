// Stand-in for KLog (com.socks.library.KLog): logs through android.util.Log while enabled by init(true).
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {

    private static final String DEFAULT_TAG = "KLog";
    private static boolean enabled = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void e(Object msg) {
        print(Log.ERROR, DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... msgs) {
        print(Log.ERROR, tag, join(msgs));
    }

    public static void d(String tag, Object... msgs) {
        print(Log.DEBUG, tag, join(msgs));
    }

    /** Logs the text indented when it is a JSON object or array, as it is otherwise. */
    public static void json(String tag, String json) {
        String text = json;
        try {
            String trimmed = json == null ? "" : json.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException ignored) {
        }
        print(Log.DEBUG, tag, String.valueOf(text));
    }

    private static String join(Object... msgs) {
        if (msgs == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(m);
        }
        return sb.toString();
    }

    private static void print(int priority, String tag, String msg) {
        if (!enabled) {
            return;
        }
        // Log drops what passes about 4k characters, so long text goes out in pieces.
        for (int i = 0; i < msg.length() || i == 0; i += 4000) {
            Log.println(priority, tag == null ? DEFAULT_TAG : tag, msg.substring(i, Math.min(msg.length(), i + 4000)));
        }
    }
}
