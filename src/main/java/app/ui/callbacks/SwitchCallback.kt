/*
 * Bundles unrelated callbacks into one function object: the constructor fixes target, kind and
 * argument, and each invoke call supplies a further value, obj, which the selected branch casts
 * along with them. The casts must match the kind, so an instance built with the wrong target type
 * throws ClassCastException only when invoked. Branches touch DAOs, the music service, the artist,
 * folder and list fragments, and navigation options. Most branches return Unit, while kind 2
 * returns a row id and the fallback branch returns a back-stack entry or null. The secondary
 * constructor always selects the fallback branch through kind 10.
 */
package app.ui.callbacks

import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OneShotPreDrawListener
import app.navigation.callbacks.NavBackStackController
import callbacks.NavigatorExtras
import app.attrs.PreferenceListener
import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.db.PlaylistEntity
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment
import code.name.monkey.retromusic.fragments.folder.FoldersFragment
import code.name.monkey.retromusic.fragments.other.DetailListFragment
import code.name.monkey.retromusic.model.Artist
import code.name.monkey.retromusic.model.Song
import code.name.monkey.retromusic.service.MusicService
import code.name.monkey.retromusic.service.MusicServiceState
import code.name.monkey.retromusic.util.ArtistUtil
import code.name.monkey.retromusic.views.BaselineGridTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.SqliteHelper
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textview.MaterialTextView
import db.writers.TertiaryDao
import code.name.monkey.retromusic.db.SongEntity
import db.writers.PlaylistSongDao
import databinding.FragmentArtistDetailsContentBinding
import app.playback.dispatch.DispatchTask
import app.util2.AppUtils
import imageloading.GlideRequestUtil
import imaging.PaletteBitmap
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import listeners.ScanActionListener
import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavDestinationPredicate
import navigation.NavGraph
import navigation.NavGraphNavigator
import navigation.NavHostEntry
import navigation.NavOptionsBuilder
import navigation.NavOptionsScope
import navigation.NavigatorProvider
import np.NPFog
import options.GlideOptions
import playback.PlaybackPrefs
import app.tasks.ActionRunnable
import scheduling.DelayedHandler
import snackbar.SnackbarBuilder
import sqlite.SupportSQLiteConnection
import ui.albumdetails.GlideTargetCallback
import app.core.AppHelpers
import app.preferences.AppPreferences
import util.NavDestinationUtil
import adapter.SongAdapter
import adapter.AlbumAdapter

