package tree;

/** A node that can hold children and walks up through its parent link. */
public class NavContainerNode extends ObservableNavNode {
}
