/*
 * Shared singleton that loads a tween animation resource and starts it on a view, attaching the
 * listener only when one is given.
 */
package com.pellavio.libs.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 给View播放补间动画
 */
public class AnimeHelper {

    private static final AnimeHelper instance = new AnimeHelper();

    public static AnimeHelper getInstance() {
        return instance;
    }

    /**
     * A new Animation is loaded on every call, so a listener never carries over to a later call.
     */
    public void startAnimation(Context context, View view, int animRes, Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }
}