/** Runs one of several callbacks, selected by [kind], on [target] and [argument]. */
class SwitchCallback(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Kinds 0 to 9 have their own branches; every other value, including the 10 set by the
        // secondary constructor, takes the else branch.
        when (kind) {
            0 -> {
                val cache = target as DiskCache
                val editor = argument as CacheEditor
                // The editor is detached while holding the cache's monitor, so it cannot
                // interleave with other code synchronized on the same cache object.
                synchronized(cache) {
                    editor.detach()
                }
            }

            1 -> {
                val tertiaryDao = target as TertiaryDao
                val songEntity = argument as SongEntity
                val connection = obj as SupportSQLiteConnection
                // The insert is delegated to the DAO's adapter on the connection supplied as obj,
                // and the branch then returns Unit.
                val entityInsertAdapter = tertiaryDao.insertAdapter
                entityInsertAdapter.insert(connection, songEntity)
            }

            2 -> {
                val playlistSongDao = target as PlaylistSongDao
                val entity = argument as PlaylistEntity
                val connection = obj as SupportSQLiteConnection
                val aborter = playlistSongDao.insertionAdapter
                // nullif(?, 0) stores a playlist id of 0 as NULL, and OR ABORT makes a conflicting
                // row abort the statement instead of replacing the existing row.
                val sql = "INSERT OR ABORT INTO `PlaylistEntity` (`playlist_id`,`playlist_name`) VALUES (nullif(?, 0),?)"
                // use closes the prepared statement even when binding or stepping throws.
                connection.prepare(sql).use { statement ->
                    aborter.bind(statement, entity)
                    statement.step()
                }
                // With zero changed rows the branch returns -1L; otherwise it reads the new row's
                // id with last_insert_rowid on the same connection, for example 7 when rowid 7 was
                // assigned.
                return if (SqliteHelper.getTotalChangedRows(connection) == 0) {
                    -1L
                } else connection.prepare("SELECT last_insert_rowid()").use { statement ->
                    statement.step()
                    statement.getLong(0)
                }
            }

            3 -> {
                val musicService = target as MusicServiceState
                val listener = argument as PreferenceListener
                val value = obj as Boolean?
                musicService.state = value
                listener.accept(value)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function1<Boolean, Any?>
                val musicService = argument as MusicService
                val bValue = obj as Boolean
                // The callback runs first; the metadata refresh happens only for true, while both
                // change notifications and clearing the pending flag happen for either value.
                callback.invoke(bValue)

                if (bValue) musicService.updateMetadata()
                musicService.notifyChange("code.name.monkey.retromusic.metachanged")
                musicService.sendChangeInternal("code.name.monkey.retromusic.metachanged")
                musicService.isMetadataPending = false
                return Unit
            }

            5 -> {
                val view = target as View
                val artistDetailsFragment = argument as AbsArtistDetailsFragment
                val artist = obj as Artist?
                OneShotPreDrawListener.add(
                    view, ActionRunnable(
                        view,
                        24,
                        artistDetailsFragment
                    )
                )

                // A null artist throws here; an artist with no songs sends the fragment up the
                // navigation stack and leaves every view untouched.
                if (artist!!.songCount == 0) {
                    val navController = AppUtils.findNavController(artistDetailsFragment)
                    navController.navigateUp()
                } else {
                    artistDetailsFragment.artist = artist
                    val requestManager = Glide.with(artistDetailsFragment.requireContext())
                    // Builds a palette-bitmap request from the artist options and model, then sets
                    // a boolean Glide option before loading into the header image.
                    val songGlideRequest =
                        GlideRequestUtil.applyArtistOptions(requestManager.`as`(PaletteBitmap::class.java), artist)
                            .load(GlideRequestUtil.artistModel(artist))
                    @Suppress("UNCHECKED_CAST")
                    val transition =
                        songGlideRequest.set(GlideOptions.BOOLEAN_OPTION, true) as RequestBuilder<PaletteBitmap>
                    val glideTarget = GlideTargetCallback(
                        artistDetailsFragment,
                        artistDetailsFragment.binding!!.image as AppCompatImageView,
                        1
                    )
                    transition.into(glideTarget)
                    val context = artistDetailsFragment.requireContext()
                    // The biography is requested in the device's default language, and only when
                    // the preference allows it.
                    if (AppPreferences.shouldLoadBiography(context)) {
                        artistDetailsFragment.loadBiography(
                            artist.name,
                            Locale.getDefault().language
                        )
                    }
                    (artistDetailsFragment.binding!!.title as BaselineGridTextView).text = artist.name
                    (artistDetailsFragment.binding!!.subtitle as BaselineGridTextView).text = String.format(
                        "%s \u2022 %s",
                        ArtistUtil.artistInfoString(artistDetailsFragment.requireContext(), artist),
                        ArtistUtil.readableDuration(ArtistUtil.totalDuration(artist.songs))
                    )
                    // Each plural uses the count both to pick the quantity form and as the format
                    // argument, so one song selects the singular form and prints 1.
                    val albumSongs: String = artistDetailsFragment.resources.getQuantityString(
                        R.plurals.albumSongs,
                        artist.songCount, artist.songCount
                    )
                    val albums: String = artistDetailsFragment.resources.getQuantityString(
                        R.plurals.albums,
                        artist.albums.size, artist.albums.size
                    )
                    // The views named songTitle and albumTitle receive the song-count and
                    // album-count texts respectively.
                    val content = artistDetailsFragment.binding!!.content as FragmentArtistDetailsContentBinding
                    val artistDetailsMoreInfo = content.songTitle as MaterialTextView
                    val artistDetailsBio = content.albumTitle
                    artistDetailsMoreInfo.text = albumSongs
                    artistDetailsBio.text = albums
                    // Both adapters are handed new lists: the artist's sorted songs and its
                    // albums.
                    artistDetailsFragment.songAdapter.swapDataSet(artist.sortedSongs)
                    artistDetailsFragment.albumAdapter.swapDataSet(artist.albums)
                }
            }

            6 -> {
                // The ref itself, not just its File, is later given to the scan action, so both
                // share the same holder.
                val fileRef: Ref.ObjectRef<*> = target as Ref.ObjectRef<*>
                val foldersFragment = argument as FoldersFragment
                @Suppress("UNCHECKED_CAST")
                val songs = obj as List<Song>
                // An empty song list ends the branch with nothing shown.
                if (songs.isNotEmpty()) {
                    val file = fileRef.element as File
                    // Matches by comparing the file's full path with each song's data field; the
                    // first match wins.
                    val songIndex = songs.indexOfFirst {
                        file.path == it.data
                    }
                    if (songIndex > -1) {
                        // Hands the whole song list and the matching index to the queue, so a
                        // match at the fourth song passes 3.
                        PlaybackPrefs.openQueue(
                            songs,
                            songIndex,
                            true,
                            PlaybackPrefs.defaultQueueOption()
                        )
                    } else {
                        val rootBinding = foldersFragment.hostActivity().binding
                        val coordinatorLayout = rootBinding.container as FrameLayout
                        // The string resource is formatted with the file name and then parsed as
                        // legacy HTML for the snackbar text.
                        val title = String.format(foldersFragment.getString(NPFog.d(2069044216)), file.name)
                        val snackbar = SnackbarBuilder.make(
                            coordinatorLayout,
                            Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY, null, null),
                            0
                        )
                        snackbar.setAction(snackbar.context.getText(R.string.action_scan), ScanActionListener(foldersFragment, 3, fileRef))
                        val color = AppHelpers.getAccentColor(foldersFragment.requireActivity())
                        // The action view is reached through the snackbar's first child, cast to
                        // SnackbarContentLayout, so it can be tinted with the accent color.
                        val actionTextView = (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView
                        actionTextView.setTextColor(color)
                        snackbar.show()
                    }
                }
            }

            7 -> {
                val delayedHandler = target as DelayedHandler
                val task = argument as DispatchTask
                // Cancels pending posts of this task on the handler held by the DelayedHandler.
                delayedHandler.handler.removeCallbacks(task)
            }

            8 -> {
                val songAdapter = target as SongAdapter
                val detailListFragment = argument as DetailListFragment
                val list = obj as List<*>
                songAdapter.swapDataSet(list)
                val fragmentDetailListBinding = detailListFragment.binding!!
                val linearLayout = fragmentDetailListBinding.empty as LinearLayout
                // The empty-state layout is hidden when the new list has items and shown when it
                // has none.
                linearLayout.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
            }

            9 -> {
                val destination = target as NavDestination
                val controller = (argument as NavHostEntry).controller
                val scope = obj as NavOptionsScope
                // builder configures the scope in place and returns Unit, so this branch's result
                // is Unit.
                return builder(
                    scope,
                    destination = destination,
                    controller = controller
                )
            }

            else -> {
                val navigator = target as NavGraphNavigator
                val navOptions = argument as NavigatorProvider?
                val backStackEntry = obj as NavBackStackEntry
                // The entry's saved arguments are used both for navigating and, when a different
                // destination results, for building the new entry.
                val entryState = backStackEntry.entryState
                val destination: NavDestination? = backStackEntry.destination
                var result: NavBackStackEntry? = null
                if (destination != null) {
                    // A null destination or a null navigation result leaves result null.
                    val navigated = navigator.navigate(destination, entryState.arguments(), navOptions)
                    if (navigated != null) {
                        // Equality with the original destination reuses the existing entry; any
                        // other destination gets a fresh entry whose arguments come from
                        // withDefaultArguments applied to the saved ones.
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            navigator.state().createBackStackEntry(
                                navigated,
                                navigated.withDefaultArguments(entryState.arguments())
                            )
                        }
                    }
                }
                return result
            }
        }
        return Unit
    }

    /**
     * navigatorExtras is ignored and kind is fixed at 10, so instances from this constructor
     * always run the else branch with navOptions as argument.
     */
    constructor(
        navigator: NavGraphNavigator?,
        navOptions: NavigatorProvider?,
        navigatorExtras: NavigatorExtras?
    ) : this(
        navigator,
        10,
        navOptions
    )

    /**
     * Sets the scope's animations and, for graph destinations, may set pop-up-to and state
     * restoration; it works only by mutating scope because nothing is returned.
     */
    private fun builder(
        scope: NavOptionsScope,
        destination: NavDestination,
        controller: NavBackStackController
    ): Unit {
        val navOptionsBuilder = NavOptionsBuilder()
        // All four animations start at -1 and enter and exit are then overwritten with 0, so the
        // scope ends with enter 0, exit 0, popEnter -1 and popExit -1.
        navOptionsBuilder.enter = -1
        navOptionsBuilder.exit = -1
        navOptionsBuilder.popEnter = -1
        navOptionsBuilder.popExit = -1
        navOptionsBuilder.enter = 0
        navOptionsBuilder.exit = 0
        val builder = scope.anim
        builder.enter = navOptionsBuilder.enter
        builder.exit = navOptionsBuilder.exit
        builder.popEnter = navOptionsBuilder.popEnter
        builder.popExit = navOptionsBuilder.popExit

        // When none of the destination's ancestors is the current parent, pop up to the graph's start.
        if (destination is NavGraph) {
            // The sequence begins with the destination itself and advances through
            // NavDestinationPredicate(4) until that yields null, so a graph that is itself the
            // current parent also stops the walk.
            val navDestinationIterator = generateSequence(destination, NavDestinationPredicate(4)).iterator()
            while (true) {
                if (!navDestinationIterator.hasNext()) {
                    // Reached only after every element fails to match; a match breaks out and
                    // leaves popUpToId and restoreState as the scope already had them.
                    scope.popUpToId = NavDestinationUtil.findStartDestination(
                        controller.graph()
                    ).impl.id
                    scope.restoreState = true
                    break
                }
                val next = navDestinationIterator.next()
                // The current destination is read on each step; if it is null, current?.parent is
                // null and, since sequence elements are never null, nothing matches and the pop-up
                // branch runs.
                val current = controller.currentDestination()
                if (next == current?.parent) {
                    break
                }
            }
        }
        return Unit
    }
}
