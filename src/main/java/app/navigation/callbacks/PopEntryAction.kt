/*
 * Callback for one back-stack entry: it sets both shared flags to true, then asks the controller
 * to pop that entry with the captured save-state choice and extras.
 */
package app.navigation.callbacks

import backstack.NavBackStackEntryExtras
import kotlin.jvm.internal.Ref
import navigation.NavBackStackEntry

class PopEntryAction(
    val firstHandled: Ref.BooleanRef,
    val secondHandled: Ref.BooleanRef,
    val navigator: NavBackStackController,
    val saveState: Boolean,
    val popOptions: NavBackStackEntryExtras,
) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any {
        entry as NavBackStackEntry
        firstHandled.element = true
        secondHandled.element = true
        navigator.pop(entry, saveState, popOptions)
        return Unit
    }
}
