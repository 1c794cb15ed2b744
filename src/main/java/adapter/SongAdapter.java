package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The rows of a song list. */
public class SongAdapter extends RecyclerView.Adapter<Object> {
    public List<?> dataSet = new ArrayList<>();

    public void swapDataSet(List<?> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }
}
