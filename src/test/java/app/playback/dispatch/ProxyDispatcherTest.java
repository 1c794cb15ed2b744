/*
 * Robolectric and JUnit tests for ProxyDispatcher, which is built from an int kind and a target
 * and then called through whichever method fits that target, such as execute, send, i, apply or
 * getScore. Database cases build an ra.i with a fixed clock through store, insert events rows by
 * SQL with addEvent and read results back with count. HTTP cases start a loopback HttpServer
 * through serve, which writes what each request carried into received, and send z_2 requests built
 * by request through the dispatcher from backend. The server field is shared, so tearDown stops
 * only whichever server the last serve call created.
 */
package app.playback.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.support.v4.media.session.z_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;

import code.name.monkey.retromusic.fragments.settings.ImageSettingFragment;
import code.name.monkey.retromusic.fragments.settings.NowPlayingSettingsFragment;
import code.name.monkey.retromusic.fragments.settings.PersonalizeSettingsFragment;

import com.google.common.collect.ImmutableList;
import com.google.firebase.encoders.EncodingException;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C6 (settings changes), G3 (event store cleanup, upload, constructors) and the other kinds. */
@RunWith(RobolectricTestRunner.class)
public class ProxyDispatcherTest {
    /**
     * Set by serve; a second serve call in one test overwrites it, so that test must stop the
     * earlier server itself.
     */
    private HttpServer server;
    /**
     * Written by the server handler: the gunzipped request body, then the X-Goog-Api-Key header,
     * then the Content-Encoding header; a header that was not sent leaves null.
     */
    private final String[] received = new String[3];

    @After
    public void tearDown() {
        // A test that never called serve leaves server null, so the stop is skipped.
        if (server != null) {
            server.stop(0);
        }
        // Puts setUnlockedForTest back to false after every test so no test sees a value left by
        // another.
        j5.a_2.setUnlockedForTest(false);
    }

    /**
     * The clock supplier always returns now, so expiry cutoffs and stored upload times in the
     * assertions are exact; maxAge goes into the Config.
     */
    private static ra.i store(long now, long maxAge) {
        return new ra.i(RuntimeEnvironment.getApplication(), null, () -> now, new ra.i.Config(maxAge));
    }

