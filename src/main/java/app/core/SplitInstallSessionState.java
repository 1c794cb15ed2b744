/*
 * Holds one snapshot of a split-install session, built by fromBundle from the keys the install
 * service puts in its broadcast bundle. Every field is final and set once, and the lists and
 * intents are stored as given. toString prints the ids, counters and name lists but leaves out
 * both intents.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.List;

/** The state of a split-install session as the install service broadcasts it. */
public final class SplitInstallSessionState {
    public final int sessionId;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final List moduleNames;
    public final List languages;
    public final PendingIntent resolutionIntent;
    public final List splitFileIntents;

    public SplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload,
            List moduleNames, List languages, PendingIntent resolutionIntent, List splitFileIntents) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    /**
     * A key missing from the bundle reads as 0 for the ints and longs and as null for the lists
     * and the intent, following Bundle's defaults. The intent stored under
     * "user_confirmation_intent" becomes resolutionIntent.
     */
    public static SplitInstallSessionState fromBundle(Bundle bundle) {
        return new SplitInstallSessionState(bundle.getInt("session_id"), bundle.getInt("status"), bundle.getInt("error_code"),
                bundle.getLong("bytes_downloaded"), bundle.getLong("total_bytes_to_download"),
                bundle.getStringArrayList("module_names"), bundle.getStringArrayList("languages"),
                bundle.getParcelable("user_confirmation_intent"), bundle.getParcelableArrayList("split_file_intents"));
    }

    @Override
    public String toString() {
        return "SplitInstallSessionState{sessionId=" + sessionId + ", status=" + status + ", errorCode=" + errorCode
                + ", bytesDownloaded=" + bytesDownloaded + ", totalBytesToDownload=" + totalBytesToDownload
                + ", moduleNames=" + moduleNames + ", languages=" + languages + "}";
    }
}
