package navigators;

import tree.NavContainerNode;

/** A container node that navigates between its children. */
public class Navigator extends NavContainerNode {
}
