/*
 * Tests for SwitchCallback and for the navigation, list and folder screens it serves. A
 * SwitchCallback is built from a receiver, a kind value and a third argument, then invoke runs the
 * behaviour chosen by the kind. The tests cover kinds 0, 3, 7 and 9 and a null kind. The fragment
 * tests build a SlidingPanelActivity and add screens to its fragment managers, then check views,
 * the navigation back stack and the MusicService position.
 */
package app.ui.callbacks;

import static org.junit.Assert.*;

import android.os.*;
import android.view.*;

import app.attrs.PreferenceListener;
import app.playback.dispatch.DispatchTask;
import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.fragments.folder.FoldersFragment;
import code.name.monkey.retromusic.fragments.other.DetailListFragment;
import code.name.monkey.retromusic.model.*;
import code.name.monkey.retromusic.service.*;
import navigation.*;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SwitchCallbackTest {
    /**
     * A and B share the sixth and eighth values (7 and 3), which the artist test reuses for its
     * album and artist ids; B's path is the file the folder test opens.
     */
    private static final Song A = new Song(1, "A", 1, 1000, "/music/a.mp3", 7, "Al", 3, "Ar");
    private static final Song B = new Song(2, "B", 2, 2000, "/music/b.mp3", 7, "Al", 3, "Ar");

    @Test
    public void detachesEditorAndDropsPendingTask() {
        // The editor is registered under key "k" by hand, so the check afterwards shows that
        // invoking kind 0 removed it.
        DiskCache cache = new DiskCache();
        CacheEditor editor = new CacheEditor(cache, "k");
        cache.editors.put("k", editor);
        new SwitchCallback(cache, 0, editor).invoke(null);
        assertTrue(cache.editors.isEmpty());

        Handler handler = new Handler(Looper.getMainLooper());
        DispatchTask task = new DispatchTask(null, 5, null);
        // The task is still pending when the callback runs, because the delayed time is never
        // reached.
        handler.postDelayed(task, 1000);
        // Kind 7 with a DelayedHandler removes the pending task from the wrapped handler.
        new SwitchCallback(new scheduling.DelayedHandler(handler), 7, task).invoke(null);
        assertFalse(handler.hasCallbacks(task));
    }

    @Test
    public void artistOpensInTheNavigationHostAndLeavesWhenItHasNoSongs() {
        var activity = Robolectric.buildActivity(app.ui.sheet.SlidingPanelActivity.class).setup().get();
        // The primary navigation fragment is the NavHostFragment, and its child list is read again
        // after each step.
        var host = (androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().primaryNavigationFragment;
        var screens = host.getChildFragmentManager().getFragments();
        AlbumDetailsFragment album = new AlbumDetailsFragment();
        host.getChildFragmentManager().add(album);
        // One album holding two songs: the artist screen becomes child index 1, and its header
        // reads "1 Album".
        album.openArtist(new Artist(3, List.of(new Album(7, List.of(A, B)))));
        assertSame(host.getView(), screens.get(1).getView().getParent());
        assertEquals("1 Album", ((AbsArtistDetailsFragment) screens.get(1)).binding.content.albumTitle.getText().toString());
        assertTrue(screens.get(1).getView().isAttachedToWindow());
        // navigateUp succeeds only because the artist screen sits above the album on the back
        // stack.
        assertTrue(host.getNavController().navigateUp());
        // An artist with no albums: the opened screen leaves at once, so only one back-stack entry
        // and only the album fragment remain, and the host view has no children.
        album.openArtist(new Artist(4, List.of()));
        assertEquals(1, host.getNavController().controller.backStack.size());
        assertEquals(List.of(album), screens);
        assertEquals(0, ((ViewGroup) host.getView()).getChildCount());
    }

    @Test
    public void storesServiceState() {
        MusicServiceState state = new MusicServiceState();
        List<Object> heard = new ArrayList<>();
        // Kind 3 stores the value given to invoke, true here, in the state's state field.
        new SwitchCallback(state, 3, (PreferenceListener) heard::add).invoke(true);
        assertEquals(Boolean.TRUE, state.state);
    }

    @Test
    public void listsSongsOrShowsEmptyView() {
        var activity = Robolectric.buildActivity(app.ui.sheet.SlidingPanelActivity.class).setup().get();
        DetailListFragment list = new DetailListFragment();
        activity.getSupportFragmentManager().primaryNavigationFragment.getChildFragmentManager().add(list);
        // One song hides the empty view and fills the first row with the song title.
        list.showSongs(List.of(A));
        assertEquals(View.GONE, list.binding.empty.getVisibility());
        assertEquals("A", ((android.widget.TextView) list.binding.recyclerView.getChildAt(0)).getText().toString());
        // An empty list shows the empty view and leaves the list with no rows.
        list.showSongs(List.of());
        assertEquals(View.VISIBLE, list.binding.empty.getVisibility());
        assertEquals(0, list.binding.recyclerView.getChildCount());
    }

    @Test
    public void playsFileFromItsFolderOrOffersScan() {
        // The service is created first so that openFile has something to play on.
        var service = Robolectric.buildService(MusicService.class).create().get();
        var activity = Robolectric.buildActivity(app.ui.sheet.SlidingPanelActivity.class).setup().get();
        FoldersFragment fragment = new FoldersFragment();
        activity.getSupportFragmentManager().add(fragment);
        File file = new File("/music/b.mp3");
        // An empty song list plays nothing, so the position stays -1.
        fragment.openFile(file, List.of());
        assertEquals(-1, service.position);
        // /music/b.mp3 is at index 1 of [A, B], so playback moves to position 1.
        fragment.openFile(file, List.of(A, B));
        assertEquals(1, service.position);
        // A list without the file leaves playback alone and shows a snackbar offering a scan
        // instead.
        fragment.openFile(file, List.of(A));
        var container = activity.binding.container;
        // The newest snackbar is the container's last child, and its first child holds the message
        // and action views.
        var bar = (com.google.android.material.snackbar.SnackbarContentLayout)
                ((ViewGroup) container.getChildAt(container.getChildCount() - 1)).getChildAt(0);
        assertEquals("b.mp3", bar.getMessageView().getText().toString());
        assertEquals("Scan", bar.getActionView().getText().toString());
        // The Scan action hands the file's path to the media scanner; the position stays at 1 from
        // the earlier call.
        bar.getActionView().performClick();
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains("/music/b.mp3"));
        assertEquals(1, service.position);
    }

    @Test
    public void popsUpToStartOutsideCurrentGraphAndEntersGraphStart() {
        // Root graph 1 starts at destination 2 and holds the nested library graph 3, which starts
        // at songs 5.
        NavGraph root = new NavGraph(1);
        NavGraph library = new NavGraph(3);
        NavDestination songs = new NavDestination(5);
        root.nodes.addAll(List.of(new NavDestination(2), library));
        library.nodes.add(songs);
        songs.parent = library;
        library.parent = root;
        root.startDestinationId = 2;
        library.startDestinationId = 5;
        var controller = new app.navigation.callbacks.NavBackStackController(root);
        // The current entry is songs, inside library, so it is not in graph 4, which the callback
        // receives.
        controller.backStack.add(new NavBackStackEntry(songs, null));
        NavOptionsScope scope = new NavOptionsScope();
        // Kind 9 pops up to the root's start destination 2, and the pop-exit animation is set to
        // -1.
        new SwitchCallback(new NavGraph(4), 9, new NavHostEntry(controller)).invoke(scope);
        assertEquals(2, scope.popUpToId);
        assertEquals(-1, scope.anim.popExit);

        // The default argument on the start destination must show up in the entry made for its
        // parent graph.
        songs.defaultArguments.putInt("y", 2);
        // With a NavGraphNavigator and a null kind, entering the library graph gives an entry
        // whose arguments hold songs' "y" = 2.
        NavBackStackEntry entry = (NavBackStackEntry) new SwitchCallback(new NavGraphNavigator(), null, null)
                .invoke(new NavBackStackEntry(library, new Bundle()));
        assertEquals(2, entry.entryState.arguments().getInt("y"));
    }
}
