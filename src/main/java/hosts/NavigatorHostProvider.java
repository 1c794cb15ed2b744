package hosts;

import tree.NavContainerNode;

/** A container node that hosts navigators. */
public class NavigatorHostProvider extends NavContainerNode {
}
