package selection;

/** Told which page became selected. */
public interface PageSelectionListener {
    /**
     * position is the index of the newly selected page.
     */
    void onPageSelected(int position);
}
