/*
 * Callback that sets a shared flag and navigates to the received entry's own destination, passing
 * the slice of entries between a shared start index and that entry.
 */
package app.navigation.callbacks

import android.os.Bundle
import kotlin.jvm.internal.Ref
import navigation.NavBackStackEntry

class SubListAction(
    val handled: Ref.BooleanRef,
    val entries: ArrayList<NavBackStackEntry>,
    val startIndex: Ref.IntRef,
    val navigator: NavBackStackController,
    val args: Bundle?,
) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any {
        entry as NavBackStackEntry
        handled.element = true
        val sublistStart = entries.indexOf(entry)
        // Entries up to and including this one are restored together; the start index moves past them.
        val targetedNavigationHandled = if (sublistStart != -1) {
            val sublistEnd = sublistStart + 1
            // Example: entries A, B, C with start 0 and entry B give [A, B] and start 2; an entry
            // not in the list gives an empty list and leaves start unchanged.
            val targetedNavigation = entries.subList(startIndex.element, sublistEnd)
            startIndex.element = sublistEnd
            targetedNavigation
        } else {
            emptyList()
        }
        val navDestination = entry.destination
        navigator.navigate(navDestination, args, entry, targetedNavigationHandled)
        return Unit
    }
}
