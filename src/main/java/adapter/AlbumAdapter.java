/*
 * Shows albums as plain text rows, one TextView per album, labelled with the album name of its
 * first song. The list starts as the caller's own list and is replaced by a private copy on each
 * swap, after which every row is redrawn.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import code.name.monkey.retromusic.model.Album;
import code.name.monkey.retromusic.model.Song;
import recycler.ItemHolder;

/** The cards of an album list: each shows the album's name, which its songs carry. */
public class AlbumAdapter extends RecyclerView.Adapter<ItemHolder> {
    public List<Album> dataSet;

    public AlbumAdapter(AppCompatActivity activity, List<Album> dataSet, Fragment listener) {
        this.dataSet = dataSet;
    }

    public void swapDataSet(List<Album> dataSet) {
        // Because of the copy, later changes to the caller's list do not reach the adapter until
        // the next swap.
        this.dataSet = new ArrayList<>(dataSet);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // An album with no songs gets an empty label instead of failing on get(0).
        List<Song> songs = dataSet.get(position).getSongs();
        ((TextView) holder.itemView).setText(songs.isEmpty() ? "" : songs.get(0).getAlbumName());
    }
}
