package com.belrivel.bellavan.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.widget.ImageView;

/**
 * Plays a voice message from its URL while the screens that bound it are open. The voice button
 * given with setImageView shows the playing state until the message ends or playback is stopped.
 */
public class PlayService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /** True while a message plays. */
    public static boolean isPlaying = false;

    private final PlayBinder mBinder = new PlayBinder();
    private MediaPlayer mPlayer;
    private ImageView mImageView;
    private int mType;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /** The voice button that shows the state of the next message played. */
    public void setImageView(ImageView imageView, int type) {
        mImageView = imageView;
        mType = type;
    }

    /** Plays the message at url; a message already playing stops first. */
    public void play(String url, int type) {
        mType = type;
        stopPlayer();
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        try {
            mPlayer.setDataSource(url);
            mPlayer.setOnPreparedListener(mp -> {
                mp.start();
                isPlaying = true;
                showPlaying(true);
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayVoiceAnimation();
        }
    }

    /** Stops the message and puts the voice button back. */
    public void stopPlayVoiceAnimation() {
        stopPlayer();
        showPlaying(false);
    }

    /** Stops the message that plays, leaving the button set for the next one as it is. */
    public void stopPlayVoiceAnimation2() {
        stopPlayer();
    }

    private void stopPlayer() {
        if (mPlayer != null) {
            try {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            mPlayer.release();
            mPlayer = null;
        }
        isPlaying = false;
    }

    private void showPlaying(boolean playing) {
        if (mImageView == null) {
            return;
        }
        // The repair shop's button (type 1) dims while playing, the driver's is marked selected.
        if (mType == 1) {
            mImageView.setAlpha(playing ? 0.5f : 1f);
        } else {
            mImageView.setSelected(playing);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopPlayVoiceAnimation();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stopPlayVoiceAnimation();
        return true;
    }

    @Override
    public void onDestroy() {
        stopPlayVoiceAnimation();
        super.onDestroy();
    }
}
