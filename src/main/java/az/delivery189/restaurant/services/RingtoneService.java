/*
 * Plays a looping beep from the app's raw resources on the ring stream, with a short vibration,
 * when started while the ring volume is above zero, and stops playback after two minutes. The
 * player sits in a static field shared across instances, so each start command replaces the
 * previous player and timer, and onDestroy stops and releases the player and cancels the timer.
 * Setup errors are printed, and every start returns START_NOT_STICKY.
 */
package az.delivery189.restaurant.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.annotation.Nullable;

import az.delivery189.restaurant.R;

public class RingtoneService extends Service {

    private static MediaPlayer mMediaPlayer;
    private CountDownTimer stopTimer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The android.resource URI is built from the package name and the resource id, so it
        // points at the bundled beep.
        Uri beepUri = Uri.parse("android.resource://" + this.getApplicationContext().getPackageName() + "/" + R.raw.radio_beep);
        try {
            // Each start command stops and releases the previous player and cancels its timer,
            // then assigns a new player to the shared static field.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
            if (stopTimer != null)
                stopTimer.cancel();
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(this, beepUri);
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // At ring volume 0 the new player keeps its data source but is never prepared or
            // started, and no timer is set.
            if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                mMediaPlayer.setLooping(true);

                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null)
                    v.vibrate(300);

                mMediaPlayer.prepare();
                mMediaPlayer.start();
                // Stop ringing after two minutes
                stopTimer = new CountDownTimer(120000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        mMediaPlayer.stop();
                    }
                }.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // START_NOT_STICKY: the system does not recreate this service after killing it, so ringing
        // resumes only on a new start command.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mMediaPlayer.stop();
        mMediaPlayer.release();
        mMediaPlayer = null;
        if (stopTimer != null)
            stopTimer.cancel();
    }
}
