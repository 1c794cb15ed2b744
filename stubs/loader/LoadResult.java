// Stand-in for the player library's seek map found by a load.
package loader;

public final class LoadResult {
}
