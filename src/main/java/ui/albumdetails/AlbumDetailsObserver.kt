/*
 * Updates the album details fragment with whatever value a source delivers, using the kind fixed
 * at construction to decide how. Kinds 0 and 1 both open an artist. Kind 2 renders a load state of
 * album info, showing the wiki and listening stats. Any other kind fills the horizontal "more
 * albums" list. All work runs inside fragment.apply, so binding, getString and album resolve
 * against the fragment.
 */
package ui.albumdetails

import android.support.v4.media.ViewHelpers
import android.text.Html

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import adapter.AlbumAdapter

import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment
import code.name.monkey.retromusic.model.Album
import code.name.monkey.retromusic.model.Artist
import code.name.monkey.retromusic.network.model.LastFmAlbum

import com.bumptech.glide.AppHelpers

import np.NPFog

import result.Failure
import result.LoadState
import result.Loading
import result.Success

import app.util.AppUtils

class AlbumDetailsObserver(
    val fragment: AlbumDetailsFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        fragment.apply {
            // Each branch casts value with as, so a value whose type does not match the kind
            // throws ClassCastException.
            when (kind) {
                0 -> {
                    openArtist(value as Artist)
                }
                1 -> {
                    openArtist(value as Artist)
                }
                2 -> {
                    // Loading and Failure only log and touch no views, so the views keep whatever
                    // visibility they already had.
                    when (val state = value as LoadState) {
                        is Loading -> {
                            AppHelpers.logD("Loading", fragment)
                        }
                        is Failure -> {
                            AppHelpers.logE("Error", fragment)
                        }
                        is Success -> {
                            val content = state.data as LastFmAlbum
                            // When album is null, nothing in the view changes.
                            if (content.album != null) {
                                // The biography views are shown only when wiki is present;
                                // otherwise they are left as they were.
                                if (content.album.wiki != null) {
                                    ViewHelpers.show(binding.listeningStats.biographyText)
                                    ViewHelpers.show(binding.listeningStats.biographyTitle)
                                    // The title template comes from a resource whose id NPFog.d
                                    // computes, and it is formatted with the album name.
                                    binding.listeningStats.biographyTitle.text = String.format(
                                        getString(NPFog.d(2069043671)),
                                        content.album.name
                                    )
                                    // Html.fromHtml gets flag 0, the legacy mode, with no image
                                    // getter and no tag handler.
                                    binding.listeningStats.biographyText.text =
                                        Html.fromHtml(content.album.wiki.content, 0, null, null)
                                }
                                val listeners = content.album.listeners
                                val playCount = content.album.playcount
                                // Only listeners gates all four stat views. playCount has no check
                                // of its own, so toFloat throws NumberFormatException if it is not
                                // numeric. For example, listeners "1500" reaches
                                // formatCompactNumber as 1500f.
                                if (listeners.isNotEmpty()) {
                                    ViewHelpers.show(binding.listeningStats.totalListeners)
                                    ViewHelpers.show(binding.listeningStats.totalListenersLabel)
                                    ViewHelpers.show(binding.listeningStats.libraryPlaycount)
                                    ViewHelpers.show(binding.listeningStats.libraryPlaycountLabel)
                                    binding.listeningStats.totalListeners.text =
                                        AppUtils.formatCompactNumber(listeners.toFloat())
                                    binding.listeningStats.libraryPlaycount.text =
                                        AppUtils.formatCompactNumber(playCount.toFloat())
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> {
                    // The cast does not check element types, so a list of other items passes here
                    // and fails later when its elements are used.
                    @Suppress("UNCHECKED_CAST")
                    val albums = value as List<Album>
                    ViewHelpers.show(binding.listeningStats.moreTitle)
                    ViewHelpers.show(binding.listeningStats.moreAlbumsRecyclerView)
                    // The heading uses artistName from the fragment's current album, not from the
                    // delivered list.
                    binding.listeningStats.moreTitle.text = String.format(
                        getString(NPFog.d(2069043390)),
                        album.artistName
                    )
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    val adapter =
                        AlbumAdapter(
                            requireActivity() as AppCompatActivity, albums,
                            fragment
                        )
                    with(binding.listeningStats.moreAlbumsRecyclerView) {
                        // A span count of 1 with horizontal orientation lays the albums out as a
                        // single row that scrolls sideways.
                        layoutManager =
                            GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
                        this.adapter = adapter
                    }
                }
            }
        }
    }
}
