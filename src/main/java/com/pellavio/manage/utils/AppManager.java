/*
 * Keeps one process-wide stack of activities that callers register. getTopActivity answers from
 * the top while dropping entries that are finishing or destroyed, and killActivity finishes every
 * stacked instance of one class.
 */
package com.pellavio.manage.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 记录打开的页面，可取栈顶页面或关闭某类页面
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing first moves an activity already present to the top rather than holding it
        // twice.
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * 栈顶仍在运行的页面，没有则为null
     */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Stale entries are removed only down to the first live one; e.g. with A at the
            // bottom, B finishing and C destroyed on top, C and B are dropped and A is returned.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
            activities.remove(i);
        }
        return null;
    }

    public void killActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Exact class match, so subclasses of cls stay open; walking from the top keeps the
            // remaining indices valid while removing.
            if (activity.getClass().equals(cls)) {
                activities.remove(i);
                activity.finish();
            }
        }
    }
}
