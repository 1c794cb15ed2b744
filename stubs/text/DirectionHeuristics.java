// Stand-in for androidx's text direction heuristics: first strong character, left to right when none.
package text;

import billing.SafeCallbackHolder;

public final class DirectionHeuristics {
    public static final SafeCallbackHolder DEFAULT_HEURISTIC = new SafeCallbackHolder(DirectionAlgorithm.FIRST_STRONG, false);
}
