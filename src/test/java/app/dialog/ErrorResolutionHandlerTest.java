/*
 * Sends messages to ErrorResolutionHandler and inspects the notifications Robolectric records.
 * Message 1 with the services package absent posts a notification on a high-importance
 * availability channel whose intent opens the package's store page. Message 2, or message 1 once
 * that package is installed at GmsVersion.version, posts nothing.
 */
package app.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.cast.NotificationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E5: a check message posts the availability error notification when services are missing. */
@RunWith(RobolectricTestRunner.class)
public class ErrorResolutionHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    private void check(int what) {
        new ErrorResolutionHandler(new ApiAvailability(), context).sendEmptyMessage(what);
        // The message is handled only once the main looper is idled, so the checks below see its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void missingServicesPostNotificationWithStoreIntent() {
        check(1);
        Notification notification = shadowOf(manager).getNotification(ApiAvailability.NOTIFICATION_ID);
        assertEquals("com.google.android.gms.availability", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, NotificationHelper.getAvailabilityChannel(manager).getImportance());
        assertEquals("market://details?id=com.google.android.gms",
                shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void availableServicesOrOtherMessagesPostNothing() {
        check(2);
        PackageInfo services = new PackageInfo();
        services.packageName = ApiAvailability.PACKAGE;
        services.setLongVersionCode(GmsVersion.version);
        // Installing the services package at the required version makes the second check find them
        // available.
        shadowOf(context.getPackageManager()).installPackage(services);
        check(1);
        // Neither check posted, so the manager still holds no notifications.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
