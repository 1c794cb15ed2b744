/*
 * Routes each callback method to one behaviour by casting the constructor's target to the type
 * that method expects, and `tag` chooses a branch where one method serves several uses. `tag` and
 * `target` are fixed at construction, so no state is shared between calls, and a target of the
 * wrong type fails with ClassCastException at the first cast. The methods cover settings
 * preference changes, activity results, SQLite upkeep for the transport event store, codec
 * scoring, per-track list building, reflective instance creation, and a gzipped JSON POST. They
 * also cover MP4 box creation, window insets and task listeners. Methods that never read `tag` act
 * the same for any tag.
 */
package app.playback.dispatch

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Consumer
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.preference.Preference
import app.core.AppHelpers
import code.name.monkey.retromusic.activities.tageditor.TagEditorHost
import code.name.monkey.retromusic.dialogs.DeleteSongsDialog
import code.name.monkey.retromusic.fragments.player.gradient.GradientPlayerFragment
import code.name.monkey.retromusic.fragments.settings.AbsSettingsFragment
import code.name.monkey.retromusic.fragments.settings.ImageSettingFragment
import code.name.monkey.retromusic.fragments.settings.NowPlayingSettingsFragment
import code.name.monkey.retromusic.fragments.settings.PersonalizeSettingsFragment
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
import com.google.common.collect.ImmutableList
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import np.NPFog
import org.jcodec.containers.mp4.IBoxFactory
import org.jcodec.containers.mp4.boxes.Box
import org.jcodec.containers.mp4.boxes.Header
import org.jcodec.containers.mp4.boxes.UdtaBox
import org.jcodec.containers.mp4.boxes.UdtaMetaBox

