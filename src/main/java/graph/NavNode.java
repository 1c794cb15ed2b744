package graph;

import android.database.Observable;

import tree.NavObserver;

/** A node of the navigation tree; its children register their observers here. */
public class NavNode {
    /**
     * Each node has its own observer list. The subclass is needed because
     * android.database.Observable is abstract.
     */
    public final Observable<NavObserver> observers = new Observable<NavObserver>() {
    };
}
