/*
 * Keeps the context and fetches the system vibrator service on demand, fetching it again after a
 * media player error.
 */
package com.selvalor.online.ui.mine.child.qrcode.camera.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.Closeable;

/**
 * 哔声和震动管理类
 *
 */

public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {
    public final Context context;
    public Vibrator vibrator;

    public BeepManager(Context context) {
        this.context = context;
        initVibrator();
    }

    public final synchronized void playBeep() {

    }

    /**
     * Fetches the vibrator only when no instance is cached, so repeated calls reuse the first one.
     */
    public final synchronized void initVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call its
     * completion listener.
     */
    @Override
    public final synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        close();
        initVibrator();
        return true;
    }

    @Override
    public final synchronized void close() {

    }
}
