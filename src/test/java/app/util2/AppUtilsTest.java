/*
 * Tests the helpers in app.util2.AppUtils: media session queue items from songs, walking and
 * clearing a tree of observable navigation nodes, nav controller lookup, and OkHttp Handshake
 * creation from an SSLSession. It also covers running a coroutine block against a job, album cover
 * decoding and collage art, and small number, text and Bundle helpers. song builds fixtures whose
 * id and album id drive the fields the tests check. attach links a child to its parent and
 * registers a fresh observer with the parent, which the tree tests later walk and tear down.
 */
package app.util2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.*;
import org.robolectric.RuntimeEnvironment;

import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.util.ArtistUtil;
import hosts.NavigatorHostProvider;
import navigators.Navigator;
import okhttp3.*;
import paths.NavPath;
import scope.CoroutineJob;
import tree.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;

import javax.net.ssl.*;

import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The id sets the title "t" + id and the path. The album id chooses the cover URI. All other
     * fields are fixed.
     */
    private static Song song(long id, long albumId) {
        return new Song(id, "t" + id, 1, 1000, "/m/" + id, albumId, "album", 7, "artist");
    }

    /**
     * Sets the parent link and registers the child's new observer in the parent's list, so helpers
     * can walk upward and clearNavigationTree has links to undo.
     */
    private static <T extends ObservableNavNode> T attach(T child, ObservableNavNode parent) {
        child.parent = parent;
        child.observer = new NavObserver();
        parent.observers.registerObserver(child.observer);
        return child;
    }

    @Test
    public void toQueueItemsMakesOneItemPerSong() {
        Song first = song(11, 3);
        ArrayList items = AppUtils.toQueueItems(new ArrayList<>(Arrays.asList(first, song(12, 4))));
        MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem) items.get(0);
        assertEquals(2, items.size());
        // Expected values: the media id is the song id as text, the subtitle is the artist, and
        // the icon is the cover URI for album 3. The queue id is the song's hashCode widened to
        // long.
        assertEquals(Arrays.asList("11", "t11", "artist", ArtistUtil.getAlbumCoverUri(3), (long) first.hashCode()),
                Arrays.asList(item.description.mediaId, item.description.title, item.description.subtitle, item.description.iconUri, item.queueId));
        assertEquals(ArtistUtil.getAlbumCoverUri(3), AppUtils.getAlbumArtUri(first));
    }

    @Test
    public void navTreeHelpersWalkParents() {
        NavigatorHostProvider root = new NavigatorHostProvider();
        Navigator navigator = attach(new Navigator(), root);
        NavContainerNode leaf = attach(new NavContainerNode(), navigator);
        NavPath path = new NavPath(5);
        // On success the first argument, 7, is returned. The path is filled from the leaf upward:
        // leaf, navigator, root.
        assertEquals(7, AppUtils.collectNavPath(7, path, leaf, null));
        assertEquals(Arrays.asList(leaf, navigator, root), Arrays.asList(((NavPathEntry) path.entries.get(0)).node, ((NavPathEntry) path.entries.get(1)).node, ((NavPathEntry) path.entries.get(2)).node));
        // Passing root and then leaf is accepted and returns 3. The swapped order returns -1.
        assertEquals(3, AppUtils.checkNavPathOrder(3, path, root, leaf));
        assertEquals(-1, AppUtils.checkNavPathOrder(3, path, leaf, root));
        // A stop node outside the tree gives -1 and leaves the path with no entries.
        assertEquals(-1, AppUtils.collectNavPath(7, path, leaf, new NavContainerNode()));
        assertTrue(path.entries.isEmpty());
        // The nearest Navigator above the leaf is found, and the host search continues to the root
        // provider.
        assertSame(navigator, AppUtils.findNavigator(leaf, 0));
        assertSame(root, AppUtils.findNavigatorHost(leaf));
        NavObserver observer = leaf.observer;
        // Clearing from the leaf sets the parent link to null at every level above it.
        AppUtils.clearNavigationTree(leaf);
        assertNull(leaf.parent);
        assertNull(navigator.parent);
        // Registering the saved observer on the navigator again must not throw. This is the check
        // that clearing removed it there.
        navigator.observers.registerObserver(observer);
    }

    @Test
    public void findNavControllerUsesThePrimaryHost() {
        FragmentManager manager = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).get().getSupportFragmentManager();
        NavHostFragment host = new NavHostFragment();
        Fragment child = new Fragment();
        manager.add(host);
        manager.add(child);
        // With no primary navigation fragment, lookup from a sibling fragment fails. Once the host
        // is made primary, its controller is returned.
        assertThrows(IllegalStateException.class, () -> AppUtils.findNavController(child));
        manager.primaryNavigationFragment = host;
        assertSame(host.getNavController(), AppUtils.findNavController(child));
    }

    @Test
    public void handshakeFromReadsTheSession() throws Exception {
        // This proxy session answers the cipher suite and protocol, and throws
        // SSLPeerUnverifiedException for peer certificates. Every other method returns null,
        // including local certificates.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SSLSession.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getCipherSuite": return "TLS_AES_128_GCM_SHA256";
                case "getProtocol": return "TLSv1.3";
                case "getPeerCertificates": throw new SSLPeerUnverifiedException("unverified");
                default: return null;
            }
        });
        Handshake handshake = AppUtils.handshakeFrom(session);
        assertEquals(TlsVersion.TLS_1_3, handshake.tlsVersion());
        assertEquals(CipherSuite.TLS_AES_128_GCM_SHA256, handshake.cipherSuite());
        // The unverified peer and the null local certificates both end up as empty lists.
        assertTrue(handshake.peerCertificates().isEmpty() && handshake.localCertificates().isEmpty());
        // This session comes from a new engine that has not handshaken. handshakeFrom rejects it
        // with an IOException.
        SSLSession unused = SSLContext.getDefault().createSSLEngine().getSession();
        assertThrows(IOException.class, () -> AppUtils.handshakeFrom(unused));
    }

    @Test
    public void runCoroutineBlockCompletesSuspendsOrThrows() {
        // The caller ignores resumes. Only its context is used by the jobs.
        Continuation<Object> caller = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        CoroutineJob job = new CoroutineJob(EmptyCoroutineContext.INSTANCE, caller);
        // A block that returns a value completes the job, and the value is passed back.
        assertEquals("done", AppUtils.runCoroutineBlock(job, true, job, (receiver, completion) -> "done"));
        assertTrue(job.isCompleted());
        CoroutineJob waiting = new CoroutineJob(EmptyCoroutineContext.INSTANCE, caller);
        // A block that suspends has its COROUTINE_SUSPENDED marker returned unchanged, and the job
        // stays incomplete.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, AppUtils.runCoroutineBlock(waiting, true, waiting, (r, c) -> CoroutineSingletons.COROUTINE_SUSPENDED));
        assertFalse(waiting.isCompleted());
        IllegalStateException failure = new IllegalStateException("boom");
        // With the second argument false, the exact exception object thrown by the block is
        // rethrown, not wrapped.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> AppUtils.runCoroutineBlock(waiting, false, waiting, (r, c) -> {
            throw failure;
        })));
        CoroutineJob cancelled = new CoroutineJob(EmptyCoroutineContext.INSTANCE, caller);
        // The job is cancelled inside the block, so the call throws CancellationException even
        // though the block returned "late".
        assertThrows(java.util.concurrent.CancellationException.class, () -> AppUtils.runCoroutineBlock(cancelled, true, cancelled, (r, c) -> {
            cancelled.cancel((java.util.concurrent.CancellationException) null);
            return "late";
        }));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collageArtTilesTheAlbumCovers() throws Exception {
        // One red 300 by 300 PNG is served for albums 3 and 4 through the shadow content resolver.
        // Other album ids have no stream.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap cover = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        cover.compress(Bitmap.CompressFormat.PNG, 100, png);
        for (long album : new long[]{3, 4}) {
            shadowOf(context.getContentResolver()).registerInputStreamSupplier(ArtistUtil.getAlbumCoverUri(album), () -> new ByteArrayInputStream(png.toByteArray()));
        }
        // The 300-pixel cover is loaded 200 wide. Album 99 has no stream and gives null.
        assertEquals(200, AppUtils.loadAlbumBitmap(context, 3).getWidth());
        assertNull(AppUtils.loadAlbumBitmap(context, 99));
        // An empty song list still yields a bitmap.
        assertNotNull(AppUtils.createCollageArt(context, new ArrayList<>()));
        ArrayList songs = new ArrayList<>(Arrays.asList(song(1, 3), song(2, 4), song(5, 3)));
        // Three songs fail with IllegalArgumentException on the test thread. The same list
        // succeeds on the worker thread below.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.createCollageArt(context, songs));
        Bitmap[] result = new Bitmap[2];
        ArrayList missing = new ArrayList<>(Arrays.asList(song(6, 98), song(7, 99)));
        // Each result is stored in the array and read only after join, so both results are visible
        // to the test thread.
        Thread worker = new Thread(() -> {
            result[0] = AppUtils.createCollageArt(context, songs);
            result[1] = AppUtils.createCollageArt(context, missing);
        });
        worker.start();
        worker.join();
        // Three songs over two albums give a 1000 by 1000 collage. Songs whose covers cannot be
        // loaded still give a bitmap.
        assertEquals(Arrays.asList(1000, 1000), Arrays.asList(result[0].getWidth(), result[0].getHeight()));
        assertNotNull(result[1]);
    }

    @Test
    public void numberTextAndBundleHelpers() {
        // Only bit 55 is set. Keeping the low 56 bits and extending bit 55 as the sign fills the
        // top byte with FF.
        assertEquals(0xFF80000000000000L, AppUtils.truncateToSigned56(0x0080000000000000L));
        // %s takes the first argument. The leftover arguments are appended in brackets, null
        // included.
        assertEquals("a 1 b [2, null]", AppUtils.formatMessage("a %s b", 1, 2, null));
        // A 200-character section name must be accepted without an exception.
        AppUtils.beginTraceSection(new String(new char[200]).replace('\0', 'x'));
        Bundle bundle = new Bundle();
        bundle.putInt("min", Integer.MIN_VALUE);
        bundle.putString("null", null);
        // A stored MIN_VALUE is returned as is, so no value is used as a missing marker. An absent
        // key throws instead.
        assertEquals(Integer.MIN_VALUE, AppUtils.getIntOrThrow("min", bundle));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getIntOrThrow("absent", bundle));
        // Only a present key that holds null counts as null. An absent key gives false.
        assertTrue(AppUtils.isKeyNull("null", bundle) && !AppUtils.isKeyNull("absent", bundle));
    }
}
