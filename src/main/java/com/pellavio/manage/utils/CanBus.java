/*
 * Event bus that calls the public one-argument onCanBus methods of registered objects on the main
 * thread, routed by an int channel. The subscriber list is the only shared state. It is guarded by
 * the instance lock and keeps each target referenced until unregister removes it.
 */
package com.pellavio.manage.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 简单的事件总线：订阅者以 public 的 onCanBus(参数) 方法接收事件，
 * 按频道号投递（不带频道号的注册与发送使用频道0），参数类型与事件匹配的方法才会被调用，回调在主线程
 */
public class CanBus {

    private static final CanBus instance = new CanBus();
    private final List<Subscriber> subscribers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static CanBus getDefault() {
        return instance;
    }

    public void register(Object subscriber) {
        register(subscriber, 0);
    }

    public synchronized void register(Object subscriber, int code) {
        for (Subscriber s : subscribers) {
            // Entries are compared by identity and code, so one object may sit on several channels
            // but only once on each.
            if (s.target == subscriber && s.code == code) {
                return;
            }
        }
        subscribers.add(new Subscriber(subscriber, code));
    }

    public void unregister(Object subscriber) {
        unregister(subscriber, 0);
    }

    public synchronized void unregister(Object subscriber, int code) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            Subscriber s = subscribers.get(i);
            if (s.target == subscriber && s.code == code) {
                subscribers.remove(i);
            }
        }
    }

    public void post(Object event) {
        post(event, 0);
    }

    public void post(Object event, int code) {
        // On the main thread, delivery finishes before post returns; from other threads it runs
        // later on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, code);
        } else {
            handler.post(() -> deliver(event, code));
        }
    }

    private void deliver(Object event, int code) {
        List<Subscriber> targets;
        synchronized (this) {
            // Copying the list under the lock lets callbacks register or unregister during
            // delivery, and no lock is held while they run.
            targets = new ArrayList<>(subscribers);
        }
        for (Subscriber s : targets) {
            if (s.code != code) {
                continue;
            }
            for (Method m : s.target.getClass().getMethods()) {
                // A parameter of a supertype also matches, so posting a String on channel 3
                // reaches both onCanBus(String) and onCanBus(Object) of a target on that channel;
                // a null event matches no method.
                if (m.getName().equals("onCanBus") && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(s.target, event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static class Subscriber {
        final Object target;
        final int code;

        Subscriber(Object target, int code) {
            this.target = target;
            this.code = code;
        }
    }
}
