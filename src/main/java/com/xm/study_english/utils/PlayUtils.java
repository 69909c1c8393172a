/*
 * Plays pronunciation audio from a URL with a new MediaPlayer for each call. Overlapping calls
 * play at the same time, and callers have nothing to stop or release.
 */
package com.xm.study_english.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * 播放单词 / 例句读音
 */
public class PlayUtils {

    private PlayUtils() {
    }

    /**
     * Streams url with a fresh MediaPlayer (an empty url does nothing): prepared asynchronously, started when ready, released
     * when it completes or fails.
     */
    public static void playAudio(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            // Media usage puts playback on the media volume. The speech content type tells the
            // system the audio is spoken words.
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.release();
                    // Returning true marks the error as handled, so OnCompletion is not called as
                    // well and the player is not released twice.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // setDataSource or the setup calls threw before prepareAsync, so no listener will ever
            // release this player; it is released here instead.
            player.release();
        }
    }
}
