/*
 * Drives NotificationHelper against Robolectric's NotificationManager and broadcast delivery. The
 * first test shows the playing channel is absent until created, then reads back its name, low
 * importance and disabled badge and vibration. The second registers a receiver for one action and
 * sends two broadcasts, expecting only the matching one to arrive.
 */
package app.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import billing.SimpleBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E5: notification channels and receivers. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void playingChannelIsCreatedQuietAndFoundById() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // A fresh manager holds no channels yet, so the lookup gives null before createChannel
        // runs.
        assertNull(NotificationHelper.getPlayingChannel(manager));

        NotificationChannel channel = NotificationHelper.createPlayingChannel("Playing");
        NotificationHelper.disableBadge(channel);
        NotificationHelper.disableVibration(channel);
        // Badge and vibration are changed before createChannel, so the channel read back from the
        // manager already carries both settings.
        NotificationHelper.createChannel(manager, channel);

        NotificationChannel found = NotificationHelper.getPlayingChannel(manager);
        assertEquals("Playing", NotificationHelper.getChannelName(found));
        assertEquals(NotificationManager.IMPORTANCE_LOW, found.getImportance());
        assertFalse(found.canShowBadge());
        assertFalse(found.shouldVibrate());
    }

    @Test
    public void registeredReceiverGetsBroadcasts() {
        List<String> received = new ArrayList<>();
        NotificationHelper.registerSimpleReceiver(context, new SimpleBroadcastReceiver(i -> received.add(i.getAction())),
                new IntentFilter("app.cast.TEST"), Context.RECEIVER_NOT_EXPORTED);
        context.sendBroadcast(new Intent("app.cast.TEST").setPackage(context.getPackageName()));
        // Only the TEST action matches the filter, so this OTHER broadcast must never reach the
        // list.
        context.sendBroadcast(new Intent("app.cast.OTHER").setPackage(context.getPackageName()));
        // Broadcasts are delivered on the main looper, so it is drained before the received list
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("app.cast.TEST"), received);
    }
}
