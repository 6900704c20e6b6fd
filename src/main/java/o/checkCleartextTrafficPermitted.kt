@file:Suppress("UNCHECKED_CAST")

package o

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** androidx.compose.ui.viewinterop.AndroidView_androidKt under an obfuscated name: value is AndroidView. */
object checkCleartextTrafficPermitted {
    /** AndroidView(factory, modifier, update) with its defaults mask: bit 1 the modifier, bit 2 the update block. */
    @JvmStatic
    fun value(factory: (Context) -> View, modifier: Modifier?, update: Any?, composer: getColor, changed: Int, defaults: Int) {
        val block = if (defaults and 4 != 0 || update == null) ({ _: View -> }) else update as (View) -> Any?
        ComposeBridge.compose(composer) {
            AndroidView(factory, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, { block(it) })
        }
    }
}
