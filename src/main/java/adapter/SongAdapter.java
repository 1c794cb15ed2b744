/*
 * Shows songs as plain text rows of their titles, read from a private copy of the last list passed
 * to swapDataSet, which is empty until then.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import code.name.monkey.retromusic.model.Song;
import recycler.ItemHolder;

/** The rows of a song list: each shows its song's title. */
public class SongAdapter extends RecyclerView.Adapter<ItemHolder> {
    /**
     * Elements are cast to Song only when bound, so a list holding anything else fails in
     * onBindViewHolder, not in swapDataSet.
     */
    public List<?> dataSet = new ArrayList<>();

    public void swapDataSet(List<?> dataSet) {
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
        ((TextView) holder.itemView).setText(((Song) dataSet.get(position)).getTitle());
    }
}
