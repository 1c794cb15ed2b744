// Stand-in for Play services' availability checker: looks the services package up and posts the error notification.
package app.dialog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.cast.NotificationHelper;

public class ApiAvailability {
    public static final String PACKAGE = "com.google.android.gms";
    public static final int NOTIFICATION_ID = 1;

    /** 0 available, 1 missing, 2 older than minVersion, 3 disabled. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.getLongVersionCode() < minVersion) {
            return 2;
        }
        // There is no signature check, so code 9 for an invalid package never occurs, unlike Play
        // services.
        return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
    }

    public Intent getErrorResolutionIntent(int errorCode, Context context, String trackingSource) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE))
                        .putExtra("trackingSource", trackingSource);
            case 3:
                return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + PACKAGE));
            default:
                return null;
        }
    }

    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = NotificationHelper.getAvailabilityChannel(manager);
        if (channel == null) {
            NotificationHelper.createChannel(manager, NotificationHelper.createAvailabilityChannel("Play services availability"));
        }
        Notification notification = new Notification.Builder(context, "com.google.android.gms.availability")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Play services error " + errorCode)
                .setContentIntent(resolution)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
