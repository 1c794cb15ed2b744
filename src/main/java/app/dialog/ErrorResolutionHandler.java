/*
 * Handles messages by rechecking Google Play services availability for the application context
 * and, for selected status codes, posting an error notification. Only message code 1 runs the
 * check. The availability object supplies the status, the resolution intent and the notification,
 * with the intent wrapped as an activity PendingIntent.
 */
package app.dialog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.cast.s0_2;


public final class ErrorResolutionHandler extends s0_2 {
    public final ApiAvailability availability;
    public final Context appContext;

    public ErrorResolutionHandler(ApiAvailability availability, Context context) {
        // Falls back to the main looper when the constructing thread has no looper, so
        // construction works on any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 3);
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int messageCode = message.what;
        if (messageCode != 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Don't know how to handle this message: ");
            sb.append(messageCode);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int googlePlayServicesAvailable = this.availability.isGooglePlayServicesAvailable(this.appContext, GmsVersion.version);
        // Statuses other than these four post no notification.
        if (googlePlayServicesAvailable == 1 || googlePlayServicesAvailable == 2 || googlePlayServicesAvailable == 3 || googlePlayServicesAvailable == 9) {
            ApiAvailability apiAvailability = this.availability;
            Context context = this.appContext;
            Intent errorResolutionIntent = apiAvailability.getErrorResolutionIntent(googlePlayServicesAvailable, context, "n");
            // When no resolution intent exists, the notification is still shown, with a null
            // PendingIntent.
            apiAvailability.showErrorNotification(context, googlePlayServicesAvailable, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, 201326592));
        }
    }
}
