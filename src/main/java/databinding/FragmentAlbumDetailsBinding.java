/*
 * Builds the album details layout in code. It has a LinearLayout root and a ListeningStats group
 * of eight views, each created, hidden and appended to the root in field order.
 */
package databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the album details screen: its listening stats, wiki and more-albums row, all hidden at first. */
public final class FragmentAlbumDetailsBinding {
    public final LinearLayout root;
    public final ListeningStats listeningStats;

    public FragmentAlbumDetailsBinding(Context context) {
        root = new LinearLayout(context);
        // ListeningStats adds its views to root, so root must be created first.
        listeningStats = new ListeningStats(context, root);
    }

    public static final class ListeningStats {
        public final TextView biographyTitle;
        public final TextView biographyText;
        public final TextView totalListeners;
        public final TextView totalListenersLabel;
        public final TextView libraryPlaycount;
        public final TextView libraryPlaycountLabel;
        public final TextView moreTitle;
        public final RecyclerView moreAlbumsRecyclerView;

        /**
         * The assignment order is the views' order in root: the biography title and text, the two
         * stat pairs, then the more-albums title and list.
         */
        ListeningStats(Context context, LinearLayout root) {
            biographyTitle = add(root, new TextView(context));
            biographyText = add(root, new TextView(context));
            totalListeners = add(root, new TextView(context));
            totalListenersLabel = add(root, new TextView(context));
            libraryPlaycount = add(root, new TextView(context));
            libraryPlaycountLabel = add(root, new TextView(context));
            moreTitle = add(root, new TextView(context));
            moreAlbumsRecyclerView = add(root, new RecyclerView(context));
        }

        /**
         * GONE hides a view and gives it no space, so root shows nothing until code makes views
         * visible.
         */
        private static <V extends View> V add(LinearLayout root, V view) {
            view.setVisibility(View.GONE);
            // Returning the view lets each field be created, added and assigned in one step.
            root.addView(view);
            return view;
        }
    }
}
