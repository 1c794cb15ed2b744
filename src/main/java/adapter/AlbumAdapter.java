package adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import code.name.monkey.retromusic.model.Album;

/** The cards of an album list; the listener fragment opens a clicked album. */
public class AlbumAdapter extends RecyclerView.Adapter<Object> {
    public final AppCompatActivity activity;
    public final Fragment listener;
    public List<Album> dataSet;

    public AlbumAdapter(AppCompatActivity activity, List<Album> dataSet, Fragment listener) {
        this.activity = activity;
        this.dataSet = dataSet;
        this.listener = listener;
    }

    public void swapDataSet(List<Album> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }
}
