/*
 * Wraps Compose's LocalContext and LocalConfiguration in getMainExecutor once each. SuppressLint
 * always returns the context wrapper and TargetApi the configuration wrapper, the same instance on
 * every call.
 */
package o

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under an obfuscated name: the context and configuration locals. */
object `AtomicFile$AtomicFileOutputStream` {
    private val context = getMainExecutor<Context>(LocalContext)
    private val configuration = getMainExecutor<Configuration>(LocalConfiguration)

    @JvmStatic fun SuppressLint(): getMainExecutor<Context> = context
    @JvmStatic fun TargetApi(): getMainExecutor<Configuration> = configuration
}
