package adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import code.name.monkey.retromusic.model.Album;

/** The cards of an album list. */
public class AlbumAdapter extends RecyclerView.Adapter<Object> {
    public List<Album> dataSet;

    public AlbumAdapter(AppCompatActivity activity, List<Album> dataSet, Fragment listener) {
        this.dataSet = dataSet;
    }

    public void swapDataSet(List<Album> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }
}
