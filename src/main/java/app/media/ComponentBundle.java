/*
 * Groups one Context with cache, repository, result listener, scheduler, store and tracker
 * components so they can be passed around as a single value, all fixed at construction.
 */
package app.media;

import android.content.Context;

import components.Cache;
import components.Repository;
import components.ResultListener;
import components.Scheduler;
import components.Store;
import components.Tracker;

import java.lang.ref.WeakReference;

public final class ComponentBundle {
    /**
     * The only non-final field; the constructor never sets it, so it stays null until something
     * outside assigns it.
     */
    public WeakReference reference;
    public final Context context;
    public final Cache cache;
    public final Repository repository;
    public final ResultListener resultListener;
    public final Scheduler scheduler;
    public final Store store;
    public final Tracker tracker;

    public ComponentBundle(Context context, Cache cache, Repository repository, ResultListener resultListener,
            Scheduler scheduler, Store store, Tracker tracker) {
        this.context = context;
        this.cache = cache;
        this.repository = repository;
        this.resultListener = resultListener;
        this.scheduler = scheduler;
        this.store = store;
        this.tracker = tracker;
    }
}
