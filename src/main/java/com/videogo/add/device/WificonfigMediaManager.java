package com.videogo.add.device;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.videogo.util.LogUtil;

/**
 * Plays the voice prompt of an add-device screen, from its URL in the device config.
 */
public class WificonfigMediaManager {

    private MediaPlayer player;

    /** Plays the prompt at the URL (nothing without one); a prompt that cannot play is skipped. */
    public void playVoice(String url) {
        if (url == null) {
            return;
        }
        release();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.errorLog("WificonfigMediaManager", "cannot play " + url + ": " + e);
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
