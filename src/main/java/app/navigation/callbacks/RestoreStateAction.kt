/*
 * Callback that sets the shared flag, then navigates the controller to the captured destination
 * with the captured arguments, the received entry and an always empty list.
 */
package app.navigation.callbacks

import android.os.Bundle
import kotlin.jvm.internal.Ref
import navigation.NavBackStackEntry
import navigation.NavDestination

class RestoreStateAction(
    val handled: Ref.BooleanRef,
    val navigator: NavBackStackController,
    val destination: NavDestination,
    val args: Bundle?,
) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any {
        entry as NavBackStackEntry
        handled.element = true
        navigator.navigate(destination, args, entry, emptyList())
        return Unit
    }
}
