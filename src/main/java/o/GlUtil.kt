package o

import android.content.res.Resources
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** androidx.compose.ui.res.Resources_androidKt under an obfuscated name: SuppressLint gives the resources of the composition's context. */
object GlUtil {
    @JvmStatic
    fun SuppressLint(composer: getColor): Resources = ComposeBridge.compose(composer) {
        LocalConfiguration.current
        LocalContext.current.resources
    }
}
