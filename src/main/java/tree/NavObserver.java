package tree;

/** What a child node registers on its parent while it is attached there. */
public class NavObserver {
}
