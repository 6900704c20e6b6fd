package o

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** androidx.compose.ui.res.PainterResources_androidKt under an obfuscated name: ServiceStartNotAllowedException is painterResource. */
object setBuffer {
    @JvmStatic
    fun ServiceStartNotAllowedException(id: Int, composer: getColor, changed: Int): Painter = ComposeBridge.compose(composer) { painterResource(id) }
}
