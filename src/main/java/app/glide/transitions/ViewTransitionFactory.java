/*
 * Picks a ViewTransition from the data source and first-resource flag.
 */
package app.glide.transitions;

import com.bumptech.glide.load.DataSource;

public interface ViewTransitionFactory {
    ViewTransition build(DataSource dataSource, boolean firstResource);
}
