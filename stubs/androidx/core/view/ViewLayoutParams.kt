// Stand-in for AndroidX core-ktx's View.updateLayoutParams: edits the view's layout params and sets them back.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

inline fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams
    params.block()
    layoutParams = params
}