    /**
     * Rows go straight into the events table of the database that store.a() returns, so each test
     * controls every timestamp exactly.
     */
    private static void addEvent(SQLiteDatabase db, long context, String transport, long timestamp) {
        db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, ?, ?)", new Object[] {context, transport, timestamp});
    }

    /**
     * longForQuery reads the first column of the first row and fails when there is none, so the
     * SQL must return a row.
     */
    private static long count(ra.i store, String sql) {
        return DatabaseUtils.longForQuery(store.a(), sql, null);
    }

    @Test
    public void settingsRowsShowSummariesAndRefuseLockedSwitch() {
        // The three settings fragments share one set-up activity; each findPreference below looks
        // up a row by key in its own fragment.
        var activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        var images = new ImageSettingFragment();
        var nowPlaying = new NowPlayingSettingsFragment();
        var personalize = new PersonalizeSettingsFragment();
        for (var f : List.of(images, nowPlaying, personalize)) activity.getSupportFragmentManager().add(f);
        Preference policy = images.findPreference("auto_download_images_policy");
        // Accepting "always" also sets the row's summary to the display text "Always".
        assertTrue(policy.callChangeListener("always"));
        assertEquals("Always", policy.getSummary());

        Preference lyrics = nowPlaying.findPreference("screen_on_lyrics");
        // Turning screen_on_lyrics on is refused, with the listener returning false and a toast
        // shown; turning it off is accepted.
        assertFalse(lyrics.callChangeListener(true));
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(lyrics.callChangeListener(false));
        assertTrue(personalize.findPreference("desaturated_color").callChangeListener(true));
        // After desaturated_color is accepted, the main looper's pending work runs and the
        // activity is expected to be destroyed by then.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void expiredEventsAreCountedAndDeleted() {
        // With now 10000 and maxAge 3000 the cutoff is 7000: rows at 5000 and 6999 are older and
        // go, while the row at exactly 7000 stays, so kind 27 returns 2.
        ra.i store = store(10_000, 3_000);
        addEvent(store.a(), 1, "t1", 5_000);
        addEvent(store.a(), 1, "t1", 6_999);
        addEvent(store.a(), 1, "t2", 7_000);

        assertEquals(2, new ProxyDispatcher(27, store).execute());
        assertEquals(1, count(store, "SELECT COUNT(*) FROM events"));
        // Dropped rows are counted per transport name with reason 1: t1 gets a count of 2 and t2,
        // which lost nothing, gets no row.
        assertEquals(2, count(store, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 't1' AND reason = 1"));
        assertEquals(0, count(store, "SELECT COUNT(*) FROM log_event_dropped WHERE log_source = 't2'"));
    }

    @Test
    public void metricsAreReadThenClearedWithTheUploadTime() {
        ra.i store = store(10_000, 3_000);
        // Both events, at 1000 and 2000, fall before the 7000 cutoff, so kind 27 leaves one
        // dropped row each for t1 and t2.
        addEvent(store.a(), 1, "t1", 1_000);
        addEvent(store.a(), 1, "t2", 2_000);
        new ProxyDispatcher(27, store).execute();

        // Kind 26 reads the counters back: two log sources, and a window whose two values both
        // equal the fixed clock time 10000.
        na.a_2 metrics = (na.a_2) new ProxyDispatcher(26, store).execute();
        assertEquals(2, metrics.logSources.size());
        assertArrayEquals(new long[] {10_000, 10_000}, (long[]) metrics.window);

        // Kind 28 takes the store wrapped in qa.h_2 and returns null. It empties log_event_dropped
        // and stores the clock time as last_metrics_upload_ms. It runs after the read, so the read
        // still sees the rows.
        assertNull(new ProxyDispatcher(28, new qa.h_2(store)).execute());
        assertEquals(0, count(store, "SELECT COUNT(*) FROM log_event_dropped"));
        assertEquals(10_000, count(store, "SELECT last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void contextsWithPendingEventsAreScheduled() {
        // Only context 1, 'cct', has an event, at 9000, which is later than the 7000 cutoff;
        // context 2 has none.
        ra.i store = store(10_000, 3_000);
        store.a().execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0), (2, 'idle', 0)");
        addEvent(store.a(), 1, "t1", 9_000);
        List<String> scheduled = new ArrayList<>();
        // The d0.f_2 holder carries the store in n and, in o, a callback that records backend
        // name, attempt and force flag as one string.
        d0.f_2 holder = new d0.f_2(0, false);
        holder.n = store;
        holder.o = (p8.b_2) (context, attempt, force) -> scheduled.add(context.backendName + attempt + force);

        new ProxyDispatcher(0, holder).execute();
        // Exactly one call, for cct with attempt 1 and force false; the idle context is never
        // scheduled.
        assertEquals(List.of("cct1false"), scheduled);
    }

    /**
     * Port 0 lets the system choose a free loopback port, and one handler takes every path. The
     * request body must be gzip, since GZIPInputStream fails on anything else. A response body,
     * when given, must already be gzipped and is labelled gzip; with none, length -1 sends no
     * body. The URL returned has path /log.
     */
    private URL serve(int status, String location, byte[] gzippedBody) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                received[0] = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            received[1] = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            received[2] = exchange.getRequestHeaders().getFirst("Content-Encoding");
            if (location != null) {
                exchange.getResponseHeaders().add("Location", location);
            }
            if (gzippedBody != null) {
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            exchange.sendResponseHeaders(status, gzippedBody == null ? -1 : gzippedBody.length);
            if (gzippedBody != null) {
                exchange.getResponseBody().write(gzippedBody);
            }
            exchange.close();
        });
        server.start();
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
    }

    private static ProxyDispatcher backend() {
        // The only registered encoder is for ja.i and writes its a list under the key requests;
        // any other type reaches missing, which throws EncodingException.
        ge.f_2.ObjectEncoder batch = (value, context) -> context.add("requests", ((ja.i) value).a);
        ge.f_2.ObjectEncoder missing = (value, context) -> {
            throw new EncodingException("No encoder for " + value.getClass());
        };
        ge.e_2 config = new ge.e_2(Map.of(ja.i.class, batch), Map.of(), missing, false);
        return new ProxyDispatcher(0, new ia.b_2(new ia.b_2.Encoder(config), 5_000));
    }

    /**
     * Sets l, m and n of a fresh z_2 to the URL, payload and API key; tests pass a null key where
     * the header should be absent.
     */
    private static z_2 request(URL url, Object payload, String apiKey) {
        z_2 request = new z_2();
        request.l = url;
        request.m = payload;
        request.n = apiKey;
        return request;
    }

    @Test
    public void sendPostsGzippedJsonAndReadsTheWait() throws IOException {
        // The response body is gzipped JSON, as serve expects; send is expected to read
        // nextRequestWaitMillis, 1234, into c.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (OutputStream out = new GZIPOutputStream(body)) {
            out.write("{\"nextRequestWaitMillis\": 1234}".getBytes(StandardCharsets.UTF_8));
        }
        URL url = serve(200, null, body.toByteArray());

        c2.f_2 response = backend().send(request(url, new ja.i(List.of("a", 2)), "key"));
        assertEquals(200, response.a);
        assertEquals(1234, response.c);
        // The list ["a", 2] arrives as a JSON array under requests, and the request was sent
        // gzipped and carried the key header.
        assertEquals("{\"requests\":[\"a\",2]}", received[0]);
        assertEquals("key", received[1]);
        assertEquals("gzip", received[2]);
    }

    @Test
    public void sendReturnsRedirectsAndErrorStatuses() throws IOException {
        // The 302 and its Location come back in a and b rather than being followed to the other
        // address.
        URL redirect = serve(302, "http://127.0.0.1:1/next", null);
        c2.f_2 response = backend().send(request(redirect, new ja.i(List.of()), null));
        assertEquals(302, response.a);
        assertEquals(new URL("http://127.0.0.1:1/next"), response.b);
        // With a null API key the X-Goog-Api-Key header is not sent at all.
        assertNull(received[1]);
        // Stopped here because the next serve call replaces server, and tearDown stops only the
        // newest one.
        server.stop(0);

        URL failing = serve(503, null, null);
        response = backend().send(request(failing, new ja.i(List.of()), null));
        assertEquals(503, response.a);
        // b stays null when the response has no Location header.
        assertNull(response.b);
    }

    @Test
    public void unencodablePayloadGives400AndRefusedConnection500() throws IOException {
        URL url = serve(200, null, null);
        // The list holds a plain Object, which only the throwing fallback encoder takes, so
        // encoding fails and send reports 400.
        assertEquals(400, backend().send(request(url, new ja.i(List.of(new Object())), null)).a);

        // Binding to port 0 yields a free port number; the block closes the socket, leaving
        // nothing listening, so the connection below is refused and send reports 500.
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        assertEquals(500, backend().send(request(new URL("http://127.0.0.1:" + port + "/"), new ja.i(List.of()), null)).a);
    }

    /**
     * Its field initialiser sets value, so value shows whether a constructor ran.
     */
    public static class Built {
        public String value = "set";
    }

    /**
     * Its only constructor throws, so the test can see how a failure inside a reflective
     * constructor call reaches the caller.
     */
    public static class Failing {
        public Failing() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void constructorsMakeInstancesAndUnwrapTheirFailures() throws Exception {
        // Kind 18 with a Constructor makes i() call it, so the initialiser runs and value is
        // "set".
        assertEquals("set", ((Built) new ProxyDispatcher(18, Built.class.getConstructor()).i()).value);
        try {
            new ProxyDispatcher(18, Failing.class.getConstructor()).i();
            fail();
        } catch (RuntimeException e) {
            // The failure surfaces as a RuntimeException whose message names the constructor and
            // whose cause is the thrown IllegalStateException itself, not the reflection wrapper.
            assertTrue(e.getMessage().contains("Failing()"));
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        // Without a constructor the instance is allocated as is: field initialisers do not run.
        assertNull(((Built) new ProxyDispatcher(0, Built.class).i()).value);
    }

    @Test
    public void absoluteCornerSizesBecomeRelative() {
        // The bounds are 200 by 48, so an absolute size of 12 becomes 12 / 48 = 0.25 of the
        // height, which is also the smaller side.
        ProxyDispatcher dispatcher = new ProxyDispatcher(0, new RectF(0, 0, 200, 48));
        com.google.android.material.shape.CornerSize absolute = new com.google.android.material.shape.CornerSize() {
            @Override
            public float getCornerSize(RectF bounds) {
                return 12;
            }
        };
        assertEquals(0.25f, ((com.google.android.material.shape.RelativeCornerSize) dispatcher.apply(absolute)).getRelativePercent(), 1e-6);
        com.google.android.material.shape.RelativeCornerSize relative = new com.google.android.material.shape.RelativeCornerSize(0.5f);
        // A size that is already relative comes back as the same instance.
        assertSame(relative, dispatcher.apply(relative));
    }

    /**
     * The profile-and-level check returns supported and seamless adaptation always passes, so
     * getScore depends only on the MIME type and that flag.
     */
    private static androidx.media3.exoplayer.mediacodec.MediaCodecInfo codec(String mime, boolean supported) {
        return new androidx.media3.exoplayer.mediacodec.MediaCodecInfo(mime) {
            @Override
            public boolean isCodecProfileAndLevelSupported(androidx.media3.common.Format format, boolean checkPerformance) {
                return supported;
            }

            @Override
            public boolean isSeamlessAdaptationSupported(androidx.media3.common.Format format) {
                return true;
            }
        };
    }

    @Test
    public void codecsScoreOnlyWhenTheirTypeMatchesAndChecksPass() {
        // For a Dolby Vision format, codecs of its own type and of video/hevc score 1 when the
        // check passes. video/avc scores 0, and so does an hevc codec that fails the check.
        ProxyDispatcher dolbyVision = new ProxyDispatcher(0, new androidx.media3.common.Format("video/dolby-vision", "dvhe.05.06"));
        assertEquals(1, dolbyVision.getScore(codec("video/dolby-vision", true)));
        assertEquals(1, dolbyVision.getScore(codec("video/hevc", true)));
        assertEquals(0, dolbyVision.getScore(codec("video/avc", true)));
        assertEquals(0, dolbyVision.getScore(codec("video/hevc", false)));
    }

    @Test
    public void everyTrackOfAGroupGetsAnEntry() {
        // Entry i takes value i of the support array and trackIndex i, so entry 1 has
        // formatSupport 3; the list is a Guava ImmutableList.
        List<Object> tracks = new ProxyDispatcher(0, new h2.k_2()).h(2, new androidx.media3.common.TrackGroup(2), new int[] {4, 3});
        assertTrue(tracks instanceof ImmutableList);
        assertEquals(3, ((h2.h_2) tracks.get(1)).formatSupport);
        assertEquals(1, ((h2.h_2) tracks.get(1)).trackIndex);
    }

    @Test
    public void taskSuccessStoresTheFlagAndFailureToasts() {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("p", 0);
        // A failed task leaves the preference unwritten; a successful one, with no exception,
        // stores do_not_show_again as true.
        new ProxyDispatcher(0, prefs.edit()).onComplete(new com.google.android.gms.tasks.Task(new Exception()));
        assertFalse(prefs.contains("do_not_show_again"));
        new ProxyDispatcher(0, prefs.edit()).onComplete(new com.google.android.gms.tasks.Task(null));
        assertTrue(prefs.getBoolean("do_not_show_again", false));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // onFailure with an activity target shows this toast text.
        new ProxyDispatcher(0, activity).onFailure(new Exception());
        assertEquals("Language download failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityResultsOpenTheTreePickerOrReachTheTagEditor() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        code.name.monkey.retromusic.dialogs.DeleteSongsDialog dialog = new code.name.monkey.retromusic.dialogs.DeleteSongsDialog();
        activity.getSupportFragmentManager().add(dialog);
        // Kind 7 with the dialog: a cancelled result starts no activity, while an OK result starts
        // a document tree picker.
        new ProxyDispatcher(7, dialog).onActivityResult(new androidx.activity.result.ActivityResult(Activity.RESULT_CANCELED));
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        new ProxyDispatcher(7, dialog).onActivityResult(new androidx.activity.result.ActivityResult(Activity.RESULT_OK));
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        code.name.monkey.retromusic.activities.tageditor.TagEditorHost editor =
                Robolectric.buildActivity(code.name.monkey.retromusic.activities.tageditor.TagEditorHost.class).get();
        android.net.Uri uri = android.net.Uri.parse("content://art/1");
        // With a TagEditorHost target the returned URI is kept in albumArtUri.
        new ProxyDispatcher(0, editor).onActivityResult(uri);
        assertEquals(uri, editor.albumArtUri);
    }

    @Test
    public void udtaMetaBoxesAreMadeHereOthersByTheFactory() {
        // The factory returns null for every header, so a null result shows the header was passed
        // on to it; a meta header instead yields a UdtaMetaBox made by the dispatcher.
        org.jcodec.containers.mp4.IBoxFactory factory = header -> null;
        ProxyDispatcher dispatcher = new ProxyDispatcher(0, factory);
        assertTrue(dispatcher.newBox(org.jcodec.containers.mp4.boxes.Header.createHeader("meta", 8))
                instanceof org.jcodec.containers.mp4.boxes.UdtaMetaBox);
        assertNull(dispatcher.newBox(org.jcodec.containers.mp4.boxes.Header.createHeader("free", 8)));
    }

    @Test
    public void dragHandleActionTogglesItsSheet() {
        android.widget.FrameLayout sheet = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        com.google.android.material.bottomsheet.BottomSheetDragHandleView handle =
                new com.google.android.material.bottomsheet.BottomSheetDragHandleView(RuntimeEnvironment.getApplication());
        // The handle must sit inside the sheet whose BottomSheetBehavior is checked; perform
        // returns true and leaves that sheet expanded.
        sheet.addView(handle);
        assertTrue(new ProxyDispatcher(0, handle).perform(handle, null));
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED,
                com.google.android.material.bottomsheet.BottomSheetBehavior.from((android.view.View) sheet).getState());
    }
}
