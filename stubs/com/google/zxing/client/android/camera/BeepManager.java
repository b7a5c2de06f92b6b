// Stand-in for the zxing client's scan feedback: plays the chosen raw sound and vibrates, each when
// enabled; failures (no audio, no vibrator) are ignored.
package com.google.zxing.client.android.camera;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

public final class BeepManager {
    private final Activity activity;
    private boolean playBeep = true;
    private boolean vibrate = true;
    private int soundRes;
    private MediaPlayer player;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /** Chooses the raw resource to play. */
    public void updatePrefs(int rawRes) {
        if (rawRes != soundRes) {
            close();
            soundRes = rawRes;
        }
    }

    public void playBeepSoundAndVibrate() {
        try {
            if (playBeep && soundRes != 0) {
                if (player == null) {
                    player = MediaPlayer.create(activity, soundRes);
                }
                if (player != null) {
                    player.seekTo(0);
                    player.start();
                }
            }
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrate && vibrator != null) {
                vibrator.vibrate(200L);
            }
        } catch (RuntimeException ignored) {
        }
    }

    public void close() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
