package o

import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/** The current ViewModelStoreOwner of a composition (LocalViewModelStoreOwner.current), read from its view tree. */
object setRepeatMode {
    val INSTANCE get() = this

    @JvmStatic
    fun TargetApi(composer: getColor): `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`? =
        ComposeBridge.compose(composer) { LocalView.current.findViewTreeViewModelStoreOwner() }?.let { `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`.of(it) }
}
