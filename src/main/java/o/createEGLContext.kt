package o

import androidx.compose.ui.platform.ViewConfiguration

/** androidx.compose.ui.platform.ViewConfiguration under an obfuscated name; served ones are handed out through of(). */
interface createEGLContext : ViewConfiguration {
    companion object {
        @JvmStatic
        fun of(configuration: ViewConfiguration): createEGLContext = configuration as? createEGLContext ?: object : createEGLContext, ViewConfiguration by configuration {}
    }
}
