/*
 * Lazily created singleton over one SoundPool: putSound loads a raw resource and records its sound
 * id, and playSp looks that id up and plays it at full volume. Loading is asynchronous, so
 * putSound should be called well before playSp.
 */
package com.pellavio.manage.utils;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.pellavio.manage.constant.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 短音效：先putSound载入，再playSp播放
 */
public class SoundHelper {

    private static SoundHelper instance;
    private final SoundPool soundPool;
    private final Map<Integer, Integer> sounds = new HashMap<>();

    private SoundHelper() {
        soundPool = new SoundPool.Builder().setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .build();
    }

    public static synchronized SoundHelper getInstance() {
        if (instance == null) {
            instance = new SoundHelper();
        }
        return instance;
    }

    public void putSound(int rawId) {
        if (!sounds.containsKey(rawId)) {
            // A repeated putSound for the same resource keeps the first sound id instead of
            // loading it again.
            sounds.put(rawId, soundPool.load(Constants.getContext(), rawId, 1));
        }
    }

    /**
     * @param loop 重复次数，0为播放一次
     */
    public void playSp(int rawId, int loop) {
        Integer soundId = sounds.get(rawId);
        // A resource never passed to putSound plays nothing.
        if (soundId != null) {
            soundPool.play(soundId, 1f, 1f, 1, loop, 1f);
        }
    }
}