// One class serving many callbacks; tag selects which behaviour applies to target.
class ProxyDispatcher(val tag: Int, val target: Any?) :
    Preference.OnPreferenceChangeListener, zg.h_2, AccessibilityViewCommand, MediaCodecUtil.ScoreProvider, OnApplyWindowInsetsListener, ActivityResultCallback, OnCompleteListener, OnFailureListener, h2.o_2, u1.d_2,
    yc.f_2, Consumer, OnSuccessListener, ke.j_2, CornerSizeUnaryOperator, IBoxFactory, e4.f_2, SynchronizationGuard.CriticalSection {

    /**
     * The fragment argument is not kept; tag 23 makes onPreferenceChange() update the preference summary.
     */
    constructor(fragment: ImageSettingFragment, preference: Preference) : this(23, preference)

    override fun apply(cornerSize: CornerSize): CornerSize {
        // The cast comes before the relative-size check, so even an already relative size needs a
        // RectF target.
        val bounds = target as RectF
        if (cornerSize is RelativeCornerSize) {
            return cornerSize
        }
        // Turns an absolute corner size into one relative to the shorter side of bounds, e.g. 12
        // on a 200x48 rect gives 12/48 = 0.25. Sizes that are already
        // RelativeCornerSize are returned unchanged.
        return RelativeCornerSize(cornerSize.getCornerSize(bounds) / Math.min(bounds.width(), bounds.height()))
    }


    /**
     * Forwards the event unchanged to the target's `a`; a null event is passed through as null.
     */
    override fun accept(event: Any?) {
        (target as zd.h_2).a(event as j3.a_2?)
    }


    /**
     * Returning true accepts the new value and returning false rejects it. Tag 23 refreshes the
     * summary, tag 24 may veto turning the option on, and every other tag applies the changes.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        return when (tag) {
            23 -> { AbsSettingsFragment.setSummary(target as Preference, newValue); true }
            // Only switching on is checked: false is always accepted. With true, the change is
            // rejected and a message shown when `j5.a_2.a()` is false. A non-Boolean value throws
            // here.
            24 -> { val fragment = target as NowPlayingSettingsFragment; if (newValue as Boolean) {
                if (!j5.a_2.a()) {
                    // The text comes from the string resource id returned by NPFog.d.
                    val message = fragment.getString(NPFog.d(2069043979))
                    fragment.showMessage(message)
                    false
                } else true
            } else true }
            else -> {
                (target as PersonalizeSettingsFragment).applyChanges()
                true
            }
        }
    }

    /**
     * Tag 7 expects an ActivityResult. Every other tag expects a Uri, or null, which goes to the
     * tag editor unchanged.
     */
    override fun onActivityResult(result: Any?) {
        when (tag) {
            7 -> {
                val dialog = target as DeleteSongsDialog
                // Any code other than RESULT_OK, such as a cancel, does nothing. Only an OK result
                // goes on to open the document tree picker.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // Adds the SHOW_ADVANCED extra to the tree-picker intent before it is launched
                    // through the dialog's launcher.
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true)
                    dialog.documentTreeLauncher.a(intent)
                }
            }
            else -> {
                val editor = target as TagEditorHost
                editor.onUriPicked(result as Uri?)
            }
        }
    }


    /**
     * Builds a new dh.p_2 on each call from the target scope and the given owner.
     */
    override fun d(owner: androidx.lifecycle.LifecycleOwner): dh.p_2 {
        val scope = target as kotlinx.coroutines.CoroutineScope
        return dh.p_2(scope, owner)
    }

    /**
     * Runs as the body of a SynchronizationGuard critical section. Tags 26, 27 and 28 each wrap
     * their database work in one transaction, and any other tag walks the holder's items.
     */
    override fun execute(): Any? = when (tag) {
        26 -> {
            val store = target as ra.i
            // Resets the builder's `m`, `o`, `n` and `p` before the rows are read into it through
            // the h2.e_2 handler, together with `map`.
            val builder = d0.f_2(10, false)
            builder.m = null
            builder.o = ArrayList<Any?>()
            builder.n = null
            builder.p = ""
            val map = HashMap<Any?, Any?>()
            val database: SQLiteDatabase = store.a()
            database.beginTransaction()
            val metrics: na.a_2
            try {
                // ra.i.E receives the cursor and the row handler, and its result is cast to
                // na.a_2. If it throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the read back.
                metrics = ra.i.E(
                    database.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>(),
                    ),
                    h2.e_2(store, map, builder, 5),
                ) as na.a_2
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            metrics
        }
        27 -> {
            val store = target as ra.i
            // Rows with timestamp_ms below this cutoff count as too old. For example, if
            // `store.m.j()` gives 10000 and `store.o.d` is 3000, events stamped before 7000 are
            // counted, then deleted.
            val cutoff = store.m.j() - store.o.d
            val database: SQLiteDatabase = store.a()
            database.beginTransaction()
            val deleted: Int
            try {
                val args = arrayOf(cutoff.toString())
                // Counting must come before the delete: each transport name's count of old rows is
                // reported with MESSAGE_TOO_OLD. Both statements use the same `args` inside one
                // transaction, so they cover the same rows.
                val cursor: Cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args,
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.s(count, Reason.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    cursor.close()
                }
                // Returns the number of deleted event rows. It is 0 when nothing is older than the
                // cutoff.
                deleted = database.delete("events", "timestamp_ms < ?", args)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            deleted
        }
        28 -> {
            val store = (target as qa.h_2).i as ra.i
            val database: SQLiteDatabase = store.a()
            database.beginTransaction()
            try {
                // Clearing the dropped-event counts and stamping last_metrics_upload_ms share one
                // transaction, so either both take effect or neither does.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.m.j())
                    .execute()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            null
        }
        else -> {
            val holder = target as d0.f_2
            // Queries the store held in `holder.n` with ke.c_2(13). Each resulting ka.i is handed
            // to `holder.o.D` with 1 and false, and the branch returns null.
            val iterable = (holder.n as ra.i).q(ke.c_2(13)) as Iterable<ka.i>
            for (context in iterable) {
                (holder.o as p8.b_2).D(context, 1, false)
            }
            null
        }
    }

    /**
     * Passes the success result straight to the target's `a`.
     */
    override fun onSuccess(result: Any?) {
        (target as a4.h_2).a(result)
    }

    override fun getScore(codec: Any?): Int {
        val mediaFormat = target as Format
        val codecInfo = codec as MediaCodecInfo

        // The codec type may match either mediaFormat.sampleMimeType or the alternative from
        // MediaCodecUtil.getAlternativeCodecMimeType. Returns 0 when neither matches or a
        // capability check fails, 1 otherwise.
        if (codecInfo.mimeType != mediaFormat.sampleMimeType) { if (codecInfo.mimeType != MediaCodecUtil.getAlternativeCodecMimeType(mediaFormat)) return 0 }
        // Both the profile/level check, with false as its second argument, and seamless adaptation
        // must pass; failing either gives 0.
        if (!codecInfo.isCodecProfileAndLevelSupported(mediaFormat, false) || !codecInfo.isSeamlessAdaptationSupported(mediaFormat)) return 0
        return 1
    }

    override fun h(id: Int, group: TrackGroup, formatSupport: IntArray): List<Any?> {
        val parameters = target as h2.k_2
        val listBuilder = ImmutableList.builder<Any?>()
        // One entry per track in the group; formatSupport is indexed by track and needs at least
        // group.length entries.
        for (i in 0 until group.length) listBuilder.add(h2.h_2(id, group, i, parameters, formatSupport[i]))
        // The list is immutable and in track order, and an empty group yields an empty list.
        return listBuilder.build()
    }

    override fun i(): Any? {
        return when (tag) {
            // Tag 18 calls the target no-arg constructor. Every other tag creates the target Class
            // through ke.r_2.a.a. Each failure is rethrown as RuntimeException.
            18 -> {
                val constructor = target as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ne.c_2.b(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // Uses `e.cause` so that the error the constructor itself threw becomes the
                    // cause, not the reflective wrapper.
                    throw RuntimeException("Failed to invoke constructor '" + ne.c_2.b(constructor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
            else -> {
                val type = target as Class<*>
                try {
                    ke.r_2.a.a(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type + ". Registering an InstanceCreator" +
                                " or a TypeAdapter for this type, or adding a no-args constructor" +
                                " may fix this problem.",
                        e,
                    )
                }
            }
        }
    }
    /**
     * Sends a JSON representation of the provided BackendRequest to the TransportBackend endpoint. If
     * the request cannot be serialized, an unsuccessful BackendResponse will be returned.
     */
    @Throws(IOException::class)
    fun send(request: android.support.v4.media.session.z_2): c2.f_2 {
        val backend = this.target as ia.b_2
        val url = request.l as URL
        val logTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url))
        }
        // The connect timeout is fixed at 30000 ms, and the read timeout comes from `backend.g`.
        val connection = url.openConnection() as HttpURLConnection
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.g)
        connection.setDoOutput(true)
        // Redirects are not followed here. A 301, 302 or 307 is handed back to the caller with its
        // Location URL, further down.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/" + "3.1.8" + " android/")
        // The body is gzip-compressed JSON. This header matches the GZIPOutputStream that wraps
        // the connection stream below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.n as String?
        apiKey?.let { connection.setRequestProperty("X-Goog-Api-Key", apiKey) }

        try {
            // The nested `use` blocks close the gzip stream and then the connection stream, which
            // ends the gzip data before the response is read.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzippedOutputStream ->
                    val payload = request.m as ja.i
                    val writer = BufferedWriter(
                        OutputStreamWriter(gzippedOutputStream),
                    )
                    val config = backend.a.m as ge.e_2
                    val jsonWriter = ge.f_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.e(payload)
                    jsonWriter.g()
                    // Flushes before the enclosing `use` blocks close the streams, so no buffered
                    // JSON text is left unwritten.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return c2.f_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return c2.f_2(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return c2.f_2(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return c2.f_2(400, null, 0L)
        }

        // Blocks until the server replies; any IOException thrown from here on leaves the method.
        val responseCode = connection.getResponseCode()
        val statusTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type"),
        )
        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding"),
        )

        // Every result goes into c2.f_2. A redirect gives the Location URL and 0. A 200 gives the
        // value read from the body. Any other code, such as 404, gives (404, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode == 200) {
                return connection.getInputStream().use { inputStream ->
                    val responseStream: InputStream =
                        if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                    responseStream.use {
                        c2.f_2(
                            responseCode,
                            null,
                            ja.m_2.a(BufferedReader(InputStreamReader(responseStream))).a,
                        )
                    }
                }
            } else {
                return c2.f_2(responseCode, null, 0L)
            }
        } else {
            return c2.f_2(
                responseCode,
                URL(connection.getHeaderField("Location")),
                0L,
            )
        }
    }

    /**
     * A header whose fourcc is the udta meta box becomes a UdtaMetaBox that uses the target
     * factory for its children. All other headers go to the target factory, and a null header
     * throws.
     */
    override fun newBox(header: Header?): Box? = if (header!!.fourcc == UdtaMetaBox.fourcc()) UdtaMetaBox(header).also { it.setFactory(target as IBoxFactory) } else (target as IBoxFactory).newBox(header)

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Saves the navigation bar height on the fragment and uses it as the view's bottom
        // padding, keeping the other three paddings. The insets are returned unconsumed.
        val fragment = target as GradientPlayerFragment; val height = AppHelpers.getNavigationBarHeight(insets); fragment.navigationBarHeight = height; v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, height); return insets
    }

    override fun onComplete(task: Task) {
        val editor = target as SharedPreferences.Editor
        // Only a successful task stores `do_not_show_again`, and `commit` writes it synchronously.
        // A failed task leaves the preference as it was.
        if (task.isSuccessful()) {
            editor.putBoolean("do_not_show_again", true)
            editor.commit()
        }
    }

    /**
     * Returns whatever BottomSheetDragHandleView.a reports for the handle and the child view.
     */
    override fun perform(child: View, action: AccessibilityViewCommand.CommandArguments?): Boolean = BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, child)

    override fun onFailure(e: Exception) {
        // The exception is not inspected: every failure shows the same message through `k_2.z`
        // with 0 and the target activity.
        com.google.android.gms.internal.play_billing.k_2.z(0, (target as androidx.fragment.app.FragmentActivity), "Language download failed.")
    }
}
