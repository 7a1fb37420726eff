/*
 * Checks RingtoneService's alarm: a MediaPlayer looping the radio_beep resource on the ring stream
 * with a 300 ms vibration, which stops after roughly two minutes, when the service is destroyed or
 * when a second start replaces it, and which neither plays nor vibrates at zero ring volume. The
 * ring volume is set on the AudioManager before each start, and the player is read by reflection
 * from the service's static mMediaPlayer field.
 */
package az.delivery189.restaurant.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;

import az.delivery189.restaurant.AppTestBase;
import az.delivery189.restaurant.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

public class RingtoneServiceTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();
    private DataSource beep;

    @Before
    public void registerBeep() {
        // The source is built from an android.resource URI, and the assertion below needs the
        // service's player to match it, so ShadowMediaPlayer applies the registered media info.
        beep = DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.radio_beep));
        // Longer than the test's clock runs: a short looping clip makes ShadowMediaPlayer spin.
        ShadowMediaPlayer.addMediaInfo(beep, new MediaInfo(600_000, 0));
    }

    @Test
    public void playsBeepLoopingWithVibrationForTwoMinutes() throws Exception {
        ring(5);
        MediaPlayer player = player();
        assertEquals(beep, shadowOf(player).getDataSource());
        assertEquals(AudioManager.STREAM_RING, shadowOf(player).getTheAudioStreamType());
        assertTrue(player.isLooping());
        assertTrue(player.isPlaying());
        // The vibrator shadow records how long the last vibration was asked to last.
        assertEquals(300, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // At 110 s the beep still plays, and 11 s later it has stopped, so the cut-off lies
        // between 110 s and 121 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110));
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(player.isPlaying());
    }

    @Test
    public void destroyStopsTheBeep() throws Exception {
        ServiceController<RingtoneService> controller = ring(5);
        MediaPlayer player = player();
        controller.destroy();
        // END is the state that release() leaves, so destroy both stops and releases the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void secondStartStopsTheFirstBeep() throws Exception {
        ServiceController<RingtoneService> controller = ring(5);
        MediaPlayer first = player();
        // A second start with start id 2 goes to the same service instance.
        controller.startCommand(0, 2);
        assertEquals("stopped and released", ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // player() now returns the new player, since the static field was replaced.
        assertTrue(player().isPlaying());
    }

    @Test
    public void silentRingVolumeNeitherPlaysNorVibrates() throws Exception {
        // A ring volume of 0 is the silent case.
        ring(0);
        assertFalse(player().isPlaying());
        assertFalse(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    private ServiceController<RingtoneService> ring(int volume) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, volume, 0);
        // Each call builds a new service, runs onCreate and then one onStartCommand with start id
        // 1.
        return Robolectric.buildService(RingtoneService.class).create().startCommand(0, 1);
    }

    private static MediaPlayer player() throws Exception {
        Field field = RingtoneService.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        // get(null) works because the field is static, so no service instance is needed.
        return (MediaPlayer) field.get(null);
    }
}
