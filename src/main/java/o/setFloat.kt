package o

import android.content.Context
import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.res.ColorResources_androidKt under an obfuscated name: value is the colour of a resource, packed as Compose packs it. */
object setFloat {
    @JvmStatic
    fun value(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()
}
