// Stand-in for a library's state watcher: re-reads its state when its broadcast arrives.
package util;

public interface StateWatcher {
    void refresh();
}
