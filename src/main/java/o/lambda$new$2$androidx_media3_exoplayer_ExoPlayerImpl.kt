package o

import androidx.lifecycle.ViewModelStoreOwner

/** androidx.lifecycle.ViewModelStoreOwner under an obfuscated name; served owners are handed out through of(). */
interface `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl` : ViewModelStoreOwner {
    companion object {
        @JvmStatic
        fun of(owner: ViewModelStoreOwner): `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl` =
            owner as? `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl` ?: object : `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`, ViewModelStoreOwner by owner {}
    }
}
