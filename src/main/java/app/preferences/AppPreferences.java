/*
 * Reads app settings from the default shared preferences. These are opened once when the class
 * loads, so App.appContext must already be set by then.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;

import code.name.monkey.retromusic.App;

/** The app's settings, kept in the default shared preferences. */
public final class AppPreferences {
    public static final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext);

    public static boolean isLyricsScreenActive() {
        // Both flags read as off until they are stored.
        return sharedPreferences.getBoolean("show_lyrics", false);
    }

    public static boolean isEdgeToEdgeEnabled() {
        return sharedPreferences.getBoolean("edge_to_edge", false);
    }

    /** Artist biographies are fetched "always", "only_wifi" (on an unmetered network) or "never". */
    public static boolean shouldLoadBiography(Context context) {
        // Any stored value other than "always" or "only_wifi", "never" included, turns loading
        // off.
        String policy = sharedPreferences.getString("auto_download_images_policy", "only_wifi");
        if (policy.equals("always")) return true;
        if (!policy.equals("only_wifi")) return false;
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only a Wi-Fi transport on the active network counts. With no active network the
        // capabilities are null and the answer is false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
